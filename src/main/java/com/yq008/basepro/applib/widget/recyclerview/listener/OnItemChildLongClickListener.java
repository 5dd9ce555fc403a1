package com.yq008.basepro.applib.widget.recyclerview.listener;

import android.view.View;

/**
 * Told of a long press on a view of a row that the adapter registered with addOnLongClickListener,
 * with the row's item and its position in the adapter's data.
 */
public interface OnItemChildLongClickListener<T, AD> {
    boolean onItemChildLongClick(AD adapter, View view, T item, int position);
}
