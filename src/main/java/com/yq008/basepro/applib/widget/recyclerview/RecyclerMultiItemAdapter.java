package com.yq008.basepro.applib.widget.recyclerview;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

import java.util.List;

/**
 * A RecyclerAdapter with one layout per item type, each registered with addItemType.
 */
public abstract class RecyclerMultiItemAdapter<T extends MultiItemEntity> extends RecyclerAdapter<T> {

    public RecyclerMultiItemAdapter() {
        this(null);
    }

    public RecyclerMultiItemAdapter(List<T> data) {
        super(0, data);
    }
}
