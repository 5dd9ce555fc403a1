/*
 * A centred, touch-outside-cancelable dialog that lists exam choices through
 * MyExamScoreSelectAdapter. The constructor inflates the layout, sizes the window and creates the
 * adapter in one pass. After that, setOnItemClickListener and show(list) can be called in any
 * order. show(list) swaps in the data and then displays the dialog.
 */
package com.yq008.partyschool.base.ui.worker.my.dialog;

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
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_my.DataExamSelectList;
import com.yq008.partyschool.base.ui.worker.my.adapter.MyExamScoreSelectAdapter;

import java.util.List;

public class PopSelectScore extends Dialog {

    /**
     * Host activity, used as the context for the layout manager, the divider builder and the
     * colour lookup.
     */
    AbListActivity act;

    public PopSelectScore(AbListActivity act) {
        super(act, R.style.Dialog);
        this.act = act;
        initDialog();
    }

    /**
     * Called from initDialog right after setContentView. The width is 0.75 of the screen width
     * from AutoLayoutConifg, so a 1080 px screen gives 810.
     */
    private void initWindowParams() {
        final Window window = this.getWindow();
        final WindowManager.LayoutParams p = window.getAttributes();

        // 设置大小，宽度为屏幕宽度的 3/4
        p.width = (int) (AutoLayoutConifg.getInstance().getScreenWidth() * 0.75);

        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);
        // A tap outside the dialog dismisses it.
        setCanceledOnTouchOutside(true);
    }

    private View parentView;


    public void initDialog() {
        // Inflated with a null parent, so the dialog's size comes only from the window attributes
        // set in initWindowParams.
        ViewGroup group = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.pop_select_class, null);
        setContentView(group);
        initWindowParams();

        RecyclerView rv_list = group.findViewById(R.id.rv_list);
        // The adapter is created here during construction, so setOnItemClickListener and show
        // never see it null.
        adapter = new MyExamScoreSelectAdapter();

        rv_list.setLayoutManager(new LinearLayoutManager(act));
        // The divider is one scaled pixel thick, inset by 40 scaled units on the left and 0 on the
        // right.
        rv_list.addItemDecoration(new HorizontalDividerItemDecoration.Builder(act)
                .size((int) AutoUtils.getWidth1px()).color(ContextCompat.getColor(act, R.color.gray_line))
                .margin(AutoUtils.getWidthSize(40), 0).build());
        rv_list.setAdapter(adapter);
    }


    public void setOnItemClickListener(RecyclerBaseAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    private MyExamScoreSelectAdapter adapter;

    public void show(List<DataExamSelectList.DataBean> dataBeans) {
        // The data is replaced before show() so the list is filled when the dialog appears.
        adapter.setNewData(dataBeans);
        show();
    }

}
