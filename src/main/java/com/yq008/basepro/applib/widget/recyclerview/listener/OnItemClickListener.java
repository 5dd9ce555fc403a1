package com.yq008.basepro.applib.widget.recyclerview.listener;

import android.view.View;

/**
 * Told of a tap on a row, with the row's item and its position in the adapter's data.
 */
public interface OnItemClickListener<T, AD> {
    void onItemClick(AD adapter, View view, T item, int position);
}
