package com.yq008.basepro.applib;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;

/**
 * A fragment with a paged list on a RecyclerAdapter.
 */
public abstract class AppListFragment<RQT, ADT, AD extends RecyclerAdapter<ADT>>
        extends AppListBaseFragment<RQT, ADT, AD, RecyclerViewHelper<ADT, AD>> {
    /**
     * Whether the fragment has loaded its data, for fragments that load when first shown.
     */
    protected boolean isDataLoaded;
    /**
     * Whether the fragment's page is the one shown (a pager's user-visible hint).
     */
    protected boolean isVisibleToUser = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    RecyclerViewHelper<ADT, AD> createRecyclerViewHelper() {
        return new RecyclerViewHelper<>(this);
    }
}
