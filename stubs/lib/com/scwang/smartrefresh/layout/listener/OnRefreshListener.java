/*
 * Stand-in for SmartRefreshLayout 1.x's OnRefreshListener, written from this app's calls (through
 * OnRefreshLoadMoreListener): a 2.1.0 OnRefreshListener whose callback receives the 1.x RefreshLayout.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Refresh callback with the 1.x signature; the 2.1.0 layout calls it through the bridge below. */
public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    /** 2.1.0 entry point: the layout is a {@link com.scwang.smartrefresh.layout.SmartRefreshLayout}. */
    @Override
    default void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh((RefreshLayout) refreshLayout);
    }
}
