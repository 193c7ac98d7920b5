package com.obdarex.her.audio.utils;

import android.os.SystemClock;

/**
 * Click throttle for one named action (see AntiShake).
 */
public class OneClick {

    /** Clicks closer together than this (ms) count as repeats. */
    public static final long CLICK_DELAY = 1000;

    private final String methodName;
    /**
     * -1 means no click yet, so the first one always counts.
     */
    private long lastTime = -1;

    public OneClick(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }

    /**
     * @return true when this click follows the previous one within CLICK_DELAY and should be
     * ignored; false for a click that counts (its time is then remembered)
     */
    public boolean check() {
        // Time since boot, unaffected by changes to the wall clock.
        long now = SystemClock.elapsedRealtime();
        if (lastTime >= 0 && now - lastTime < CLICK_DELAY) {
            // Ignored clicks don't move lastTime: taps at 0, 600 and 1100 ms count, are ignored,
            // count.
            return true;
        }
        lastTime = now;
        return false;
    }
}
