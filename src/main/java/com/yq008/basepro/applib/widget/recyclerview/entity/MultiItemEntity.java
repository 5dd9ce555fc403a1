package com.yq008.basepro.applib.widget.recyclerview.entity;

/**
 * A row of a RecyclerMultiItemAdapter: its type picks the layout registered with addItemType.
 */
public interface MultiItemEntity {
    int getItemType();
}
