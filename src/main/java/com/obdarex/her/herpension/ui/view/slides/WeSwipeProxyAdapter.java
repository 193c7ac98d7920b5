package com.obdarex.her.herpension.ui.view.slides;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base adapter of lists with swipeable rows: attaching it to a RecyclerView installs a
 * WeSwipeHelper there, so holders implementing WeSwipeHelper.SwipeLayoutTypeCallBack can be
 * swiped open. Any open row is closed when the data changes.
 */
public abstract class WeSwipeProxyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Swipe handling lives in this helper, which is attached to and detached from the RecyclerView
     * together with the adapter.
     */
    private final WeSwipeHelper swipeHelper = new WeSwipeHelper();
    /**
     * Closes the open row when the whole list changes or rows are removed, so no row is left open
     * over data it no longer shows.
     */
    private final RecyclerView.AdapterDataObserver closer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            swipeHelper.closeOpened();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            swipeHelper.closeOpened();
        }
    };

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        swipeHelper.attachToRecyclerView(recyclerView);
        // Registering the same observer twice throws, so one adapter instance can be attached to
        // only one RecyclerView at a time.
        registerAdapterDataObserver(closer);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Steps run in the reverse of the attach order.
        unregisterAdapterDataObserver(closer);
        swipeHelper.attachToRecyclerView(null);
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
