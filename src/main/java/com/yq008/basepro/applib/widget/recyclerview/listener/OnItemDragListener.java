package com.yq008.basepro.applib.widget.recyclerview.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when a row is picked up, moved over another and dropped.
 */
public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
