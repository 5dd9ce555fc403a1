/*
 * Shows a list of label items in a wrap-content popup and reports a newly chosen label through
 * Listener.onNext. The constructor fills a StudyCollectionPopAdapter with the caller's list and
 * draws thin gray dividers between the rows. Tapping an unselected row makes it the only selected
 * row, dismisses the popup and passes its l_id to the listener. Tapping the row that is already
 * selected only dismisses. Each dismissal hands the activity and 1f to OtherTools.backgroundAlpha.
 */
package com.yq008.partyschool.base.ui.student.study.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataGetLabelList;
import com.yq008.partyschool.base.tools.OtherTools;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyCollectionPopAdapter;

import java.util.List;

public class StudyColletionPopupWindow extends PopupWindow {

    private AppActivity act;
    private RecyclerView rv_list;
    private StudyCollectionPopAdapter adp;
    private Listener listener;

    public StudyColletionPopupWindow(Context context, List<DataGetLabelList.DataBean.LabelListBean> list) {
        // The context must be an AppActivity, otherwise this cast throws ClassCastException.
        this.act = (AppActivity) context;
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pop_student_study_collection, null);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.rv_list = contentView.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        // Dividers are inset by AutoUtils.getWidthSize(10) on both ends, and their thickness is
        // AutoUtils.getWidth1px().
        rv_list.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).margin(AutoUtils.getWidthSize(10), AutoUtils.getWidthSize(10))
                .size((int) AutoUtils.getWidth1px())
                .color(ContextCompat.getColor(context, R.color.gray_line)).build());
        adp = new StudyCollectionPopAdapter();
        adp.setNewData(list);
        rv_list.setAdapter(adp);
        this.setContentView(contentView);
        setFocusable(true);
        setOutsideTouchable(true);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                OtherTools.backgroundAlpha(act, 1f);
            }
        });
        adp.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {
                DataGetLabelList.DataBean.LabelListBean beanItem = (DataGetLabelList.DataBean.LabelListBean) adapter.getItem(position);
                // Example: with rows A (selected) and B, tapping B clears A, marks B and calls
                // onNext with B's l_id; tapping A only dismisses and reports nothing.
                if (!beanItem.getIs_select()) {
                    // Every row is cleared first, so exactly one row is selected after the tap.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        DataGetLabelList.DataBean.LabelListBean itemI = (DataGetLabelList.DataBean.LabelListBean) adapter.getItem(i);
                        itemI.setIs_select(false);
                    }
                    beanItem.setIs_select(true);
                    adapter.notifyDataSetChanged();
                    // The popup is dismissed before onNext runs, so the listener is called after
                    // the popup has closed.
                    StudyColletionPopupWindow.this.dismiss();
                    // setListener must be called before a new row is tapped, because listener is
                    // used here without a null check.
                    listener.onNext(beanItem.getL_id());
                } else {
                    StudyColletionPopupWindow.this.dismiss();
                }
            }
        });
    }

    public interface Listener {
        void onNext(String id);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
