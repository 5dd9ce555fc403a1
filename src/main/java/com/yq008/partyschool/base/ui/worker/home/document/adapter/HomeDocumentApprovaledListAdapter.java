/*
 * Lists the other entries (OtherBean) of a document preview, binding each one as the item variable
 * of the item_home_document_approvaled_list row layout.
 */
package com.yq008.partyschool.base.ui.worker.home.document.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview;

public class HomeDocumentApprovaledListAdapter
        extends RecyclerBindingAdapter<DataDocumentPreview.DataBean.OtherBean> {

    public HomeDocumentApprovaledListAdapter() {
        super(R.layout.item_home_document_approvaled_list);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding,
                           DataDocumentPreview.DataBean.OtherBean item) {
        // No per-row logic: whatever the row shows comes from the bound item.
        binding.setVariable(BR.item, item);
    }
}
