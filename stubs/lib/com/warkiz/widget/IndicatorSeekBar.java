/*
 * Stand-in for IndicatorSeekBar 2.x's IndicatorSeekBar view, written from this app's calls: a horizontal
 * seek bar over [isb_min, isb_max] (layout attributes, default 0..100) with evenly spaced ticks labelled
 * by customTickTexts, a float value rounded to setDecimalScale digits, dragged by touch or set by
 * setProgress; every change is reported to the OnSeekChangeListener.
 */
package com.warkiz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obdarex.her.herpension.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Seek bar with a float value and tick labels. */
public class IndicatorSeekBar extends View {
    private float mMin = 0f;
    private float mMax = 100f;
    private float mProgress;
    private int mDecimalScale = 1;
    private String[] mTickTexts = new String[0];
    private OnSeekChangeListener mListener;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mThumbRadius;
    private final float mTrackHeight;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mThumbRadius = 8 * density;
        mTrackHeight = 2 * density;
        mTrackPaint.setColor(Color.GRAY);
        mTrackPaint.setStrokeWidth(mTrackHeight);
        mThumbPaint.setColor(0xFFFFC000);
        mTextPaint.setColor(Color.GRAY);
        mTextPaint.setTextSize(12 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        if (attrs != null) {
            // Only isb_min, isb_max and isb_progress are read; the library's other isb_
            // attributes, such as tick count, colours and indicator, have no effect here.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar);
            mMin = a.getFloat(R.styleable.IndicatorSeekBar_isb_min, mMin);
            mMax = a.getFloat(R.styleable.IndicatorSeekBar_isb_max, mMax);
            mProgress = a.getFloat(R.styleable.IndicatorSeekBar_isb_progress, mMin);
            a.recycle();
        } else {
            mProgress = mMin;
        }
        mProgress = clampAndRound(mProgress);
    }

    /** Digits after the decimal point kept in the value. */
    public void setDecimalScale(int scale) {
        mDecimalScale = scale;
    }

    /** Labels of the ticks, spread evenly from min to max (empty strings leave a tick unlabelled). */
    public void customTickTexts(String[] tickTexts) {
        mTickTexts = tickTexts == null ? new String[0] : tickTexts;
        requestLayout();
        invalidate();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        mListener = listener;
    }

    public float getProgressFloat() {
        return mProgress;
    }

    /** Moves the thumb to this value (clamped, rounded); the listener hears of a change. */
    public void setProgress(float progress) {
        updateProgress(progress);
    }

    private void updateProgress(float progress) {
        float value = clampAndRound(progress);
        if (value == mProgress) {
            return;
        }
        mProgress = value;
        invalidate();
        if (mListener != null) {
            mListener.onSeeking(new SeekParams(mProgress));
        }
    }

    private float clampAndRound(float value) {
        float clamped = Math.max(mMin, Math.min(mMax, value));
        return new BigDecimal(Float.toString(clamped)).setScale(mDecimalScale, RoundingMode.HALF_UP).floatValue();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        int wanted = (int) (mThumbRadius * 2 + (fm.bottom - fm.top) * 1.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    private float trackLeft() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - mThumbRadius;
    }

    private float xOf(float value) {
        float span = mMax - mMin;
        float fraction = span <= 0 ? 0 : (value - mMin) / span;
        return trackLeft() + (trackRight() - trackLeft()) * fraction;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + mThumbRadius;
        canvas.drawLine(trackLeft(), cy, trackRight(), cy, mTrackPaint);
        // The tick count comes from the number of labels here, whereas the library takes it from
        // isb_ticks_count.
        int ticks = mTickTexts.length;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (int i = 0; i < ticks; i++) {
            float value = ticks == 1 ? mMin : mMin + (mMax - mMin) * i / (ticks - 1);
            float x = xOf(value);
            canvas.drawCircle(x, cy, mTrackHeight * 1.5f, mTrackPaint);
            if (mTickTexts[i] != null && !mTickTexts[i].isEmpty()) {
                canvas.drawText(mTickTexts[i], x, cy + mThumbRadius - fm.top, mTextPaint);
            }
        }
        canvas.drawCircle(xOf(mProgress), cy, mThumbRadius, mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this);
                }
                updateProgress(valueAt(event.getX()));
                return true;
            case MotionEvent.ACTION_MOVE:
                updateProgress(valueAt(event.getX()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                updateProgress(valueAt(event.getX()));
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float valueAt(float x) {
        float width = trackRight() - trackLeft();
        float fraction = width <= 0 ? 0 : (x - trackLeft()) / width;
        return mMin + (mMax - mMin) * Math.max(0f, Math.min(1f, fraction));
    }
}
