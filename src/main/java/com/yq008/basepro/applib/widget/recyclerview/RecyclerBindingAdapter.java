package com.yq008.basepro.applib.widget.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * An adapter whose rows are data-binding layouts: convert gets the row's binding beside its holder,
 * and the bound values show as soon as convert returns.
 */
public abstract class RecyclerBindingAdapter<T> extends RecyclerBaseAdapter<T, RecycleBindingHolder> {

    public RecyclerBindingAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    public RecyclerBindingAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    protected abstract void convert(RecycleBindingHolder holder, ViewDataBinding binding, T item);

    @Override
    protected final void convert(RecycleBindingHolder holder, T item) {
        ViewDataBinding binding = holder.getBinding();
        convert(holder, binding, item);
        binding.executePendingBindings();
    }

    @Override
    protected RecycleBindingHolder createBaseViewHolder(View view) {
        return new RecycleBindingHolder(view);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        return DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false).getRoot();
    }
}
