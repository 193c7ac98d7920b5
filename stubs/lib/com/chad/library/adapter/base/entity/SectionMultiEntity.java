/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9's SectionMultiEntity, written from this app's calls:
 * either a section header (isHeader, header text) or a row carrying its bean in t; subclasses give the
 * row's view type.
 */
package com.chad.library.adapter.base.entity;

import java.io.Serializable;

/** Item of a BaseSectionMultiItemQuickAdapter: a header or a typed row holding {@code t}. */
public abstract class SectionMultiEntity<T> implements Serializable, MultiItemEntity {
    public boolean isHeader;
    public T t;
    public String header;

    /** A header entry (or, with isHeader false, an empty row). */
    public SectionMultiEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    /** A row holding {@code t}. */
    public SectionMultiEntity(T t) {
        this.isHeader = false;
        this.t = t;
    }
}
