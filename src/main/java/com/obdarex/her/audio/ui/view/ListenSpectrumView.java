/*
 * Dot-matrix spectrum animation: a grid of circles, 20 columns wide, whose row count is fitted to
 * the view height on the first draw. Each column is lit from the bottom by its value in
 * soundMeters. beginAnimation waits 500 ms and then starts a timer that, every 500 ms, makes
 * random column values, smooths them and posts five in-between frames plus the final values to the
 * UI thread at growing delays. stopAnimation clears the grid and sets cancelAnimation, which makes
 * draw drop any frames still queued.
 */
package com.obdarex.her.audio.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class ListenSpectrumView extends View {
    /**
     * Lit-dot colors by row index; rows past the last entry use the last color.
     */
    private String colors[] = {"#2f1b32", "#3f1e44", "#522259", "#6b2476", "#882496", "#882496", "#a223b4", "#bd1dd3", "#d511ed", "#e400ff"};
    private float viewMargin;
    private float fillMargin;
    /**
     * yCount stays 0 until onDraw computes it, and the timer produces nothing until then.
     */
    private int xCount, yCount;
    private static final int RateCount = 5;
    private static final float Rate = 0.5f;
    private List<Float> soundMeters;
    private Timer timer;
    private boolean cancelAnimation;

    public ListenSpectrumView(Context context) {
        super(context);
        init();
    }

    public ListenSpectrumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {
        xCount = 20;
        viewMargin = 0;
        setBackgroundColor(Color.TRANSPARENT);

        // Starts with an empty list so that onDraw paints the full grey grid instead of returning
        // early.
        draw(new ArrayList<>());
    }

    public void draw(List<Float> meters) {
        if (cancelAnimation) {
            return;
        }
        // Copies the list, so later changes to the caller's list do not reach the drawing.
        this.soundMeters = new ArrayList<>(meters);
        invalidate();
    }

    public void beginAnimation() {
        // Cancels any earlier timer before the flag is cleared, so repeated calls do not leave two
        // timers running.
        stopAnimation();
        cancelAnimation = false;
        Interpolator accelerateInterpolator = new AccelerateInterpolator();
        ThreadUtils.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If stopAnimation runs during the 500 ms wait, the flag stays set and the timer
                // is never created.
                if(cancelAnimation) return;
                if(timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                timer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            if (xCount > 0 && yCount > 0) {
                                List<Float> source = new ArrayList<>();
                                Random random = new Random();
                                for (int i = 0; i < xCount; i++) {
                                    // One value per column, in the range 1 to yCount - 1.
                                    source.add((float) (random.nextInt(yCount - 1) + 1));
                                }

                                // Starting point for the interpolation. If the grid is empty,
                                // every column starts at yCount, which lights no dots.
                                List<Float> previous = new ArrayList<>(soundMeters);
                                if (CollectionUtils.isEmpty(previous)) {
                                    for (int i = 0; i < xCount; i++) {
                                        previous.add((float) yCount);
                                    }
                                }

                                List<Float> total = highlightWaveformWithSpectrum(source);
                                if(!previous.isEmpty()) {
                                    List<List<Float>> frames = new ArrayList<>();
                                    for (int i = 0; i < RateCount; i++) {
                                        frames.add(new ArrayList<>());
                                    }
                                    for (int i = 0; i < frames.size(); i++) {
                                        List<Float> frame = frames.get(i);
                                        for (int y = 0; y < previous.size(); y++) {
                                            if(!CollectionUtils.isEmpty(total) && !CollectionUtils.isEmpty(previous) && !CollectionUtils.isEmpty(frames)) {
                                                // Frame i moves previous (i+1)/5 of the way to
                                                // total. For example, previous 10 and total 5 give
                                                // 9, 8, 7, 6 and 5, so the last frame equals total.
                                                frame.add(((total.get(y) - previous.get(y)) / frames.size()) * (i + 1) + previous.get(y));
                                            }
                                        }
                                    }

                                    post(() -> {
                                        for (int i = 0; i < frames.size(); i++) {
                                            List<Float> frame = frames.get(i);
                                            if (frame != null && !frame.isEmpty()) {
                                                // With the accelerate curve t², frames land at
                                                // (i+1)²/36 of 500 ms: 13, 55, 125, 222 and 347 ms.
                                                long delayMillis = (long) (((int) (accelerateInterpolator.getInterpolation((i + 1) / (float) (frames.size() + 1)) * Rate * 1000)));
                                                postDelayed(() -> draw(frame), delayMillis);
                                            }
                                        }
                                    });

                                    // The final values are drawn at the full 500 ms, when the next
                                    // tick fires.
                                    long delayMillis = (long) (((int) (accelerateInterpolator.getInterpolation(1) * Rate * 1000)));
                                    postDelayed(() -> draw(total), delayMillis);
                                } else {
                                    draw(total);
                                }
                            }
                        } catch (Exception ignored) {}
                    }
                }, 0, 500);
            }
        }, 500);
    }

    public void stopAnimation() {
        soundMeters = new ArrayList<>();
        invalidate();

        cancelAnimation = true;
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 使用频谱让波形更新变化更有跳跃感
     */
    private List<Float> highlightWaveformWithSpectrum(List<Float> soundMeters) {
        // Smooths values with a 5-wide window weighted 2, 4, 9, 1, 2 (sum 18). Each inner value is
        // the average of the weighted mean of the window starting two places earlier and that
        // window's first value; the first two and last two values are copied unchanged. For
        // example, inputs 1, 2, 3, 4, 5 at i = 2 give 51/18 ≈ 2.83, then (2.83 + 1) / 2 ≈ 1.92.
        List<Float> result = new ArrayList<>();
        List<Float> templateWeight = new ArrayList<>();
        templateWeight.add(2f);
        templateWeight.add(4f);
        templateWeight.add(9f);
        templateWeight.add(1f);
        templateWeight.add(2f);

        float weight = 0;
        for (Float f : templateWeight) {
            weight += f;
        }
        int indexNum = templateWeight.size() / 2;
        result.addAll(soundMeters.subList(0, indexNum));
        for (int i = indexNum; i < soundMeters.size() - indexNum; i++) {
            int left = i - indexNum;
            float baseLine = soundMeters.get(left);
            float total = 0;
            // This always comes to 5, since i + indexNum - left + 1 equals 2·indexNum + 1.
            int templateLength = i + indexNum - left + 1 > templateWeight.size() ? templateWeight.size() : i + indexNum - left + 1;
            for (int x = 0; x < templateLength; x++) {
                total += soundMeters.get(left) * templateWeight.get(x);
                left++;
            }
            result.add((total / weight + baseLine) / 2);
        }
        result.addAll(soundMeters.subList(soundMeters.size() - indexNum, soundMeters.size()));
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (soundMeters == null) {
            return;
        }
        float viewWidth = getWidth();
        viewWidth -= viewMargin * 2;
        // Dots and gaps share one unit: 20 dots and 19 gaps, so a 390 px wide view gives a unit of
        // 10 px.
        float unit_width = viewWidth / (float) (xCount * 2 - 1);
        int column_size = yCount;
        if (column_size == 0) {
            float viewHigh = getHeight();
            viewHigh -= fillMargin * 2;
            // Rows use the same two-unit pitch, so 200 px of height with a unit of 10 gives 10
            // rows. This runs only once, so later size changes keep the first row count.
            column_size = (int) (viewHigh / (unit_width + unit_width));
            yCount = column_size;
        }

        // Centers the rows vertically: (200 - 19·10) / 2 = 5 px.
        fillMargin = (getHeight() - ((column_size * 2 - 1) * unit_width)) / 2f;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        for (int x = 0; x < xCount; x++) {
            for (int y = 0; y < column_size; y++) {

                float cy = fillMargin + (unit_width + unit_width) * y + unit_width / 2f;
                float cx = viewMargin + (unit_width + unit_width) * (float) x + unit_width / 2f;
                paint.clearShadowLayer();
                paint.setColor(Color.parseColor("#202020"));
                if (soundMeters.size() > x) {
                    // Columns read the list from its end, so the last value fills the leftmost
                    // column.
                    float height = soundMeters.get(soundMeters.size() - x - 1);
                    // Rows count down from the top, and a dot is lit only below the column's
                    // value. A value of 3 lights row 4 and every row beneath it, so a smaller
                    // value makes a taller bar.
                    if (height < y) {
                        int fix = y < colors.length ? y : colors.length - 1;
                        paint.setShadowLayer(5f, 0f, 0f, Color.argb(255, 255, 0, 0));
                        paint.setColor(Color.parseColor(colors[fix]));
                    } else {
                        paint.setShadowLayer(1f, 0f, 1f, Color.argb(18, 255, 255, 255));
                    }
                } else {
                    paint.setShadowLayer(1f, 0f, 1f, Color.argb(18, 255, 255, 255));
                }
                canvas.drawCircle(cx, cy, unit_width / 2f, paint);
            }
        }
    }
}
