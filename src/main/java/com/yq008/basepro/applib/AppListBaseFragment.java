package com.yq008.basepro.applib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemLongClickListener;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewBaseHelper;

import java.util.List;

/**
 * The list fragments' common part: the paged list of AppListBaseAct in a fragment. The helper
 * takes the RecyclerView (and SwipeRefreshLayout) of the fragment's view once it is created.
 */
abstract class AppListBaseFragment<RQT, ADT, AD extends RecyclerBaseAdapter<ADT, ?>, H extends RecyclerViewBaseHelper<ADT, AD>>
        extends AppFragment implements SwipeRefreshLayout.OnRefreshListener {
    public AD adapter;
    private H recyclerViewHelper;

    /**
     * Asks for the page getCurrentPage() and hands its rows to setListData.
     */
    public abstract void getListData();

    abstract H createRecyclerViewHelper();

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        recyclerViewHelper = createRecyclerViewHelper();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onRefresh() {
        setCurrentPage(1);
        getListData();
    }

    public H getRecyclerViewHelper() {
        return recyclerViewHelper;
    }

    public RecyclerView getRecyclerView() {
        return recyclerViewHelper.getRecyclerView();
    }

    public void initListView(AD adapter) {
        initListView(adapter, null);
    }

    public void initListView(AD adapter, String emptyText) {
        initListView(recyclerViewHelper.getItemDecoration(), adapter, emptyText);
    }

    /**
     * dividerHeight px of line between rows (0 for none).
     */
    public void initListView(int dividerHeight, AD adapter) {
        initListView(dividerHeight, adapter, null);
    }

    public void initListView(int dividerHeight, AD adapter, String emptyText) {
        initListView(dividerHeight, R.color.base_line, adapter, emptyText);
    }

    public void initListView(int dividerHeight, int dividerColorRes, AD adapter, String emptyText) {
        initListView(ListViews.divider(activity, dividerHeight, dividerColorRes), adapter, emptyText);
    }

    public void initListView(RecyclerView.ItemDecoration decoration, AD adapter) {
        initListView(decoration, adapter, null);
    }

    public void initListView(RecyclerView.ItemDecoration decoration, AD adapter, String emptyText) {
        this.adapter = adapter;
        ListViews.init(recyclerViewHelper, decoration, adapter, emptyText);
    }

    public void setGridLayoutCount(int spanCount) {
        setGridLayoutCount(spanCount, 0);
    }

    public void setGridLayoutCount(int spanCount, int spacing) {
        ListViews.grid(recyclerViewHelper, spanCount, spacing);
    }

    /**
     * The rows of the page getCurrentPage(): page 1 replaces the list, a later page is added.
     */
    public void setListData(List<ADT> data) {
        recyclerViewHelper.setListData(data);
    }

    public int getCurrentPage() {
        return recyclerViewHelper.getCurrentPage();
    }

    public void setCurrentPage(int page) {
        recyclerViewHelper.setCurrentPage(page);
    }

    /**
     * Reaching the end of the list asks getListData for the next page.
     */
    public void setLoadMoreEnable() {
        recyclerViewHelper.setLoadMoreEnable(new RecyclerBaseAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getListData();
            }
        });
    }

    public void addHeaderView(View header) {
        recyclerViewHelper.addHeaderView(header);
    }

    public void setOnItemClickListener(OnItemClickListener<ADT, AD> listener) {
        recyclerViewHelper.setOnItemClickListener(listener);
    }

    public void setOnItemChildClickListener(OnItemChildClickListener<ADT, AD> listener) {
        recyclerViewHelper.setOnItemChildClickListener(listener);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<ADT, AD> listener) {
        recyclerViewHelper.setOnItemLongClickListener(listener);
    }
}
