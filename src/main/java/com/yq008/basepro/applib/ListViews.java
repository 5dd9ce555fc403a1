package com.yq008.basepro.applib;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewBaseHelper;

/**
 * The list screens' shared set-up of their RecyclerViewBaseHelper.
 */
final class ListViews {
    private ListViews() {
    }

    /**
     * A line of height px between rows, in the colour resource colorRes; none for height 0.
     */
    static RecyclerView.ItemDecoration divider(Context context, int height, int colorRes) {
        if (height <= 0) {
            return null;
        }
        return new HorizontalDividerItemDecoration.Builder(context)
                .size(height).color(ContextCompat.getColor(context, colorRes)).build();
    }

    /**
     * Joins adapter to the list; emptyText shows while the list is empty.
     */
    static <T, AD extends RecyclerBaseAdapter<T, ?>> void init(RecyclerViewBaseHelper<T, AD> helper,
            RecyclerView.ItemDecoration decoration, AD adapter, String emptyText) {
        helper.setItemDecoration(decoration);
        helper.setEmptyText(emptyText);
        helper.setAdapter(adapter);
    }

    /**
     * Lays the rows out spanCount to a line, spacing px apart.
     */
    static void grid(RecyclerViewBaseHelper<?, ?> helper, int spanCount, int spacing) {
        helper.setGridOrientation(spanCount, RecyclerView.VERTICAL);
        helper.setItemDecoration(spacing > 0 ? new GridSpacingItemDecoration(spanCount, spacing, false) : null);
    }
}
