package com.yq008.basepro.applib.widget.recyclerview.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemLongClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * The list engine behind the list screens, also used on its own: joins a RecyclerView, its adapter
 * and an optional pull-to-refresh layout, and pages the data. Page 1 (a refresh) replaces the rows,
 * a later page is added below them; an empty page ends load-more (the last page with rows stays the
 * current one, which a reload asks again); a failed page is asked again.
 * A list screen drives it so: setLoadMoreEnable with its request of a page, which reads
 * getCurrentPage(); on a refresh setCurrentPage(1) and that request; on each reply setListData(page),
 * or onFailed().
 */
public class RecyclerViewBaseHelper<T, AD extends RecyclerBaseAdapter<T, ?>> {
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private AD adapter;
    private RecyclerView.ItemDecoration itemDecoration;
    private RecyclerView.LayoutManager layoutManager;
    private int gridSpanCount;
    private int gridOrientation;
    private final List<View> headerViews = new ArrayList<>();
    private int currentPage = 1;
    private RecyclerBaseAdapter.RequestLoadMoreListener loadMoreListener;
    private CustomEmptyViewProvider customEmptyViewProvider;
    private String emptyText;
    private boolean emptyViewSet;
    private OnItemClickListener<T, AD> onItemClickListener;
    private OnItemChildClickListener<T, AD> onItemChildClickListener;
    private OnItemLongClickListener<T, AD> onItemLongClickListener;

    /** Gives the layout of the view shown while the list is empty. */
    public interface CustomEmptyViewProvider {
        int getCustomEmptyViewLayout();
    }

    public RecyclerViewBaseHelper() {
    }

    /**
     * Takes the first RecyclerView and SwipeRefreshLayout in the view of host (an Activity, a
     * Fragment or a View); a host that is a SwipeRefreshLayout.OnRefreshListener is told of pulls.
     */
    public RecyclerViewBaseHelper(Object host) {
        View root = host instanceof Activity ? ((Activity) host).findViewById(android.R.id.content)
                : host instanceof Fragment ? ((Fragment) host).getView() : (View) host;
        SwipeRefreshLayout swipe = find(root, SwipeRefreshLayout.class);
        if (swipe != null) {
            setSwipeRefreshLayout(swipe);
            if (host instanceof SwipeRefreshLayout.OnRefreshListener) {
                swipe.setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) host);
            }
        }
        setRecyclerView(find(root, RecyclerView.class));
    }

    public RecyclerViewBaseHelper(RecyclerView recyclerView, AD adapter) {
        setRecyclerView(recyclerView);
        setAdapter(adapter);
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        // A manager serves one list: a helper moved on to another list (one helper for the rows' nested lists) makes a new one.
        if (this.recyclerView != null && this.recyclerView != recyclerView && layoutManager != null
                || layoutManager == null && recyclerView.getLayoutManager() == null) {
            layoutManager = gridSpanCount > 0 ? new GridLayoutManager(recyclerView.getContext(), gridSpanCount, gridOrientation, false)
                    : new LinearLayoutManager(recyclerView.getContext());
        }
        this.recyclerView = recyclerView;
        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /** The pull-to-refresh layout, or null when the list has none. */
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /** Lays the rows out in a grid of spanCount rows or columns (RecyclerView.VERTICAL or HORIZONTAL). */
    public void setGridOrientation(int spanCount, int orientation) {
        gridSpanCount = spanCount;
        gridOrientation = orientation;
        if (recyclerView != null) {
            layoutManager = new GridLayoutManager(recyclerView.getContext(), spanCount, orientation, false);
            recyclerView.setLayoutManager(layoutManager);
            if (adapter != null) {
                // The adapter widens its header, footer and load-more rows when it joins a grid.
                recyclerView.setAdapter(adapter);
            }
        }
    }

    public void setItemDecoration(RecyclerView.ItemDecoration decoration) {
        if (recyclerView != null && itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
        }
        itemDecoration = decoration;
        if (recyclerView != null && decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
    }

    /** The divider set, or else the default one: a gray line of one pixel. */
    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration != null ? itemDecoration
                : new HorizontalDividerItemDecoration.Builder(recyclerView.getContext()).color(0xFFE5E5E5).size(1).build();
    }

    public void setAdapter(final AD adapter) {
        this.adapter = adapter;
        if (loadMoreListener != null) {
            setLoadMoreEnable(loadMoreListener);
        }
        if (onItemClickListener != null) {
            setOnItemClickListener(onItemClickListener);
        }
        if (onItemChildClickListener != null) {
            setOnItemChildClickListener(onItemChildClickListener);
        }
        if (onItemLongClickListener != null) {
            setOnItemLongClickListener(onItemLongClickListener);
        }
        for (View header : headerViews) {
            adapter.addHeaderView(header);
        }
        headerViews.clear();
        if (recyclerView != null) {
            if (gridSpanCount > 0) {
                setGridOrientation(gridSpanCount, gridOrientation);
            } else {
                recyclerView.setAdapter(adapter);
            }
        }
    }

    public AD getAdapter() {
        return adapter;
    }

    public void addHeaderView(View header) {
        if (adapter == null) {
            headerViews.add(header);
        } else {
            adapter.addHeaderView(header);
        }
    }

    public void setCustomEmptyViewProvider(CustomEmptyViewProvider provider) {
        customEmptyViewProvider = provider;
    }

    /** The text shown while the list is empty, when no CustomEmptyViewProvider gives a layout. */
    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    // ---- paging

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /** Asks listener for the next page (getCurrentPage() one up) when the end of the list shows. */
    public void setLoadMoreEnable(final RecyclerBaseAdapter.RequestLoadMoreListener listener) {
        loadMoreListener = listener;
        if (adapter != null) {
            adapter.setOnLoadMoreListener(new RecyclerBaseAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    currentPage++;
                    listener.onLoadMoreRequested();
                }
            });
        }
    }

    /** Shows a page of rows: page 1 in place of the rows, a later page below them. */
    public void setListData(List<T> data) {
        setListData(data, true);
    }

    /** As setListData(data), or with paged false the whole list in place of the rows. */
    public void setListData(List<T> data, boolean paged) {
        setRefreshFalse();
        setEmptyView();
        if (!paged || currentPage <= 1) {
            adapter.setNewData(data);
        } else if (data != null) {
            for (T item : data) {
                adapter.addData(item);
            }
        }
        if (paged && loadMoreListener != null) {
            if (data == null || data.isEmpty()) {
                currentPage = Math.max(1, currentPage - 1);
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    private void setEmptyView() {
        if (emptyViewSet || recyclerView == null) {
            return;
        }
        View emptyView;
        if (customEmptyViewProvider != null) {
            emptyView = LayoutInflater.from(recyclerView.getContext())
                    .inflate(customEmptyViewProvider.getCustomEmptyViewLayout(), recyclerView, false);
        } else if (emptyText != null) {
            TextView text = new TextView(recyclerView.getContext());
            text.setText(emptyText);
            text.setGravity(android.view.Gravity.CENTER);
            emptyView = text;
        } else {
            return;
        }
        emptyViewSet = true;
        adapter.setEmptyView(emptyView);
    }

    /** The page didn't come: stops the refresh, and a failed later page is asked again on a tap. */
    public void onFailed() {
        setRefreshFalse();
        if (currentPage > 1 && loadMoreListener != null) {
            currentPage--;
            adapter.loadMoreFail();
        }
    }

    public void setRefreshFalse() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    // ---- listeners

    @SuppressWarnings("unchecked")
    public void setOnItemClickListener(final OnItemClickListener<T, AD> listener) {
        onItemClickListener = listener;
        if (adapter != null) {
            adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerBaseAdapter a, View view, int position) {
                    listener.onItemClick(adapter, view, adapter.getItem(position), position);
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    public void setOnItemChildClickListener(final OnItemChildClickListener<T, AD> listener) {
        onItemChildClickListener = listener;
        if (adapter != null) {
            adapter.setOnItemChildClickListener(new RecyclerBaseAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(RecyclerBaseAdapter a, View view, int position) {
                    listener.onItemChildClick(adapter, view, adapter.getItem(position), position);
                }
            });
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setOnItemLongClickListener(OnItemLongClickListener<T, AD> listener) {
        onItemLongClickListener = listener;
        if (adapter != null) {
            adapter.setOnItemLongClickListener((OnItemLongClickListener) listener);
        }
    }
}
