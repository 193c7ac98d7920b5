/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9's BaseSectionMultiItemQuickAdapter, written from
 * this app's calls: a sectioned list whose header entries (isHeader) use one layout and are bound by
 * convertHead, and whose rows use the layouts registered per item type and are bound by convert.
 */
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

import java.util.List;

/** Adapter of headers and typed rows; section headers take the whole width of a grid. */
public abstract class BaseSectionMultiItemQuickAdapter<T extends SectionMultiEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {
    /** View type of section header rows. */
    static final int TYPE_SECTION_HEADER = 0x10000444;

    private final int sectionHeadResId;
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseSectionMultiItemQuickAdapter(@LayoutRes int sectionHeadResId, @Nullable List<T> data) {
        super(data);
        this.sectionHeadResId = sectionHeadResId;
    }

    /** Rows (not headers) whose item reports this type are inflated from this layout. */
    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    /** Binds a section header row. */
    protected abstract void convertHead(K helper, T item);

    @Override
    protected int getDefItemViewType(int position) {
        T item = getItem(position);
        return item.isHeader ? TYPE_SECTION_HEADER : item.getItemType();
    }

    @Override
    boolean isFullSpanViewType(int viewType) {
        return super.isFullSpanViewType(viewType) || viewType == TYPE_SECTION_HEADER;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            return createBaseViewHolder(parent, sectionHeadResId);
        }
        int layout = layouts.get(viewType, 0);
        if (layout == 0) {
            throw new IllegalStateException(getClass().getName() + ": no layout added for item type " + viewType);
        }
        return createBaseViewHolder(parent, layout);
    }

    @Override
    void bindRow(K holder, T item, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            convertHead(holder, item);
        } else {
            convert(holder, item);
        }
    }
}
