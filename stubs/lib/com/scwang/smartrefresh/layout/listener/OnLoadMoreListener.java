/*
 * Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener, written from this app's calls: a 2.1.0
 * OnLoadMoreListener whose callback receives the layout as the 1.x RefreshLayout.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Load-more callback with the 1.x signature; the 2.1.0 layout calls it through the bridge below. */
public interface OnLoadMoreListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);

    /** 2.1.0 entry point: the layout is a {@link com.scwang.smartrefresh.layout.SmartRefreshLayout}. */
    @Override
    default void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onLoadMore((RefreshLayout) refreshLayout);
    }
}
