/*
 * Ties RecyclerViewBaseHelper to RecyclerAdapter adapters. Each constructor only forwards to the
 * matching base one, either empty, with a host, or with a ready RecyclerView and its adapter.
 */
package com.yq008.basepro.applib.widget.recyclerview.util;

import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;

/**
 * A RecyclerViewBaseHelper for a RecyclerAdapter.
 */
public class RecyclerViewHelper<T, AD extends RecyclerAdapter<T>> extends RecyclerViewBaseHelper<T, AD> {

    public RecyclerViewHelper() {
    }

    public RecyclerViewHelper(Object host) {
        super(host);
    }

    public RecyclerViewHelper(RecyclerView recyclerView, AD adapter) {
        super(recyclerView, adapter);
    }
}
