package com.yq008.basepro.applib.widget.recyclerview;

/**
 * A RecyclerAdapter for lists whose rows may be dragged to another place.
 */
public abstract class RecyclerItemDraggableAdapter<T> extends RecyclerAdapter<T> {

    public RecyclerItemDraggableAdapter(int layoutResId) {
        super(layoutResId);
    }
}
