package com.yq008.basepro.applib.widget.recyclerview;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A row of a RecyclerBindingAdapter: a RecyclerViewHolder whose view was inflated with its binding.
 */
public class RecycleBindingHolder extends RecyclerViewHolder {

    public RecycleBindingHolder(View itemView) {
        super(itemView);
    }

    /** The binding of the row's layout; null for the header, footer, empty and load-more rows. */
    public ViewDataBinding getBinding() {
        return DataBindingUtil.getBinding(itemView);
    }
}
