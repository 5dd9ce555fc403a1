package com.yq008.basepro.applib.widget.recyclerview;

import android.view.View;

import java.util.List;

/**
 * An adapter whose rows are plain views, reached through a RecyclerViewHolder in convert.
 */
public abstract class RecyclerAdapter<T> extends RecyclerBaseAdapter<T, RecyclerViewHolder> {

    public RecyclerAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    public RecyclerAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected RecyclerViewHolder createBaseViewHolder(View view) {
        return new RecyclerViewHolder(view);
    }
}
