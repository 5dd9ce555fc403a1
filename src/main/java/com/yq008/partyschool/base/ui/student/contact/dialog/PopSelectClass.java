/*
 * Centered dialog for picking a class. The constructor inflates the layout, sizes the window and
 * sets up the list with its click handler. show(list) loads the classes and opens the dialog.
 * Tapping a row posts that class on RxBus under "ON_USER_SELECT_CLASS", moves the check mark to it
 * and closes the dialog. The adapter stays with the dialog, so its selection carries over to the
 * next show.
 */
package com.yq008.partyschool.base.ui.student.contact.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.rxjava.RxBus;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.databean.stu_contacts.DataContactsSelectClass;
import com.yq008.partyschool.base.ui.student.contact.adapter.ContactsSelectClassAdapter;

import java.util.List;

public class PopSelectClass extends Dialog {

    private View parentView;

    private ContactsSelectClassAdapter adapter;


    /**
     * act has to be assigned before initDialog, because initDialog reads act.student and passes
     * act to the adapter and layout manager.
     */
    public PopSelectClass(AbActivity act) {
        super(act, R.style.Dialog);
        this.act = act;
        initDialog();
    }

    AbActivity act;

    private void initWindowParams() {//设置窗口属性

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is three quarters of the screen, so a 1080 px screen gives 810. The height
        // stays as the layout params had it.
        lp.width = (int) (AutoLayoutConifg.getInstance().getScreenWidth() * .75);

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);

    }

    public void initDialog() {//初始化

        ViewGroup content = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.pop_select_class, null);
        setContentView(content);

        initWindowParams();

        selectClassId = act.student.classId;

        RecyclerView rvList = content.findViewById(R.id.rv_list);
        adapter = new ContactsSelectClassAdapter(act);

        rvList.setLayoutManager(new LinearLayoutManager(act));

        // Draws a one-pixel divider between rows, inset by a scaled 40 on the left and 0 on the
        // right.
        rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(act)
                .size((int) AutoUtils.getWidth1px()).color(ContextCompat.getColor(act, R.color.gray_line)).margin(AutoUtils.getWidthSize(40), 0).build());


        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {
                // The parameter named adapter hides the field, so the field is reached through
                // PopSelectClass.this. The event is posted before the check mark moves and the
                // dialog closes.
                RxBus.get().post("ON_USER_SELECT_CLASS", PopSelectClass.this.adapter.getItem(position));
                PopSelectClass.this.adapter.setNewSelect(PopSelectClass.this.adapter.getItem(position).c_id);
                dismiss();

            }
        });


    }


    /**
     * The given list replaces any classes shown before. The dialog must already have been built by
     * the constructor.
     */
    public void show(List<DataContactsSelectClass.DataBean> classList) {

        adapter.setNewData(classList);

        show();

    }

    String selectClassId;


}
