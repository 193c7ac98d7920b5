/*
 * Mutable record of a type, a float level and a phase; the constants give the expected values for
 * type (lower or restore) and state (start, processing, end).
 */
package com.ixrotec.common.event;

public class MuteStateEvent {
    public static final int TYPE_LOWER = 1, TYPE_RESTORE = 2;
    public static final int STATE_START = 1, STATE_PROCESSING = 2, STATE_END = 3;
    private int type;
    private float mute;
    private int state;

    /**
     * Values are stored as given; nothing checks them against the constants.
     */
    public MuteStateEvent(int type, float mute, int state) {
        this.type = type;
        this.mute = mute;
        this.state = state;
    }

    public float getMute() {
        return mute;
    }

    public void setMute(float mute) {
        this.mute = mute;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
