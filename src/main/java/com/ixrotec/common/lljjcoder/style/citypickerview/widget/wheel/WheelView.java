package com.ixrotec.common.lljjcoder.style.citypickerview.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.ixrotec.common.lljjcoder.style.citypickerview.widget.wheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: shows visibleItems rows of its adapter with the current one in the
 * middle between two lines, scrolls by dragging and flinging and settles on a whole row. The rows
 * are the adapter's views, drawn one after the other on the canvas; rows away from the middle are
 * faded.
 */
public class WheelView extends View {
    /**
     * Used until setVisibleItems is called; values below 1 are raised to 1 there.
     */
    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    private static final int DEFAULT_ITEM_HEIGHT_DP = 40;

    private WheelViewAdapter viewAdapter;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private int currentItem;
    /**
     * How far the rows are dragged from rest, in pixels; positive moves them down.
     */
    private float scrollOffset;
    /**
     * Height of one row in pixels. 0 means not measured yet, and scrolling and taps then do
     * nothing but settle.
     */
    private int itemHeight;
    private float lineWidth;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    /** Row views handed back to the adapter for reuse, one per visible slot. */
    private final List<View> recycled = new ArrayList<>();
    /** Parent given to the adapter when it inflates a row. */
    private final FrameLayout rowParent;

    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private float lastTouchY;
    private int lastScrollerY;
    private boolean dragging;
    /** True while the rows glide back to rest, when reaching an end must not stop them. */
    private boolean settling;
    private final int touchSlop;
    private final int minFling;
    private final int maxFling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        rowParent = new FrameLayout(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFling = configuration.getScaledMinimumFlingVelocity();
        maxFling = configuration.getScaledMaximumFlingVelocity();
        lineWidth = context.getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(lineWidth);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.viewAdapter = adapter;
        // Row views from the previous adapter must not be offered to the new one for reuse.
        recycled.clear();
        // Resetting to 0 makes the next measure or draw read the row height again from the new
        // adapter's row 0.
        itemHeight = 0;
        scroller.forceFinished(true);
        scrollOffset = 0;
        int count = getItemsCount();
        // Keeps the index inside the new adapter. An empty adapter leaves it at 0.
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        requestLayout();
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    /**
     * Width of the two lines around the middle row, in pixels; 0 draws none.
     */
    public void setLineWidth(int width) {
        lineWidth = width;
        linePaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * Colour of the lines as "#RRGGBB" or "#AARRGGBB"; an unparsable value is ignored.
     */
    public void setLineColorStr(String color) {
        try {
            linePaint.setColor(Color.parseColor(color));
            invalidate();
        } catch (IllegalArgumentException ignored) {
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Moves to the row (clamped to the adapter); animated scrolls there, otherwise jumps.
     */
    public void setCurrentItem(int index, boolean animated) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        index = Math.max(0, Math.min(count - 1, index));
        // Returns early only when the wheel already rests on that row. A part-dragged wheel on the
        // same row still goes through the jump or settle below.
        if (index == currentItem && scrollOffset == 0) {
            return;
        }
        // Before the first measure there is no row height to animate by, so the wheel jumps
        // instead.
        if (animated && itemHeight > 0) {
            // The item changes at once; the rows then glide from where they were.
            float offset = scrollOffset + (index - currentItem) * itemHeight;
            changeCurrent(index);
            scrollOffset = offset;
            settle();
        } else {
            scroller.forceFinished(true);
            settling = false;
            scrollOffset = 0;
            changeCurrent(index);
            invalidate();
        }
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void changeCurrent(int index) {
        int old = currentItem;
        if (old == index) {
            return;
        }
        currentItem = index;
        // Iterates over a copy, so a listener may add or remove listeners inside onChanged.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    // ---------------------------------------------------------------- measuring and drawing

    private int measureItemHeight(int width) {
        // Cached: row 0 is measured once per adapter, and every row is drawn at that height.
        if (itemHeight > 0) {
            return itemHeight;
        }
        int height = 0;
        if (getItemsCount() > 0) {
            View row = rowView(0, 0);
            if (row != null) {
                measureRow(row, width);
                height = row.getMeasuredHeight();
            }
        }
        // Falls back to 40 dp when there are no rows, the adapter gives no view, or row 0 measures
        // to 0.
        if (height <= 0) {
            height = (int) (DEFAULT_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
        }
        itemHeight = height;
        return itemHeight;
    }

    private void measureRow(View row, int width) {
        ViewGroup.LayoutParams lp = row.getLayoutParams();
        int heightSpec;
        // Row width is always the content width. Height is the fixed layout height if one is set,
        // otherwise the row's natural height.
        if (lp != null && lp.height > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
        } else {
            heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        row.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY), heightSpec);
    }

    /**
     * The slot is a position on screen, not an item index. The view last shown in that slot is
     * offered to the adapter and may come back bound to another item.
     */
    private View rowView(int index, int slot) {
        while (recycled.size() <= slot) {
            recycled.add(null);
        }
        View row = viewAdapter.getItem(index, recycled.get(slot), rowParent);
        recycled.set(slot, row);
        return row;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            // With no width limit the wheel takes 120 dp.
            width = (int) (120 * getResources().getDisplayMetrics().density);
        }
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        // Example: 40 px rows, 5 visible items and no padding ask for 200 px. resolveSize then
        // applies any AT_MOST or EXACTLY limit.
        int wanted = measureItemHeight(contentWidth) * visibleItems + getPaddingTop() + getPaddingBottom();
        int height = resolveSize(wanted, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        if (count == 0 || contentWidth <= 0) {
            return;
        }
        int rowHeight = measureItemHeight(contentWidth);
        // Top of the middle row, centred in the padded area. The two lines are drawn at this edge
        // and one row below it.
        float centerTop = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - rowHeight) / 2f;
        // One extra row on each side fills the edges while dragging. With 5 visible items it draws
        // current ±3, i.e. 7 rows.
        int half = visibleItems / 2 + 1;
        int slot = 0;
        // The slot advances even for indices outside the adapter, so each screen position keeps
        // its own reusable view.
        for (int i = currentItem - half; i <= currentItem + half; i++, slot++) {
            if (i < 0 || i >= count) {
                continue;
            }
            View row = rowView(i, slot);
            if (row == null) {
                continue;
            }
            measureRow(row, contentWidth);
            row.layout(0, 0, contentWidth, rowHeight);
            float top = centerTop + (i - currentItem) * rowHeight + scrollOffset;
            // Distance from the middle in rows. Alpha is 255 at 0, 165 at 1 and 76 at 2, and never
            // drops below 63 (25%).
            float distance = Math.abs(top - centerTop) / rowHeight;
            int alpha = (int) (255 * Math.max(0.25f, 1f - distance * 0.35f));
            // The layer confines the fade to this row. Restoring it also undoes the translate.
            int save = canvas.saveLayerAlpha(getPaddingLeft(), top, getPaddingLeft() + contentWidth, top + rowHeight, alpha);
            canvas.translate(getPaddingLeft(), top);
            row.draw(canvas);
            canvas.restoreToCount(save);
        }
        // Lines are drawn after the rows so that they stay on top.
        if (lineWidth > 0) {
            canvas.drawLine(getPaddingLeft(), centerTop, getPaddingLeft() + contentWidth, centerTop, linePaint);
            canvas.drawLine(getPaddingLeft(), centerTop + rowHeight, getPaddingLeft() + contentWidth, centerTop + rowHeight, linePaint);
        }
    }

    // ---------------------------------------------------------------- scrolling

    /**
     * Moves the rows by dy pixels, stepping the current item whenever a row passes the middle, and
     * holds the rows at the first and last item.
     */
    private void scrollBy(float dy) {
        int count = getItemsCount();
        if (count == 0 || itemHeight == 0) {
            return;
        }
        scrollOffset += dy;
        int index = currentItem;
        // Steps one item per half row passed. With 40 px rows, an offset of 0 dragged by +50
        // becomes the previous item at offset 10.
        while (scrollOffset > itemHeight / 2f && index > 0) {
            index--;
            scrollOffset -= itemHeight;
        }
        while (scrollOffset < -itemHeight / 2f && index < count - 1) {
            index++;
            scrollOffset += itemHeight;
        }
        // At either end the rows can be pulled at most half a row past the first or last item.
        if (index == 0 && scrollOffset > 0) {
            scrollOffset = Math.min(scrollOffset, itemHeight / 2f);
        }
        if (index == count - 1 && scrollOffset < 0) {
            scrollOffset = Math.max(scrollOffset, -itemHeight / 2f);
        }
        // Listeners get one change from the old index to the final one, even when several rows
        // passed in one call.
        changeCurrent(index);
        invalidate();
    }

    private void settle() {
        // computeScroll applies the scroller's Y as deltas from 0, so the last Y must restart at
        // 0.
        lastScrollerY = 0;
        scroller.forceFinished(true);
        // Offsets under 1 px snap to rest at once instead of animating.
        settling = Math.abs(scrollOffset) >= 1;
        if (settling) {
            scroller.startScroll(0, 0, 0, Math.round(-scrollOffset), 200);
        } else {
            scrollOffset = 0;
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // A settle moves the offset directly, skipping the item stepping and end clamp in
            // scrollBy. A fling goes through scrollBy.
            if (settling) {
                scrollOffset += y - lastScrollerY;
            } else {
                scrollBy(y - lastScrollerY);
            }
            lastScrollerY = y;
            // A fling that reaches the first or last item stops there and settles back instead of
            // running on.
            boolean pinned = !settling && ((currentItem == 0 && scrollOffset > 0)
                    || (currentItem == getItemsCount() - 1 && scrollOffset < 0));
            if (scroller.isFinished() || pinned) {
                if (settling) {
                    settling = false;
                    scroller.forceFinished(true);
                    // Clears any fraction of a pixel that the rounded settle distance left over.
                    scrollOffset = 0;
                } else {
                    settle();
                }
            }
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches pass through when the wheel is disabled or empty.
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch catches a running fling or settle wherever the rows are.
                scroller.forceFinished(true);
                settling = false;
                lastTouchY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                // The last Y is not updated until the slop is crossed, so the first scroll
                // includes that distance and the rows follow the finger from touch-down.
                float dy = event.getY() - lastTouchY;
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    scrollBy(dy);
                    lastTouchY = event.getY();
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                // Velocity in pixels per second, capped at the system maximum fling speed.
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                float vy = velocityTracker.getYVelocity();
                if (dragging && Math.abs(vy) > minFling) {
                    lastScrollerY = 0;
                    settling = false;
                    // Bounds of ±Integer.MAX_VALUE/2 leave the fling unbounded here. The item ends
                    // are enforced by scrollBy and the pinned check in computeScroll.
                    scroller.fling(0, 0, 0, (int) vy, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                    invalidate();
                } else if (!dragging) {
                    tapAt(event.getY());
                } else {
                    settle();
                }
                recycleTracker();
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                settle();
                recycleTracker();
                return true;
            default:
                return true;
        }
    }

    /**
     * A tap on a row above or below the middle scrolls that row into the middle.
     */
    private void tapAt(float y) {
        if (itemHeight == 0) {
            settle();
            return;
        }
        float centerTop = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - itemHeight) / 2f;
        // Rows from the middle to the tap. With 40 px rows and the middle row's top at 80, y=130
        // gives +1 and y=70 gives −1.
        int rows = (int) Math.floor((y - centerTop - scrollOffset) / itemHeight);
        if (rows != 0) {
            // setCurrentItem clamps, so a tap past the last row goes to the last item.
            setCurrentItem(currentItem + rows, true);
        } else {
            settle();
        }
        performClick();
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
