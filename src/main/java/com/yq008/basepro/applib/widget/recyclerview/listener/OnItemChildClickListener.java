package com.yq008.basepro.applib.widget.recyclerview.listener;

import android.view.View;

/**
 * Told of a tap on a view of a row that the adapter registered with addOnClickListener, with the
 * row's item and its position in the adapter's data.
 */
public interface OnItemChildClickListener<T, AD> {
    void onItemChildClick(AD adapter, View view, T item, int position);
}
