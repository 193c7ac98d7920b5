package com.ixrotec.common.view.yc.gallerybannerlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal gallery: one page at a time, snapping to the nearest page, with flings slowed to
 * at most the set fling speed. Reports the page that settles in the middle to its
 * OnItemSelectedListener (also while flinging when callbackInFling is on). Set up with the fluent
 * setters, ending with setUp().
 */
public class GalleryRecyclerView extends RecyclerView {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private int flingSpeed = 1000;
    private int selectedPosition;
    /**
     * -1 until setUp, so the first settled page is always reported as a change.
     */
    private int currentItem = -1;
    private boolean callbackInFling;
    private int size;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean set;

    public GalleryRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public GalleryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    // The page is reported once the scroll has come to rest on the snapped page.
                    report();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll frame while flinging. report only calls the listener when
                // the position differs.
                if (callbackInFling && getScrollState() == SCROLL_STATE_SETTLING) {
                    report();
                }
            }
        });
    }

    /**
     * Highest fling velocity in pixels per second.
     */
    public GalleryRecyclerView setFlingSpeed(int speed) {
        // Negative speeds become 0. Every fling then has zero velocity, so RecyclerView ignores it
        // and the list only snaps after a drag.
        this.flingSpeed = Math.max(0, speed);
        return this;
    }

    public GalleryRecyclerView setDataAdapter(Adapter<?> adapter) {
        // Setting the same adapter again would rebind all its views.
        if (getAdapter() != adapter) {
            setAdapter(adapter);
        }
        return this;
    }

    /**
     * Page shown when setUp runs.
     */
    public GalleryRecyclerView setSelectedPosition(int position) {
        this.selectedPosition = position;
        return this;
    }

    public GalleryRecyclerView setCallbackInFling(boolean callbackInFling) {
        this.callbackInFling = callbackInFling;
        return this;
    }

    public GalleryRecyclerView setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
        return this;
    }

    /**
     * Number of pages, used to keep the selected position in range.
     */
    public GalleryRecyclerView setSize(int size) {
        this.size = size;
        return this;
    }

    /**
     * Attaches the page snapping and shows the selected page.
     */
    public GalleryRecyclerView setUp() {
        if (!set) {
            // The helper is attached once; later setUp calls only move to the selected page.
            snapHelper.attachToRecyclerView(this);
            set = true;
        }
        // A set size wins over the adapter's count; with size 0 the adapter's count is used.
        int count = size > 0 ? size : (getAdapter() != null ? getAdapter().getItemCount() : 0);
        if (count > 0) {
            // With 5 pages, position 9 becomes 4 and -2 becomes 0.
            int position = Math.max(0, Math.min(count - 1, selectedPosition));
            // Recorded first, so coming to rest on this page is not reported as a change.
            currentItem = position;
            // Jumps without animation.
            scrollToPosition(position);
        }
        return this;
    }

    /**
     * Index of the page in the middle (the selected position until the list has moved).
     */
    public int getCurrentItem() {
        int position = snappedPosition();
        // Before any layout there is no snapped view; -1 is shown as 0.
        return position != NO_POSITION ? position : Math.max(currentItem, 0);
    }

    private int snappedPosition() {
        LayoutManager manager = getLayoutManager();
        if (manager == null) {
            return NO_POSITION;
        }
        View view = snapHelper.findSnapView(manager);
        return view == null ? NO_POSITION : manager.getPosition(view);
    }

    private void report() {
        LayoutManager manager = getLayoutManager();
        View view = manager == null ? null : snapHelper.findSnapView(manager);
        if (view == null) {
            return;
        }
        int position = manager.getPosition(view);
        if (position == NO_POSITION) {
            return;
        }
        boolean changed = position != currentItem;
        currentItem = position;
        if (changed && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this, view, position);
        }
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // With flingSpeed 1000, a velocity of -4000 becomes -1000 and 600 stays 600.
        int vx = Math.max(-flingSpeed, Math.min(flingSpeed, velocityX));
        int vy = Math.max(-flingSpeed, Math.min(flingSpeed, velocityY));
        return super.fling(vx, vy);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }
}
