package com.ixrotec.common.widget.countdowntimer;

/**
 * Events of a CountDownTimerSupport.
 */
public interface OnCountDownTimerListener {
    /**
     * Once per interval, with the milliseconds still to go.
     */
    void onTick(long millisUntilFinished);

    /**
     * The time ran out.
     */
    void onFinish();

    /**
     * stop() ended the timer before it ran out.
     */
    void onCancel();
}
