package com.yq008.basepro.applib.widget.recyclerview.listener;

import android.view.View;

/**
 * Told of a long press on a row, with the row's item and its position in the adapter's data.
 */
public interface OnItemLongClickListener<T, AD> {
    boolean onItemLongClick(AD adapter, View view, T item, int position);
}
