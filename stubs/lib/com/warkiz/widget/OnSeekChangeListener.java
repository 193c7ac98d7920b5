/*
 * Stand-in for IndicatorSeekBar's OnSeekChangeListener, written from this app's calls.
 */
package com.warkiz.widget;

/** Callbacks of an IndicatorSeekBar. */
public interface OnSeekChangeListener {
    /** The value changed (by touch or by setProgress). */
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
