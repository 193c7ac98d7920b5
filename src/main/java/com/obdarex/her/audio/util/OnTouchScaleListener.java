package com.obdarex.her.audio.util;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch feedback: the touched view shrinks to {@code scale} while pressed and springs back on
 * release. The subclass's {@link #onTouchScale} decides whether the touch is consumed (false lets
 * clicks through).
 */
public abstract class OnTouchScaleListener implements View.OnTouchListener {

    private static final long DURATION_MS = 100;

    private final float scale;

    public OnTouchScaleListener(float scale) {
        this.scale = scale;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The masked action keeps multi-touch pointer bits out of the switch.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                v.animate().scaleX(scale).scaleY(scale).setDuration(DURATION_MS).start();
                break;
            case MotionEvent.ACTION_UP:
            // Cancel restores the size too, e.g. when a scrolling parent takes over the gesture.
            case MotionEvent.ACTION_CANCEL:
                v.animate().scaleX(1f).scaleY(1f).setDuration(DURATION_MS).start();
                break;
            default:
                break;
        }
        // The scaling runs whatever this returns; to receive the UP that restores the size,
        // ACTION_DOWN must be consumed here or by a clickable view.
        return onTouchScale(v, event);
    }

    /**
     * @return true to consume the touch
     */
    public abstract boolean onTouchScale(View view, MotionEvent motionEvent);
}
