/*
 * Binds each approval-list entry to its item layout and fills a nested timeline list with that
 * entry's history. convert exposes the entry, the owning fragment and the entry's flag to the
 * layout as data-binding variables. It then points the single shared RecyclerViewBindingHelper at
 * this row's timeline RecyclerView and gives it a fresh DocumentApprovalListTimelineAdapter over
 * item.history.
 */
package com.yq008.partyschool.base.ui.worker.home.document.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewBindingHelper;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList;
import com.yq008.partyschool.base.databinding.ItemDocumentApprovalListFrgmtBinding;
import com.yq008.partyschool.base.ui.worker.home.document.fragment.DocumentApprovalListFrgmt;

public class DocumentApprovalListFrgmtAdapter extends RecyclerBindingAdapter<DataDocumentApprovalList.DataBean> {

    /**
     * Passed to every row's layout as the frgmt variable so the bound views can reach the
     * fragment.
     */
    private DocumentApprovalListFrgmt frgmt;
    /**
     * One helper serves all rows; each convert call retargets it at the current row's
     * RecyclerView.
     */
    private RecyclerViewBindingHelper<DataDocumentApprovalList.DataBean.HistoryBean, DocumentApprovalListTimelineAdapter>
            recyclerViewHelper;

    public DocumentApprovalListFrgmtAdapter(DocumentApprovalListFrgmt frgmt) {
        super(R.layout.item_document_approval_list_frgmt);
        this.frgmt = frgmt;
        recyclerViewHelper = new RecyclerViewBindingHelper<>();
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataDocumentApprovalList.DataBean item) {
        ItemDocumentApprovalListFrgmtBinding itemDocumentApprovalListFrgmtBinding =
                (ItemDocumentApprovalListFrgmtBinding) binding;

        binding.setVariable(BR.item, item);
        binding.setVariable(BR.frgmt, frgmt);
        // The layout receives item.flag under the name buttonStatus.
        binding.setVariable(BR.buttonStatus, item.flag);

        recyclerViewHelper.setRecyclerView(itemDocumentApprovalListFrgmtBinding.rvTimelineList);
        // A new timeline adapter is made on each bind, so a recycled row shows the new entry's
        // history, not the previous one's.
        recyclerViewHelper.setAdapter(new DocumentApprovalListTimelineAdapter(item.history));
    }
}
