package com.yq008.basepro.applib.widget.recyclerview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.entity.AbstractExpandableItem;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the app's list adapters: rows of one layout (or one layout per item type), a header
 * and a footer row holding the added views, an empty view in place of the rows while there is no
 * data, a load-more row that asks for the next page when it comes into view, expandable rows, the
 * first showing of rows animated, and the row and row-view click listeners.
 */
public abstract class RecyclerBaseAdapter<T, VH extends RecyclerViewHolder> extends RecyclerView.Adapter<VH> {
    protected static final int HEADER_VIEW = 0x00000111;
    protected static final int LOADING_VIEW = 0x00000222;
    protected static final int FOOTER_VIEW = 0x00000333;
    protected static final int EMPTY_VIEW = 0x00000555;

    /** Load-more states: ready to ask when shown, asking, the last ask failed, no more pages. */
    private static final int LOAD_MORE_READY = 0, LOAD_MORE_LOADING = 1, LOAD_MORE_FAIL = 2, LOAD_MORE_END = 3;

    /** Row animations of openLoadAnimation: fade, grow, from below, from the left, from the right. */
    private static final int ALPHA_IN = 1, SCALE_IN = 2, SLIDE_IN_BOTTOM = 3, SLIDE_IN_LEFT = 4, SLIDE_IN_RIGHT = 5;

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;
    protected int mLayoutResId;
    private SparseIntArray mLayoutsByType;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private RecyclerView mRecyclerView;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnable;
    private int mLoadMoreStatus = LOAD_MORE_READY;

    private int mAnimationType;
    private int mLastAnimatedPosition = -1;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private com.yq008.basepro.applib.widget.recyclerview.listener.OnItemLongClickListener<T, RecyclerBaseAdapter<T, VH>> mOnItemLongClickListener;
    private com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildLongClickListener<T, RecyclerBaseAdapter<T, VH>> mOnItemChildLongClickListener;

    public RecyclerBaseAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    /** Told of a tap on a row, with the row's position in the data. */
    public interface OnItemClickListener<AD extends RecyclerBaseAdapter> {
        void onItemClick(AD adapter, View view, int position);
    }

    /** Told of a tap on a view that the row registered with addOnClickListener. */
    public interface OnItemChildClickListener<AD extends RecyclerBaseAdapter> {
        void onItemChildClick(AD adapter, View view, int position);
    }

    /** Asked for the next page when the load-more row comes into view. */
    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /** Writes the item into the row's views. */
    protected abstract void convert(VH holder, T item);

    protected abstract VH createBaseViewHolder(View view);

    // ---- data

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Shows these items (null for none) from the top, and makes load-more ready again. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoadMoreStatus = LOAD_MORE_READY;
        mLastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(T item) {
        mData.add(item);
        if (mData.size() == 1) {
            // The empty view or nothing stood where the row now is.
            notifyDataSetChanged();
        } else {
            notifyItemInserted(getHeaderLayoutCount() + mData.size() - 1);
        }
    }

    /** Removes the row at this data position; false when there is none. */
    public boolean remove(int position) {
        if (position < 0 || position >= mData.size()) {
            return false;
        }
        mData.remove(position);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(getHeaderLayoutCount() + position);
        }
        return true;
    }

    /** Removes the row of this item; false when it isn't in the list. */
    public boolean remove(T item) {
        return remove(mData.indexOf(item));
    }

    /** Gives the rows of items of this type (MultiItemEntity.getItemType) the layout layoutResId. */
    protected void addItemType(int type, int layoutResId) {
        if (mLayoutsByType == null) {
            mLayoutsByType = new SparseIntArray();
        }
        mLayoutsByType.put(type, layoutResId);
    }

    // ---- header, footer, empty view

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newRowLayout(header.getContext());
        }
        mHeaderLayout.addView(header);
        if (mHeaderLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        }
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newRowLayout(footer.getContext());
        }
        mFooterLayout.addView(footer);
        if (mFooterLayout.getChildCount() == 1) {
            notifyItemInserted(getItemCount() - 1 - getLoadMoreViewCount());
        }
    }

    private static LinearLayout newRowLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /** 1 while a header view was added, else 0. */
    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    /** Shows this view in place of the rows while the data is empty. */
    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    private boolean isEmptyViewShown() {
        return mEmptyLayout != null && mData.isEmpty();
    }

    // ---- load more

    /** Lets the load-more row ask this listener for the next page. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        mRequestLoadMoreListener = listener;
        mLoadMoreEnable = true;
        mLoadMoreStatus = LOAD_MORE_READY;
    }

    public void setEnableLoadMore(boolean enable) {
        int before = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        int after = getLoadMoreViewCount();
        if (before == 1 && after == 0) {
            notifyItemRemoved(getItemCount());
        } else if (before == 0 && after == 1) {
            mLoadMoreStatus = LOAD_MORE_READY;
            notifyItemInserted(getItemCount() - 1);
        }
    }

    /** The page came: the load-more row may ask for the next one. */
    public void loadMoreComplete() {
        setLoadMoreStatus(LOAD_MORE_READY);
    }

    /** There are no more pages: the load-more row says so and asks no more. */
    public void loadMoreEnd() {
        setLoadMoreStatus(LOAD_MORE_END);
    }

    /** The page didn't come: the load-more row asks again when tapped. */
    public void loadMoreFail() {
        setLoadMoreStatus(LOAD_MORE_FAIL);
    }

    private void setLoadMoreStatus(int status) {
        mLoadMoreStatus = status;
        if (getLoadMoreViewCount() == 1) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    private int getLoadMoreViewCount() {
        return mRequestLoadMoreListener != null && mLoadMoreEnable && !mData.isEmpty() ? 1 : 0;
    }

    private View newLoadMoreView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLoadMoreStatus == LOAD_MORE_FAIL) {
                    loadMoreComplete();
                }
            }
        });
        return view;
    }

    private void bindLoadMoreView(TextView view) {
        if (mLoadMoreStatus == LOAD_MORE_READY) {
            mLoadMoreStatus = LOAD_MORE_LOADING;
            Runnable request = new Runnable() {
                @Override
                public void run() {
                    mRequestLoadMoreListener.onLoadMoreRequested();
                }
            };
            // Asked after the layout pass, which the listener's new rows must not run into.
            if (mRecyclerView != null) {
                mRecyclerView.post(request);
            } else {
                request.run();
            }
        }
        view.setText(mLoadMoreStatus == LOAD_MORE_FAIL ? "加载失败，点击重试"
                : mLoadMoreStatus == LOAD_MORE_END ? "没有更多数据了" : "正在加载...");
    }

    // ---- expandable rows

    /** Shows the sub items of the expandable row at this adapter position; returns how many. */
    public int expand(int position) {
        return expand(position, true);
    }

    public int expand(int position, boolean animate) {
        int dataPosition = position - getHeaderLayoutCount();
        AbstractExpandableItem<?> item = expandable(dataPosition);
        if (item == null || item.isExpanded()) {
            return 0;
        }
        item.setExpanded(true);
        List<?> subItems = item.getSubItems();
        if (subItems == null || subItems.isEmpty()) {
            notifyItemChanged(position);
            return 0;
        }
        @SuppressWarnings("unchecked")
        List<T> rows = (List<T>) subItems;
        mData.addAll(dataPosition + 1, rows);
        if (animate) {
            notifyItemChanged(position);
            notifyItemRangeInserted(position + 1, rows.size());
        } else {
            notifyDataSetChanged();
        }
        return rows.size();
    }

    /** Hides the sub items of the expandable row at this adapter position, and theirs; returns how many. */
    public int collapse(int position) {
        return collapse(position, true);
    }

    public int collapse(int position, boolean animate) {
        int dataPosition = position - getHeaderLayoutCount();
        AbstractExpandableItem<?> item = expandable(dataPosition);
        if (item == null || !item.isExpanded()) {
            return 0;
        }
        int count = removeSubRows(dataPosition);
        if (animate) {
            notifyItemChanged(position);
            notifyItemRangeRemoved(position + 1, count);
        } else {
            notifyDataSetChanged();
        }
        return count;
    }

    private int removeSubRows(int dataPosition) {
        AbstractExpandableItem<?> item = expandable(dataPosition);
        item.setExpanded(false);
        List<?> subItems = item.getSubItems();
        int count = subItems == null ? 0 : subItems.size();
        int nested = 0;
        for (int i = 0; i < count; i++) {
            if (expandable(dataPosition + 1 + i) != null && expandable(dataPosition + 1 + i).isExpanded()) {
                nested += removeSubRows(dataPosition + 1 + i);
            }
        }
        mData.subList(dataPosition + 1, dataPosition + 1 + count).clear();
        return count + nested;
    }

    private AbstractExpandableItem<?> expandable(int dataPosition) {
        T item = getItem(dataPosition);
        return item instanceof AbstractExpandableItem ? (AbstractExpandableItem<?>) item : null;
    }

    // ---- animation

    /** Animates each row the first time it shows: 1 fade in, 2 grow, 3 from below, 4 from the left, 5 from the right. */
    public void openLoadAnimation(int animationType) {
        mAnimationType = animationType;
    }

    @Override
    public void onViewAttachedToWindow(VH holder) {
        super.onViewAttachedToWindow(holder);
        if (mAnimationType == 0 || isFrameRow(holder.getItemViewType()) || holder.getLayoutPosition() <= mLastAnimatedPosition) {
            return;
        }
        mLastAnimatedPosition = holder.getLayoutPosition();
        View view = holder.itemView;
        Animator animator;
        if (mAnimationType == ALPHA_IN) {
            animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        } else if (mAnimationType == SCALE_IN) {
            animator = ObjectAnimator.ofFloat(view, "scaleX", .5f, 1f);
        } else if (mAnimationType == SLIDE_IN_BOTTOM) {
            animator = ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0f);
        } else if (mAnimationType == SLIDE_IN_LEFT) {
            animator = ObjectAnimator.ofFloat(view, "translationX", -view.getRootView().getWidth(), 0f);
        } else {
            animator = ObjectAnimator.ofFloat(view, "translationX", view.getRootView().getWidth(), 0f);
        }
        animator.setDuration(300).start();
    }

    // ---- listeners

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public <AD extends RecyclerBaseAdapter<T, VH>> void setOnItemClickListener(
            final com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener<T, AD> listener) {
        setOnItemClickListener(new OnItemClickListener<AD>() {
            @Override
            public void onItemClick(AD adapter, View view, int position) {
                listener.onItemClick(adapter, view, adapter.getItem(position), position);
            }
        });
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public <AD extends RecyclerBaseAdapter<T, VH>> void setOnItemChildClickListener(
            final com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener<T, AD> listener) {
        setOnItemChildClickListener(new OnItemChildClickListener<AD>() {
            @Override
            public void onItemChildClick(AD adapter, View view, int position) {
                listener.onItemChildClick(adapter, view, adapter.getItem(position), position);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <AD extends RecyclerBaseAdapter<T, VH>> void setOnItemLongClickListener(
            com.yq008.basepro.applib.widget.recyclerview.listener.OnItemLongClickListener<T, AD> listener) {
        mOnItemLongClickListener = (com.yq008.basepro.applib.widget.recyclerview.listener.OnItemLongClickListener) listener;
    }

    @SuppressWarnings("unchecked")
    public <AD extends RecyclerBaseAdapter<T, VH>> void setOnItemChildLongClickListener(
            com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildLongClickListener<T, AD> listener) {
        mOnItemChildLongClickListener = (com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildLongClickListener) listener;
    }

    @SuppressWarnings("unchecked")
    void onItemChildClick(View view, int position) {
        if (mOnItemChildClickListener != null) {
            mOnItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    boolean onItemChildLongClick(View view, int position) {
        return mOnItemChildLongClickListener != null
                && mOnItemChildLongClickListener.onItemChildLongClick(this, view, getItem(position), position);
    }

    // ---- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        if (isEmptyViewShown()) {
            return getHeaderLayoutCount() + 1 + getFooterLayoutCount();
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int row = position - headers;
        if (isEmptyViewShown()) {
            return row == 0 ? EMPTY_VIEW : FOOTER_VIEW;
        }
        if (row < mData.size()) {
            return mLayoutsByType == null ? 0 : ((MultiItemEntity) mData.get(row)).getItemType();
        }
        return row - mData.size() < getFooterLayoutCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        View view;
        if (viewType == HEADER_VIEW) {
            view = detached(mHeaderLayout);
        } else if (viewType == FOOTER_VIEW) {
            view = detached(mFooterLayout);
        } else if (viewType == EMPTY_VIEW) {
            view = detached(mEmptyLayout);
        } else if (viewType == LOADING_VIEW) {
            view = newLoadMoreView(mContext);
        } else {
            view = getItemView(mLayoutsByType == null ? mLayoutResId : mLayoutsByType.get(viewType), parent);
        }
        final VH holder = createBaseViewHolder(view);
        holder.adapter = this;
        if (isFrameRow(viewType)) {
            return holder;
        }
        // Taps on a row go to the listeners set by then; convert may give the row its own instead.
        view.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onClick(View v) {
                int dataPosition = holder.getDataPosition();
                if (dataPosition >= 0 && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(RecyclerBaseAdapter.this, v, dataPosition);
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int dataPosition = holder.getDataPosition();
                return dataPosition >= 0 && mOnItemLongClickListener != null && mOnItemLongClickListener.onItemLongClick(
                        RecyclerBaseAdapter.this, v, getItem(dataPosition), dataPosition);
            }
        });
        return holder;
    }

    /** The view of a row of this layout. */
    protected View getItemView(int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    /** The header, footer, empty and load-more rows, which show no item. */
    private static boolean isFrameRow(int viewType) {
        return viewType == HEADER_VIEW || viewType == FOOTER_VIEW || viewType == EMPTY_VIEW || viewType == LOADING_VIEW;
    }

    private static View detached(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        int type = holder.getItemViewType();
        if (type == LOADING_VIEW) {
            bindLoadMoreView((TextView) holder.itemView);
        } else if (!isFrameRow(type)) {
            convert(holder, mData.get(position - getHeaderLayoutCount()));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // The header, footer, empty and load-more rows take the whole width of a grid.
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isFrameRow(getItemViewType(position)) ? grid.getSpanCount() : 1;
                }
            });
        }
    }
}
