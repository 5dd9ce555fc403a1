package com.yq008.basepro.applib;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewBaseHelper;

/**
 * A screen with a paged list: the layout's RecyclerView (and SwipeRefreshLayout) shows the rows
 * that getListData fetches, page by page; a pull asks for page 1 again.
 *
 * @param <RQT> the answer of the list's request
 * @param <ADT> a row
 * @param <VH>  the adapter's view holder
 * @param <AD>  the adapter
 */
public abstract class AppListBaseAct<RQT, ADT, VH extends RecyclerViewHolder, AD extends RecyclerBaseAdapter<ADT, VH>>
        extends AppActivity implements AppListView<ADT, AD> {
    public AD adapter;
    private RecyclerViewBaseHelper<ADT, AD> recyclerViewHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerViewHelper = new RecyclerViewBaseHelper<>(this);
    }

    /**
     * Hooks for an app that builds on this one: whether the screen is the base app's, and the
     * screen's own set-up otherwise.
     */
    public boolean isBase() {
        return true;
    }

    public void Children() {
    }

    public void ChildrenMethod(Object... objects) {
    }

    @Override
    public RecyclerViewBaseHelper<ADT, AD> getRecyclerViewHelper() {
        return recyclerViewHelper;
    }

    @Override
    public void initListView(RecyclerView.ItemDecoration decoration, AD adapter, String emptyText) {
        this.adapter = adapter;
        ListViews.init(recyclerViewHelper, decoration, adapter, emptyText);
    }
}
