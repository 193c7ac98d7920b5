/*
 * Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener, written from this app's calls: both
 * 1.x callbacks, accepted by the served 2.1.0 setOnRefreshLoadMoreListener.
 */
package com.scwang.smartrefresh.layout.listener;

/** Refresh and load-more callbacks with the 1.x signatures. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener,
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
}
