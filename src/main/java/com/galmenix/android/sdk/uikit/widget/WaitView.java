package com.galmenix.android.sdk.uikit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 等待接听的三点动画：三个圆点依次高亮，start 开始、stop 停止。
 */
public class WaitView extends View {

    private static final int DOTS = 3;
    private static final long STEP_MS = 400;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no dot is lit, and the first step lights dot 0.
     */
    private int mLit = -1;
    private boolean mRunning;

    private final Runnable mStep = new Runnable() {
        @Override
        public void run() {
            // Cycles through 0, 1, 2, 0, and so on.
            mLit = (mLit + 1) % DOTS;
            invalidate();
            // Reposts itself only while running; stop clears the flag and removes any pending
            // step.
            if (mRunning) {
                postDelayed(this, STEP_MS);
            }
        }
    };

    public WaitView(Context context) {
        this(context, null);
    }

    public WaitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    public void start() {
        // Prevents a second chain of posted steps, which would double the animation speed.
        if (mRunning) {
            return;
        }
        mRunning = true;
        post(mStep);
    }

    public void stop() {
        mRunning = false;
        removeCallbacks(mStep);
        mLit = -1;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (16 * getResources().getDisplayMetrics().density);
        // Asks for a width of six dot heights, e.g. 16px high and 96px wide at density 1.
        setMeasuredDimension(resolveSize(h * DOTS * 2, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each dot's diameter is half the view height, and centres sit four radii apart with the
        // middle dot at the view centre.
        float r = getHeight() / 4f;
        float gap = r * 4;
        float start = getWidth() / 2f - gap;
        for (int i = 0; i < DOTS; i++) {
            mPaint.setAlpha(i == mLit ? 255 : 90);
            canvas.drawCircle(start + i * gap, getHeight() / 2f, r, mPaint);
        }
    }
}
