// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): the animation phases
// (0..1 on X and Y) a chart's bars grow with. Written from this app's calls (ExerciseStepChatFragment, BarChatInViewPager, CustomBarChartRenderer); own code.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/** 图表动画进度：X / Y 方向各一个 0..1 的相位，变化时通知监听（图表重绘）。 */
public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public float getPhaseX() { return phaseX; }
    public void setPhaseX(float phase) { phaseX = clamp(phase); }
    public float getPhaseY() { return phaseY; }
    public void setPhaseY(float phase) { phaseY = clamp(phase); }

    /** Runs both phases from 0 to 1, over durationMillisX and durationMillisY. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        ValueAnimator ax = ValueAnimator.ofFloat(0f, 1f);
        ax.setDuration(durationMillisX);
        ax.addUpdateListener(a -> phaseX = (float) a.getAnimatedValue());
        ValueAnimator ay = ValueAnimator.ofFloat(0f, 1f);
        ay.setDuration(durationMillisY);
        ay.addUpdateListener(a -> phaseY = (float) a.getAnimatedValue());
        // the longer animation tells the chart to redraw
        ValueAnimator lead = durationMillisX > durationMillisY ? ax : ay;
        if (listener != null) lead.addUpdateListener(listener);
        phaseX = 0f;
        phaseY = 0f;
        ax.start();
        ay.start();
    }

    private static float clamp(float v) {
        return v < 0f ? 0f : (v > 1f ? 1f : v);
    }
}
