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
 * The paged list of the list screens and list fragments: the layout's RecyclerView (and
 * SwipeRefreshLayout) shows the rows that getListData fetches, page by page; a pull asks for
 * page 1 again.
 *
 * @param <ADT> a row
 * @param <AD>  the adapter
 */
public interface AppListView<ADT, AD extends RecyclerBaseAdapter<ADT, ?>> extends SwipeRefreshLayout.OnRefreshListener {

    /**
     * Asks for the page getCurrentPage() and hands its rows to setListData.
     */
    void getListData();

    RecyclerViewBaseHelper<ADT, AD> getRecyclerViewHelper();

    /**
     * Joins adapter to the list with the divider decoration; emptyText shows while it is empty.
     */
    void initListView(RecyclerView.ItemDecoration decoration, AD adapter, String emptyText);

    @Override
    default void onRefresh() {
        setCurrentPage(1);
        getListData();
    }

    default RecyclerView getRecyclerView() {
        return getRecyclerViewHelper().getRecyclerView();
    }

    default void initListView(AD adapter) {
        initListView(adapter, null);
    }

    default void initListView(AD adapter, String emptyText) {
        initListView(getRecyclerViewHelper().getItemDecoration(), adapter, emptyText);
    }

    /**
     * dividerHeight px of line between rows (0 for none).
     */
    default void initListView(int dividerHeight, AD adapter) {
        initListView(dividerHeight, adapter, null);
    }

    default void initListView(int dividerHeight, AD adapter, String emptyText) {
        initListView(dividerHeight, R.color.base_line, adapter, emptyText);
    }

    default void initListView(int dividerHeight, int dividerColorRes, AD adapter, String emptyText) {
        initListView(ListViews.divider(getRecyclerView().getContext(), dividerHeight, dividerColorRes), adapter, emptyText);
    }

    default void initListView(RecyclerView.ItemDecoration decoration, AD adapter) {
        initListView(decoration, adapter, null);
    }

    default void setGridLayoutCount(int spanCount) {
        setGridLayoutCount(spanCount, 0);
    }

    default void setGridLayoutCount(int spanCount, int spacing) {
        ListViews.grid(getRecyclerViewHelper(), spanCount, spacing);
    }

    /**
     * The rows of the page getCurrentPage(): page 1 replaces the list, a later page is added.
     */
    default void setListData(List<ADT> data) {
        getRecyclerViewHelper().setListData(data);
    }

    default int getCurrentPage() {
        return getRecyclerViewHelper().getCurrentPage();
    }

    default void setCurrentPage(int page) {
        getRecyclerViewHelper().setCurrentPage(page);
    }

    /**
     * Reaching the end of the list asks getListData for the next page.
     */
    default void setLoadMoreEnable() {
        getRecyclerViewHelper().setLoadMoreEnable(new RecyclerBaseAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getListData();
            }
        });
    }

    default void addHeaderView(View header) {
        getRecyclerViewHelper().addHeaderView(header);
    }

    default void setOnItemClickListener(OnItemClickListener<ADT, AD> listener) {
        getRecyclerViewHelper().setOnItemClickListener(listener);
    }

    default void setOnItemChildClickListener(OnItemChildClickListener<ADT, AD> listener) {
        getRecyclerViewHelper().setOnItemChildClickListener(listener);
    }

    default void setOnItemLongClickListener(OnItemLongClickListener<ADT, AD> listener) {
        getRecyclerViewHelper().setOnItemLongClickListener(listener);
    }
}
