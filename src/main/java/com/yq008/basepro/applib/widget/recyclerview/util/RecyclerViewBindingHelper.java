/*
 * Ties RecyclerViewBaseHelper to RecyclerBindingAdapter adapters. Each constructor only forwards
 * to the base one and adds no behaviour.
 */
package com.yq008.basepro.applib.widget.recyclerview.util;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;

/**
 * A RecyclerViewBaseHelper for a RecyclerBindingAdapter.
 */
public class RecyclerViewBindingHelper<T, AD extends RecyclerBindingAdapter<T>> extends RecyclerViewBaseHelper<T, AD> {

    public RecyclerViewBindingHelper() {
    }

    public RecyclerViewBindingHelper(Object host) {
        super(host);
    }
}
