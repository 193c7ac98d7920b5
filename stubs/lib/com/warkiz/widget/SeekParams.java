/*
 * Stand-in for IndicatorSeekBar's SeekParams, written from this app's calls: the value passed to
 * OnSeekChangeListener.onSeeking.
 */
package com.warkiz.widget;

/** State of an IndicatorSeekBar at one seek step. */
public class SeekParams {
    /** The new value, rounded to the bar's decimal scale. */
    public final float progressFloat;

    /**
     * Carries only progressFloat, unlike the library's SeekParams, which also has fromUser and
     * progress.
     */
    SeekParams(float progressFloat) {
        this.progressFloat = progressFloat;
    }
}
