package com.galmenix.android.sdk.uikit.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 菊花式加载指示：12 根辐条，深浅依次递减，start 后按步旋转，stop 停止。
 */
public class HHLoadingView extends View {

    private static final int LINE_COUNT = 12;
    /**
     * Gives 30 degrees per spoke; LINE_COUNT must divide 360 evenly.
     */
    private static final int DEGREE_PER_LINE = 360 / LINE_COUNT;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mSize;
    private int mAnimateValue;
    private ValueAnimator mAnimator;

    public HHLoadingView(Context context) {
        this(context, null);
    }

    public HHLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default size is 32dp converted to pixels; setSize takes pixels directly.
        mSize = (int) (32 * context.getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setSize(int size) {
        mSize = size;
        requestLayout();
    }

    public void start() {
        if (mAnimator == null) {
            // Values 0 to 11 count whole-spoke steps, so one cycle covers every rotation from 0 to
            // 330 degrees.
            mAnimator = ValueAnimator.ofInt(0, LINE_COUNT - 1);
            mAnimator.addUpdateListener(animation -> {
                mAnimateValue = (int) animation.getAnimatedValue();
                invalidate();
            });
            // One turn takes 600 ms, so each spoke step lasts about 50 ms.
            mAnimator.setDuration(600);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.setInterpolator(new LinearInterpolator());
        }
        // Guarded so that a repeated start does not restart a cycle already running.
        if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    public void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure specs are ignored, and the view is always mSize square.
        setMeasuredDimension(mSize, mSize);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the endless animator so that it stops invalidating a detached view.
        stop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Spoke thickness and length scale with the size using integer division, e.g. 32px gives
        // thickness 2 and length 5.
        int width = mSize / 12;
        int height = mSize / 6;
        mPaint.setStrokeWidth(width);
        canvas.save();
        canvas.translate(mSize / 2f, mSize / 2f);
        // Turning the whole wheel by whole spokes makes the brightest spoke step around the
        // circle.
        canvas.rotate(mAnimateValue * DEGREE_PER_LINE);
        for (int i = 0; i < LINE_COUNT; i++) {
            canvas.rotate(DEGREE_PER_LINE);
            // Alpha rises with i, from 21 for the first spoke to 255 for the last.
            mPaint.setAlpha((int) (255f * (i + 1) / LINE_COUNT));
            canvas.drawLine(0, -mSize / 2f + width, 0, -mSize / 2f + width + height, mPaint);
        }
        canvas.restore();
    }
}
