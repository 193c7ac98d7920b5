/*
 * Stand-in for VoiceLineView (carlosdu)'s VoiceLineView, written from this app's calls: a voice level
 * display drawing a few sine lines whose height follows the volume given to setVolume (0..100) and
 * whose phase moves on with every call.
 */
package com.carlos.voiceline.mylibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** Animated voice waveform. */
public class VoiceLineView extends View {
    private static final int LINES = 3;

    private float mVolume;
    private float mPhase;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public VoiceLineView(Context context) {
        this(context, null);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        // Here only View reads the layout attributes; the library also reads its own (voiceLine,
        // viewMode, maxVolume), which this stub fixes.
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mPaint.setColor(0xFFFFC000);
    }

    /** Current voice level, 0..100. */
    public void setVolume(int volume) {
        mVolume = Math.max(0, Math.min(100, volume)) / 100f;
        mPhase += 0.6f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        float middle = getHeight() / 2f;
        float maxAmplitude = middle * 0.9f * Math.max(mVolume, 0.05f);
        for (int line = 0; line < LINES; line++) {
            float amplitude = maxAmplitude * (1f - line * 0.3f);
            mPaint.setAlpha(255 - line * 70);
            mPath.reset();
            for (int x = 0; x <= width; x += 4) {
                float t = (float) x / Math.max(1, width);
                // the line is still at both ends and swings most in the middle
                float envelope = (float) Math.sin(Math.PI * t);
                float y = middle + amplitude * envelope
                        * (float) Math.sin(2 * Math.PI * 2 * t + mPhase + line);
                if (x == 0) {
                    mPath.moveTo(x, y);
                } else {
                    mPath.lineTo(x, y);
                }
            }
            canvas.drawPath(mPath, mPaint);
        }
    }
}
