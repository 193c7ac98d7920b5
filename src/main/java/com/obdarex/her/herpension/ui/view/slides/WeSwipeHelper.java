package com.obdarex.her.herpension.ui.view.slides;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe-to-reveal for RecyclerView rows whose holder implements SwipeLayoutTypeCallBack: dragging
 * a row left slides its needSwipeLayout aside by up to getSwipeWidth, showing the actions under
 * it; released past half it stays open, otherwise it closes. One row is open at a time; a touch on
 * another row, or a tap on the open row's onScreenView, closes it first.
 */
public class WeSwipeHelper implements RecyclerView.OnItemTouchListener {
    /**
     * Serves one list at a time; the open row is remembered across gestures.
     */
    private RecyclerView recyclerView;
    private int touchSlop;
    private float downX;
    private float downY;
    /**
     * Lets a drag on an already open row go on from its current offset instead of from 0.
     */
    private float startTranslation;
    private SwipeLayoutTypeCallBack touched;
    private SwipeLayoutTypeCallBack opened;
    private boolean swiping;

    /**
     * Installs the helper on the list; calling it again for the same list does nothing.
     */
    public void attachToRecyclerView(RecyclerView view) {
        // Passing null only detaches from the current list.
        if (recyclerView == view) {
            return;
        }
        if (recyclerView != null) {
            recyclerView.removeOnItemTouchListener(this);
        }
        recyclerView = view;
        if (view != null) {
            touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
            view.addOnItemTouchListener(this);
        }
    }

    /**
     * Slides the open row back, if any.
     */
    public void closeOpened() {
        if (opened != null) {
            animateTo(opened, 0);
            // Cleared at once while the close animation keeps running.
            opened = null;
        }
    }

    private SwipeLayoutTypeCallBack holderAt(RecyclerView rv, float x, float y) {
        View child = rv.findChildViewUnder(x, y);
        if (child == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = rv.getChildViewHolder(child);
        return holder instanceof SwipeLayoutTypeCallBack ? (SwipeLayoutTypeCallBack) holder : null;
    }

    private static void animateTo(SwipeLayoutTypeCallBack row, float translation) {
        View layout = row.needSwipeLayout();
        if (layout != null) {
            layout.animate().translationX(translation).setDuration(200).start();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX = e.getX();
                downY = e.getY();
                swiping = false;
                touched = holderAt(rv, e.getX(), e.getY());
                // Returning true takes the whole gesture; swiping stays false, so onTouchEvent
                // ignores it and nothing is clicked or swiped.
                if (opened != null && touched != opened) {
                    // Touching elsewhere only closes the open row.
                    closeOpened();
                    return true;
                }
                if (opened != null && isOn(opened.onScreenView(), rv, e)) {
                    // A tap on the open row's content closes it instead of clicking it.
                    closeOpened();
                    return true;
                }
                // Rows whose holder lacks the callback give null and can never swipe.
                View layout = touched != null ? touched.needSwipeLayout() : null;
                startTranslation = layout != null ? layout.getTranslationX() : 0;
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                float dx = e.getX() - downX;
                float dy = e.getY() - downY;
                // Drags to the right count too; the clamp in onTouchEvent then lets them only
                // close an open row.
                if (touched != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    swiping = true;
                    // Stops ancestors from taking the horizontal drag.
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    private static boolean isOn(View view, RecyclerView rv, MotionEvent e) {
        if (view == null || !view.isShown()) {
            return false;
        }
        int[] rvPos = new int[2];
        int[] viewPos = new int[2];
        rv.getLocationInWindow(rvPos);
        view.getLocationInWindow(viewPos);
        // Turns the list-relative touch into coordinates relative to the view, using both window
        // positions.
        float x = e.getX() + rvPos[0] - viewPos[0];
        float y = e.getY() + rvPos[1] - viewPos[1];
        return x >= 0 && y >= 0 && x < view.getWidth() && y < view.getHeight();
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (!swiping || touched == null) {
            return;
        }
        View layout = touched.needSwipeLayout();
        float width = touched.getSwipeWidth();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (layout != null) {
                    float t = startTranslation + e.getX() - downX;
                    // Kept between -width and 0, e.g. width 200, start -200 and finger +50 gives
                    // -150.
                    layout.setTranslationX(Math.max(-width, Math.min(0, t)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                swiping = false;
                // Past half stays open: with width 200, -120 opens and -90 closes.
                if (layout != null && -layout.getTranslationX() > width / 2f) {
                    animateTo(touched, -width);
                    opened = touched;
                } else {
                    animateTo(touched, 0);
                    // Dragging the open row shut forgets it, so the next touch elsewhere does not
                    // try to close it.
                    if (opened == touched) {
                        opened = null;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Implemented by the view holders of swipeable rows.
     */
    public interface SwipeLayoutTypeCallBack {
        /**
         * How far the row opens, in pixels.
         */
        float getSwipeWidth();

        /**
         * The layer that slides aside.
         */
        View needSwipeLayout();

        /**
         * The row content that is clicked while the row is closed.
         */
        View onScreenView();
    }
}
