/*
 * Shows the people who may view a document, binding each ViewableBean to the
 * item_document_preview_person_list_frgmt row layout as the item variable, with no other per-row
 * logic.
 */
package com.yq008.partyschool.base.ui.worker.home.document.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList;

public class DocumentPreviewPersonLIstFrgmtAdapter
        extends RecyclerBindingAdapter<DataDocumentApprovalList.DataBean.ViewableBean> {

    public DocumentPreviewPersonLIstFrgmtAdapter() {
        super(R.layout.item_document_preview_person_list_frgmt);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding,
                           DataDocumentApprovalList.DataBean.ViewableBean item) {
        // The row layout reads every displayed field from this one variable.
        binding.setVariable(BR.item, item);
    }

}
