package com.ixrotec.common.widget.countdownview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows the time left of a countdown, e.g. "19:59", refreshed every second; at zero it stops and
 * tells its OnCountdownEndListener. The parts shown come from dynamicShow (hours, minutes and
 * seconds with ":" by default).
 */
public class CountdownView extends AppCompatTextView {
    private DynamicConfig config = DynamicConfig.defaults();
    private long endTime;
    private boolean running;
    private OnCountdownEndListener onCountdownEndListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long left = endTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                show(0);
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onEnd(CountdownView.this);
                }
                return;
            }
            show(left);
            // Next refresh when the shown second changes.
            long delay = left % 1000;
            // A zero remainder means the second has just turned, so wait a full second. With 2000
            // ms left, the next refresh is at 1000 ms.
            postDelayed(this, delay == 0 ? 1000 : delay);
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Starts out showing zero in the default parts, "00:00:00".
        show(0);
    }

    /**
     * Counts down from millis; a running countdown starts over.
     */
    public void start(long millis) {
        removeCallbacks(tick);
        // Zero or negative shows zero at once and never calls onCountdownEndListener.
        if (millis <= 0) {
            running = false;
            show(0);
            return;
        }
        running = true;
        endTime = SystemClock.elapsedRealtime() + millis;
        show(millis);
        // Same rule as the tick. 2300 ms shows 3 seconds, and the next refresh comes after 300 ms,
        // when 2000 ms are left.
        long delay = millis % 1000;
        postDelayed(tick, delay == 0 ? 1000 : delay);
    }

    /**
     * Changes which parts are shown; the current time is shown again at once.
     */
    public void dynamicShow(DynamicConfig dynamicConfig) {
        if (dynamicConfig != null) {
            config = dynamicConfig;
            // Shows zero when not running, also after the countdown has ended.
            show(running ? Math.max(0, endTime - SystemClock.elapsedRealtime()) : 0);
        }
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.onCountdownEndListener = listener;
    }

    private void show(long millis) {
        setText(format(millis, config));
    }

    /**
     * The time left, rounded up to whole seconds, in the parts of config.
     */
    static String format(long millis, DynamicConfig config) {
        // Rounds up, so 1 ms shows one second and only 0 shows zero. 59001 ms gives 60 s, shown as
        // 00:01:00.
        long total = (millis + 999) / 1000;
        long days = total / 86400;
        // Each unit is the remainder inside the next larger one. The steps below fold a hidden
        // unit into the next smaller one.
        long hours = total % 86400 / 3600;
        long minutes = total % 3600 / 60;
        long seconds = total % 60;
        if (!config.showDay) {
            // Days must fold first so the minutes below include them. With days and hours hidden,
            // 1 day 0:05 reads 1445 minutes.
            hours += days * 24;
        }
        if (!config.showHour) {
            minutes += hours * 60;
        }
        if (!config.showMinute) {
            seconds += minutes * 60;
        }
        StringBuilder sb = new StringBuilder();
        if (config.showDay) {
            sb.append(days).append(config.suffixDay);
        }
        if (config.showHour) {
            sb.append(twoDigits(hours)).append(config.suffixHour);
        }
        if (config.showMinute) {
            sb.append(twoDigits(minutes)).append(config.suffixMinute);
        }
        if (config.showSecond) {
            // Seconds are only folded into nothing, so with seconds hidden they are dropped, not
            // rounded.
            sb.append(twoDigits(seconds)).append(config.suffixSecond);
        }
        return sb.toString();
    }

    private static String twoDigits(long value) {
        // Pads to two digits only, so 100 hours shows as "100".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Callbacks posted to a detached view are dropped, so the countdown is kept going from
        // its end time when the view comes back.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            removeCallbacks(tick);
            // Posted at once so the text catches up on time passed while detached. If the time ran
            // out meanwhile, onEnd fires here.
            post(tick);
        }
    }

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }
}
