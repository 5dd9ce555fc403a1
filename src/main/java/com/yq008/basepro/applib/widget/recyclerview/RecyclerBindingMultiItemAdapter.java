package com.yq008.basepro.applib.widget.recyclerview;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

/**
 * A RecyclerBindingAdapter with one data-binding layout per item type, each registered with
 * addItemType.
 */
public abstract class RecyclerBindingMultiItemAdapter<T extends MultiItemEntity> extends RecyclerBindingAdapter<T> {

    public RecyclerBindingMultiItemAdapter() {
        super(0);
    }
}
