/*
 * Stand-in for ArcSeekBar (jenly1314)'s ArcSeekBar view, written from this app's calls: a round gauge
 * drawing a grey track arc and, over it, the part for the progress set by setProgress (out of 100).
 */
package com.king.view.arcseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Arc-shaped progress gauge (270 degrees, open at the bottom). */
public class ArcSeekBar extends View {
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;
    private static final int MAX = 100;

    private int mProgress;
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();

    public ArcSeekBar(Context context) {
        this(context, null);
    }

    /**
     * The attrs are passed to View but never read, so colours, stroke width, angles and max stay
     * fixed here, unlike ArcSeekBar, which takes them from XML.
     */
    public ArcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 6 * getResources().getDisplayMetrics().density;
        for (Paint p : new Paint[]{mTrackPaint, mProgressPaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(stroke);
            p.setStrokeCap(Paint.Cap.ROUND);
        }
        mTrackPaint.setColor(0xFFE0E0E0);
        mProgressPaint.setColor(0xFFFFC000);
    }

    /** Progress out of 100 (clamped). */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = mTrackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        mArcRect.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawArc(mArcRect, START_ANGLE, SWEEP_ANGLE, false, mTrackPaint);
        if (mProgress > 0) {
            canvas.drawArc(mArcRect, START_ANGLE, SWEEP_ANGLE * mProgress / MAX, false, mProgressPaint);
        }
    }
}
