// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): maps values (x, y) to
// pixels in the content rectangle. Written from this app's calls (ExerciseStepChatFragment, BarChatInViewPager, CustomBarChartRenderer); own code.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** 数值坐标 → 像素坐标（y 向上增长）。 */
public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float xMin;
    private float yMin;
    private float scaleX = 1f;
    private float scaleY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** The value ranges shown across the content rectangle. */
    public void prepareMatrix(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        yMin = yChartMin;
        // A zero range gives scale 1 here, where the library gives 0; no zoom or pan applies.
        scaleX = deltaX == 0 ? 1f : mViewPortHandler.contentWidth() / deltaX;
        scaleY = deltaY == 0 ? 1f : mViewPortHandler.contentHeight() / deltaY;
    }

    public float pixelX(float x) {
        return mViewPortHandler.contentLeft() + (x - xMin) * scaleX;
    }

    public float pixelY(float y) {
        return mViewPortHandler.contentBottom() - (y - yMin) * scaleY;
    }

    /** Converts (x, y) pairs in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = pixelX(pts[i]);
            pts[i + 1] = pixelY(pts[i + 1]);
        }
    }

    /** Converts a rectangle in place: left / right as x values, top / bottom as y values. */
    public void rectValueToPixel(RectF r) {
        r.set(pixelX(r.left), pixelY(r.top), pixelX(r.right), pixelY(r.bottom));
    }
}
