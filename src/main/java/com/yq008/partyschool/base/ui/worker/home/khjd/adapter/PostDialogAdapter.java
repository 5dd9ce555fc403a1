/*
 * Binds each PostBean.Data item to the item_postdialog layout by setting it as the data binding
 * variable; convert does nothing beyond that binding.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;

public class PostDialogAdapter extends RecyclerBindingAdapter<PostBean.Data> {
    public PostDialogAdapter() {
        super(R.layout.item_postdialog);
    }

    @Override
    protected void convert(RecycleBindingHolder helper, ViewDataBinding binding, PostBean.Data item) {
        binding.setVariable(BR.data,item);
    }
}
