/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9's MultiItemEntity, written from this app's calls:
 * a row that names its own view type (read by BaseMultiItemQuickAdapter and the section adapters).
 */
package com.chad.library.adapter.base.entity;

/** A list item that tells the adapter which of its registered layouts shows it. */
public interface MultiItemEntity {
    int getItemType();
}
