/*
 * Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshLayout, written from
 * this app's calls: the served 2.1.0 RefreshLayout interface (finishRefresh, finishLoadMore,
 * setEnableRefresh/LoadMore, setOnLoadMoreListener, ...) under its 1.x name.
 */
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as 1.x listeners and fields see it; every member comes from 2.1.0. */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
