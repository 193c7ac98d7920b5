package com.obdarex.her.herpension.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A day's temperature span as a bar on a shared scale: over the track (the background set by the
 * caller) it fills the part from the day's low to its high within min..max, cool to warm.
 */
public class TemperatureProgressView extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int min;
    private int max;
    private int low;
    private int high;

    public TemperatureProgressView(Context context) {
        this(context, null);
    }

    public TemperatureProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * min and max bound the scale shared by all days; low and high are this day's temperatures.
     */
    public void setProgress(int min, int max, int low, int high) {
        this.min = min;
        this.max = max;
        // Low and high may come in either order.
        this.low = Math.min(low, high);
        this.high = Math.max(low, high);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Nothing is drawn until max is above min; equal bounds would divide by zero in fraction.
        if (max <= min || width == 0 || height == 0) {
            return;
        }
        float start = width * fraction(low);
        float end = width * fraction(high);
        if (end - start < height) {
            // A one-degree span still shows as a round dot.
            float mid = (start + end) / 2f;
            // E.g. height 10 with start and end both at 50 gives 45 to 55; near the right edge,
            // end is cut to width and the dot gets narrower.
            start = Math.max(0, mid - height / 2f);
            end = Math.min(width, start + height);
        }
        // The gradient spans the whole width, so a bar's colour shows where it sits on the scale,
        // not its length.
        barPaint.setShader(new LinearGradient(0, 0, width, 0,
                Color.parseColor("#4FC3F7"), Color.parseColor("#FF9C00"), Shader.TileMode.CLAMP));
        rect.set(start, 0, end, height);
        canvas.drawRoundRect(rect, height / 2f, height / 2f, barPaint);
    }

    private float fraction(int value) {
        // E.g. min 10 and max 30 put 15 at 0.25; temperatures off the scale stick to an end.
        float f = (value - min) / (float) (max - min);
        return Math.max(0f, Math.min(1f, f));
    }
}
