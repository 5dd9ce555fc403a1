/*
 * Renders one approval history step per row, binding the step to the row layout and giving the
 * first row a distinct dot.
 */
package com.yq008.partyschool.base.ui.worker.home.document.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList;

import java.util.List;

public class DocumentApprovalListTimelineAdapter
        extends RecyclerBindingAdapter<DataDocumentApprovalList.DataBean.HistoryBean> {

    public DocumentApprovalListTimelineAdapter(List<DataDocumentApprovalList.DataBean.HistoryBean> list) {
        super(R.layout.item_document_approval_list_timeline, list);
    }

    @Override
    protected void convert(RecycleBindingHolder holder,
                           ViewDataBinding binding,
                           DataDocumentApprovalList.DataBean.HistoryBean item) {
        binding.setVariable(BR.item, item);
        // The time shows only when ofa_time is not empty; a null ofa_time would throw
        // NullPointerException here.
        binding.setVariable(BR.isShowTime, !item.ofa_time.equals(""));

        // Position 0, the top row, gets the first-dot image and every other row the normal dot;
        // both branches set it, so a recycled row never keeps the wrong dot.
        if(holder.getLayoutPosition() == 0) {
            holder.setBackgroundRes(R.id.iv_dot, R.mipmap.timelline_dot_first);
        } else {
            holder.setBackgroundRes(R.id.iv_dot, R.mipmap.timelline_dot_normal);
        }
    }
}
