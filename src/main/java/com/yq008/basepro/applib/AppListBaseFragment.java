package com.yq008.basepro.applib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewBaseHelper;

/**
 * The list fragments' common part: the paged list of AppListView in a fragment. The helper
 * takes the RecyclerView (and SwipeRefreshLayout) of the fragment's view once it is created.
 */
public abstract class AppListBaseFragment<RQT, ADT, AD extends RecyclerBaseAdapter<ADT, ?>, H extends RecyclerViewBaseHelper<ADT, AD>>
        extends AppFragment implements AppListView<ADT, AD> {
    public AD adapter;
    private H recyclerViewHelper;

    abstract H createRecyclerViewHelper();

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        recyclerViewHelper = createRecyclerViewHelper();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public H getRecyclerViewHelper() {
        return recyclerViewHelper;
    }

    @Override
    public void initListView(RecyclerView.ItemDecoration decoration, AD adapter, String emptyText) {
        this.adapter = adapter;
        ListViews.init(recyclerViewHelper, decoration, adapter, emptyText);
    }
}
