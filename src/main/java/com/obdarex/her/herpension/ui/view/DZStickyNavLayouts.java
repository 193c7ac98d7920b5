package com.obdarex.her.herpension.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Wraps a horizontal list and adds a "查看更多" tab past its right end. When the list is at its end,
 * dragging further left pulls the content aside and shows the tab; letting go beyond the tab's
 * width calls OnStartActivityListener.onStart (open the whole group), then the content springs
 * back. Without a listener the layout does not pull.
 */
public class DZStickyNavLayouts extends FrameLayout {
    private static final String TEXT_MORE = "查\n看\n更\n多";
    private static final String TEXT_RELEASE = "释\n放\n查\n看";

    private final TextView footer;
    private final int footerWidth;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean pulling;
    private ValueAnimator backAnimator;
    private OnStartActivityListener onStartActivityListener;

    public DZStickyNavLayouts(Context context) {
        this(context, null);
    }

    public DZStickyNavLayouts(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DZStickyNavLayouts(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // The tab width is also the release threshold and half the farthest pull.
        footerWidth = (int) (48 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        footer = new TextView(context);
        footer.setText(TEXT_MORE);
        footer.setGravity(Gravity.CENTER);
        footer.setTextColor(Color.parseColor("#99FFFFFF"));
        footer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(footer, new LayoutParams(footerWidth, LayoutParams.MATCH_PARENT));
    }

    public void setOnStartActivity(OnStartActivityListener listener) {
        this.onStartActivityListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The tab must be placed after super, which would otherwise put it at the left edge.
        super.onLayout(changed, left, top, right, bottom);
        // The tab sits just past the right edge and comes into view as the layout scrolls.
        int width = right - left;
        // Laid out past the right edge, so the tab shows only while scrollX is above 0.
        footer.layout(width, 0, width + footerWidth, bottom - top);
    }

    /**
     * The wrapped list: the first child that is not the tab.
     */
    private View content() {
        // The tab is added in the constructor, so it is the first child; the list is the next
        // child.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With no listener the layout never intercepts, and the list keeps every touch.
        if (onStartActivityListener == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                View content = content();
                // No content counts as being at the end.
                boolean atEnd = content == null || !content.canScrollHorizontally(1);
                // Takes over only for a leftward drag past the slop, more sideways than vertical,
                // once the list cannot scroll further right.
                if (dx < -touchSlop && Math.abs(dx) > Math.abs(dy) && atEnd) {
                    pulling = true;
                    // Resetting the start makes the pull begin from zero here instead of jumping
                    // by the slop.
                    downX = ev.getX();
                    if (getParent() != null) {
                        // Keeps ancestors from taking over the drag once the pull has started.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                break;
            }
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!pulling) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                // Half the finger's way, at most twice the tab, so the pull feels stretchy.
                float pulled = Math.max(0, (downX - event.getX()) / 2f);
                // E.g. tab 144px: a 200px drag gives x 100 and "查看更多"; from a 288px drag x reaches
                // 144 and shows "释放查看"; x stops at 288.
                int x = (int) Math.min(pulled, footerWidth * 2f);
                scrollTo(x, 0);
                footer.setText(x >= footerWidth ? TEXT_RELEASE : TEXT_MORE);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Read before springBack moves scrollX; only a real lift opens, a cancel at the
                // same point only springs back.
                boolean open = event.getActionMasked() == MotionEvent.ACTION_UP && getScrollX() >= footerWidth;
                pulling = false;
                springBack();
                // The listener runs after the spring-back has started.
                if (open && onStartActivityListener != null) {
                    onStartActivityListener.onStart();
                }
                return true;
            }
            default:
                // While pulling, every other action is consumed so the list does not react.
                return true;
        }
    }

    private void springBack() {
        // Cancelling the earlier animator keeps two animations from fighting over scrollX.
        if (backAnimator != null) {
            backAnimator.cancel();
        }
        backAnimator = ValueAnimator.ofInt(getScrollX(), 0);
        backAnimator.setDuration(250);
        backAnimator.addUpdateListener(animation -> scrollTo((Integer) animation.getAnimatedValue(), 0));
        backAnimator.start();
        // The text resets at once, not at the end of the animation.
        footer.setText(TEXT_MORE);
    }

    public interface OnStartActivityListener {
        void onStart();
    }
}
