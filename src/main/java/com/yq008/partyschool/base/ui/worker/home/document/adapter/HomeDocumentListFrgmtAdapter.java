/*
 * Lists documents by binding each DataBean as item, together with one adapter-wide isPreview flag
 * that every row layout receives.
 */
package com.yq008.partyschool.base.ui.worker.home.document.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview;

public class HomeDocumentListFrgmtAdapter extends RecyclerBindingAdapter<DataDocumentPreview.DataBean> {
    /**
     * Defaults to false and is shared by all rows.
     */
    boolean isPreview;

    public HomeDocumentListFrgmtAdapter() {
        super(R.layout.item_home_document_list_frgmt);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding,
                           DataDocumentPreview.DataBean item) {
        binding.setVariable(BR.item, item);
        // Read on every bind, so rows bound after setPreview get the new value.
        binding.setVariable(BR.isPreview, isPreview);
    }


    //设置当前能否预览
    public void setPreview(boolean isPreview) {
        this.isPreview = isPreview;
    }

}
