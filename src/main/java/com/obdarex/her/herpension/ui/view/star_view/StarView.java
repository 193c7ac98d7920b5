package com.obdarex.her.herpension.ui.view.star_view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of five stars for rating a service. setCheckStarCount stores how many are lit and
 * refreshView shows it; tapping star n (0-based) lights stars 0..n at once and tells the
 * listener n.
 */
public class StarView extends LinearLayout {
    private static final int STAR_COUNT = 5;
    private static final int COLOR_CHECKED = Color.parseColor("#FF9C00");
    private static final int COLOR_UNCHECKED = Color.parseColor("#DDDDDD");

    private final TextView[] stars = new TextView[STAR_COUNT];
    private int checkStarCount;
    private StoreItemOnClickListener storeItemOnClickListener;

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 4dp of horizontal padding on each side of a star, in px; at density 2.0 this is 8 px.
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            star.setPadding(pad, 0, pad, 0);
            stars[i] = star;
            addView(star);
        }
        // Starts with no star lit, matching checkStarCount of 0.
        show(0);
    }

    /**
     * Taps are handled here rather than on the stars, so an OnTouchListener set on this view can
     * hold the stars still.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view does not consume the touch, so it receives nothing more of the gesture.
        if (!isEnabled()) {
            return false;
        }
        // Only the touch-up picks a star. Returning true for every other action keeps the DOWN
        // consumed so the UP arrives here.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < STAR_COUNT; i++) {
                // Hit test on x only, against each star's bounds in this layout. A tap outside
                // every star lights nothing and calls no listener.
                if (event.getX() >= stars[i].getLeft() && event.getX() < stars[i].getRight()) {
                    // Lights stars 0..i at once but leaves checkStarCount alone. A later
                    // refreshView goes back to the stored count unless the listener calls
                    // setCheckStarCount.
                    show(i + 1);
                    if (storeItemOnClickListener != null) {
                        storeItemOnClickListener.onClick(i);
                    }
                    // Runs after the listener, so accessibility and any OnClickListener see the
                    // tap too.
                    performClick();
                    break;
                }
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setStoreItemOnClickListener(StoreItemOnClickListener listener) {
        this.storeItemOnClickListener = listener;
    }

    /**
     * Stores how many stars are lit (0 to 5); call refreshView to show it.
     */
    public void setCheckStarCount(int count) {
        // Clamped to 0..5: 7 becomes 5 and -1 becomes 0.
        checkStarCount = Math.max(0, Math.min(STAR_COUNT, count));
    }

    public void refreshView() {
        show(checkStarCount);
    }

    private void show(int lit) {
        for (int i = 0; i < STAR_COUNT; i++) {
            stars[i].setTextColor(i < lit ? COLOR_CHECKED : COLOR_UNCHECKED);
            // Selected state follows the lit state, alongside the colour.
            stars[i].setSelected(i < lit);
        }
    }
}
