/*
 * Lists exam choices by name and shows a check mark on the single row whose position equals
 * selectPos. Callers move the mark with setNewSelect, which rebinds every row.
 */
package com.yq008.partyschool.base.ui.worker.my.adapter;

import android.view.View;
import android.widget.ImageView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_my.DataExamSelectList;

public class MyExamScoreSelectAdapter extends RecyclerAdapter<DataExamSelectList.DataBean> {

    /**
     * -1 matches no row position, so no mark is shown until setNewSelect is called.
     */
    int selectPos = -1;

    public MyExamScoreSelectAdapter() {
        super(R.layout.item_contacts_select_class);
    }

    public void setNewSelect(int pos) {
        selectPos = pos;
        // A full rebind is needed so the previously marked row also hides its check mark.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(RecyclerViewHolder helper, DataExamSelectList.DataBean item) {
        helper.setText(R.id.tv_name, item.qa_name);
        ImageView view = helper.getView(R.id.iv_selceted);
        if (helper.getLayoutPosition() == selectPos)
            view.setVisibility(View.VISIBLE);
        else
            view.setVisibility(View.GONE);
    }

}
