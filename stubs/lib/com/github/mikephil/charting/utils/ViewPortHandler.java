// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): the chart's size and its
// content rectangle (the chart minus the room for labels), with bounds checks. Written from this app's calls (ExerciseStepChatFragment, BarChatInViewPager, CustomBarChartRenderer); own code.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** 图表尺寸与内容区。 */
public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth;
    protected float mChartHeight;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
        // The offsets fall back to 0 here, while the library keeps the current offsets when the
        // size changes.
        restrainViewPort(0, 0, 0, 0);
    }

    /** Sets the content rectangle from offsets to the chart's edges. */
    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, Math.max(offsetLeft, mChartWidth - offsetRight),
                Math.max(offsetTop, mChartHeight - offsetBottom));
    }

    public RectF getContentRect() { return mContentRect; }
    public float contentLeft() { return mContentRect.left; }
    public float contentRight() { return mContentRect.right; }
    public float contentTop() { return mContentRect.top; }
    public float contentBottom() { return mContentRect.bottom; }
    public float contentWidth() { return mContentRect.width(); }
    public float contentHeight() { return mContentRect.height(); }
    public float getChartWidth() { return mChartWidth; }
    public float getChartHeight() { return mChartHeight; }

    public boolean isInBoundsLeft(float x) { return mContentRect.left <= x + 1; }
    public boolean isInBoundsRight(float x) { return mContentRect.right >= x - 1; }
    public boolean isInBoundsTop(float y) { return mContentRect.top <= y + 1; }
    public boolean isInBoundsBottom(float y) { return mContentRect.bottom >= y - 1; }
}
