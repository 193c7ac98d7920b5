package com.obdarex.her.herpension.ui.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Touch handling is passed unchanged to BarChart; downPoint is never written or read here.
 */
public class BarChatInViewPager extends BarChart {

    PointF downPoint = new PointF();

    public BarChatInViewPager(Context context) {
        super(context);
    }

    public BarChatInViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChatInViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }
}
