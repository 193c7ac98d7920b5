package com.ixrotec.common.widget.countdowntimer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main thread: start() ticks every interval until the time is up, then
 * finishes; stop() cancels it. Ticks are timed from the start, so slow ticks do not add up.
 */
public class CountDownTimerSupport {
    /**
     * Kept as given: zero or negative makes the first tick finish at once, with no onTick.
     */
    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCountDownTimerListener listener;
    private long endTime;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long left = endTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
            if (listener != null) {
                listener.onTick(left);
            }
            // onTick may have called stop(). Without this check a cancelled timer would post
            // itself again.
            if (running) {
                // Capped at the time left so the last tick lands on the end. With interval 1000
                // and 400 ms left, the next run is at 400 ms and calls onFinish.
                handler.postDelayed(this, Math.min(countDownInterval, left));
            }
        }
    };

    /**
     * @param millisInFuture    length of the countdown in milliseconds
     * @param countDownInterval time between ticks in milliseconds
     */
    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        // At least 1 ms, so a zero or negative interval cannot repost with no delay and spin the
        // main thread.
        this.countDownInterval = Math.max(1, countDownInterval);
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    /**
     * Starts from the full length; a running countdown starts over.
     */
    public void start() {
        // Drops a pending tick so a restart never runs two tick chains at once.
        handler.removeCallbacks(tick);
        running = true;
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes.
        endTime = SystemClock.elapsedRealtime() + millisInFuture;
        handler.post(tick);
    }

    /**
     * Cancels a running countdown (onCancel); does nothing otherwise.
     */
    public void stop() {
        handler.removeCallbacks(tick);
        if (running) {
            running = false;
            if (listener != null) {
                listener.onCancel();
            }
        }
    }
}
