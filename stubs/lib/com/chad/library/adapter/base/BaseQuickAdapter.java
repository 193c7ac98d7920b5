/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9's BaseQuickAdapter, written from this app's calls:
 * a RecyclerView.Adapter over a List<T> that inflates one row layout, hands each row to
 * convert(helper, item) (convertPayloads for partial updates), and shows header, footer and empty
 * views as item view types of their own. Positions reported to listeners are data positions.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter whose rows are bound by {@link #convert}. Layout of the items: the header row (one
 * vertical LinearLayout holding every header view), the data rows, the footer row. While the data
 * is empty and an empty view is set, the empty view is the only row.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    protected static final String TAG = BaseQuickAdapter.class.getSimpleName();
    /** View types of the fixed rows; chosen far away from the app's own item types. */
    static final int TYPE_HEADER = 0x10000111;
    static final int TYPE_FOOTER = 0x10000333;
    static final int TYPE_EMPTY = 0x10000555;

    /** Context of the RecyclerView, known once the first row is created. */
    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected int mLayoutResId;
    protected List<T> mData;

    private RecyclerView mRecyclerView;
    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private SpanSizeLookup mSpanSizeLookup;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds one data row. */
    protected abstract void convert(K helper, T item);

    /** Binds a partial update (notifyItemChanged with a payload); does nothing unless overridden. */
    protected void convertPayloads(K helper, T item, List<Object> payloads) {
    }

    // ------------------------------------------------------------------ data

    /** Replaces the data with this list (kept by reference; null means empty) and redraws. */
    public void setNewData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /** Appends rows at the end. */
    public void addData(@NonNull Collection<? extends T> newData) {
        boolean wasEmpty = mData.isEmpty();
        mData.addAll(newData);
        if (wasEmpty) {
            // the empty view (if any) gives way to the rows
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(mData.size() - newData.size() + headerRowCount(), newData.size());
        }
    }

    /** Removes the row at this data position. */
    public void remove(int position) {
        // An out-of-range position is ignored here; the library removes from the list without a
        // check, so it throws IndexOutOfBoundsException.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mData.remove(position);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        int adapterPosition = position + headerRowCount();
        notifyItemRemoved(adapterPosition);
        notifyItemRangeChanged(adapterPosition, mData.size() - position);
    }

    @NonNull
    public List<T> getData() {
        return mData;
    }

    /** The item at this data position, or null outside the data. */
    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    // ------------------------------------------------------------------ recycler view

    /** Sets this adapter on the RecyclerView and remembers it (needed by setEmptyView(layoutResId)). */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        // A second bind only replaces the stored RecyclerView here; the library throws a
        // RuntimeException when the adapter is already bound.
        mRecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    // ------------------------------------------------------------------ header / footer / empty

    /** Adds a header view after the others; returns its index in the header row. */
    public int addHeaderView(View header) {
        return addHeaderView(header, -1);
    }

    /** Adds a header view at this index of the header row (-1: at the end); returns the index. */
    public int addHeaderView(View header, int index) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newVerticalLayout(header);
        }
        int count = mHeaderLayout.getChildCount();
        if (index < 0 || index > count) {
            index = count;
        }
        mHeaderLayout.addView(header, index);
        if (count == 0 && !isEmptyViewShown()) {
            notifyItemInserted(0);
        }
        return index;
    }

    public void removeAllHeaderView() {
        if (getHeaderLayoutCount() == 0) {
            return;
        }
        mHeaderLayout.removeAllViews();
        if (!isEmptyViewShown()) {
            notifyItemRemoved(0);
        }
    }

    /** 1 while at least one header view is set, else 0. */
    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    /** Adds a footer view below the others; returns its index in the footer row. */
    public int addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newVerticalLayout(footer);
        }
        int count = mFooterLayout.getChildCount();
        mFooterLayout.addView(footer);
        if (count == 0 && !isEmptyViewShown()) {
            notifyItemInserted(headerRowCount() + mData.size());
        }
        return count;
    }

    /** The view shown (as the only row) while the data is empty. */
    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        if (lp != null) {
            mEmptyLayout.getLayoutParams().width = lp.width;
            mEmptyLayout.getLayoutParams().height = lp.height;
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    /** Inflates this layout (against the bound RecyclerView) as the empty view. */
    public void setEmptyView(@LayoutRes int layoutResId) {
        if (mRecyclerView == null) {
            throw new IllegalStateException("setEmptyView(int) needs bindToRecyclerView() first");
        }
        setEmptyView(LayoutInflater.from(mRecyclerView.getContext()).inflate(layoutResId, mRecyclerView, false));
    }

    // ------------------------------------------------------------------ load more

    /**
     * Ends a load-more round. The app registers no load-more listener on its adapters (paging runs
     * through SmartRefreshLayout), so there is no load-more row to update.
     */
    public void loadMoreComplete() {
    }

    /** Marks that no more pages follow; as for {@link #loadMoreComplete()} there is no load-more row. */
    public void loadMoreEnd(boolean gone) {
    }

    // ------------------------------------------------------------------ listeners

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    @Nullable
    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    @Nullable
    public OnItemLongClickListener getOnItemLongClickListener() {
        return mOnItemLongClickListener;
    }

    /** Span of each data row in a GridLayoutManager (fixed rows always take the whole width). */
    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        mSpanSizeLookup = spanSizeLookup;
    }

    // ------------------------------------------------------------------ adapter plumbing

    @Override
    public int getItemCount() {
        if (isEmptyViewShown()) {
            return 1;
        }
        return headerRowCount() + mData.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyViewShown()) {
            return TYPE_EMPTY;
        }
        int headers = headerRowCount();
        if (position < headers) {
            return TYPE_HEADER;
        }
        int index = position - headers;
        if (index < mData.size()) {
            return getDefItemViewType(index);
        }
        return TYPE_FOOTER;
    }

    /** View type of the data row at this data position; one type unless a subclass says otherwise. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    /** Header, footer and empty rows: views set on the adapter, not bound from the data. */
    private static boolean isFixedViewType(int viewType) {
        return viewType == TYPE_HEADER || viewType == TYPE_FOOTER || viewType == TYPE_EMPTY;
    }

    /** Whether rows of this view type take the whole width of a grid. */
    boolean isFullSpanViewType(int viewType) {
        return isFixedViewType(viewType);
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        switch (viewType) {
            case TYPE_HEADER:
                holder = createBaseViewHolder(mHeaderLayout);
                break;
            case TYPE_FOOTER:
                holder = createBaseViewHolder(mFooterLayout);
                break;
            case TYPE_EMPTY:
                holder = createBaseViewHolder(mEmptyLayout);
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
        }
        holder.attachAdapter(this);
        return holder;
    }

    /** Creates the holder of a data row of this view type. */
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    /** Inflates this layout into a new holder. */
    protected K createBaseViewHolder(ViewGroup parent, @LayoutRes int layoutResId) {
        if (layoutResId == 0) {
            throw new IllegalStateException(getClass().getName() + ": no layout for this row");
        }
        return createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
    }

    /** Wraps a row view; the app's adapters all use BaseViewHolder itself as K. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // The library builds the adapter's own holder class by reflection; here a K other than
        // BaseViewHolder fails with ClassCastException where the holder is used as K.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int viewType = holder.getItemViewType();
        if (isFixedViewType(viewType)) {
            return;
        }
        T item = getItem(position - headerRowCount());
        bindClickListeners(holder);
        bindRow(holder, item, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty() || isFixedViewType(holder.getItemViewType())) {
            onBindViewHolder(holder, position);
            return;
        }
        convertPayloads(holder, getItem(position - headerRowCount()), payloads);
    }

    /** Binds a data row; the section adapters route their header rows elsewhere. */
    void bindRow(K holder, T item, int viewType) {
        convert(holder, item);
    }

    private void bindClickListeners(K holder) {
        View itemView = holder.itemView;
        if (mOnItemClickListener != null) {
            itemView.setOnClickListener(v -> {
                int position = holder.getLayoutPosition() - getHeaderLayoutCount();
                if (mOnItemClickListener != null && position >= 0) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            itemView.setOnLongClickListener(v -> {
                int position = holder.getLayoutPosition() - getHeaderLayoutCount();
                return mOnItemLongClickListener != null && position >= 0
                        && mOnItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, position);
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isFullSpanViewType(getItemViewType(position))) {
                        return grid.getSpanCount();
                    }
                    return mSpanSizeLookup == null ? 1
                            : mSpanSizeLookup.getSpanSize(grid, position - headerRowCount());
                }
            });
        }
    }

    private boolean isEmptyViewShown() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty();
    }

    /** Header rows actually in the list (none while the empty view stands alone). */
    private int headerRowCount() {
        return isEmptyViewShown() ? 0 : getHeaderLayoutCount();
    }

    private boolean hasFooter() {
        return mFooterLayout != null && mFooterLayout.getChildCount() > 0;
    }

    private static LinearLayout newVerticalLayout(View first) {
        LinearLayout layout = new LinearLayout(first.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    // ------------------------------------------------------------------ listener types

    public interface OnItemClickListener {
        /** @param position data position of the clicked row */
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        /** @param position data position of the row holding the clicked view */
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        /** @return true when the long press was consumed */
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface SpanSizeLookup {
        /** @param position data position */
        int getSpanSize(GridLayoutManager gridLayoutManager, int position);
    }
}
