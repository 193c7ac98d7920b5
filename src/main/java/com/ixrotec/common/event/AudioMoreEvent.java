/*
 * Same shape as AudioEvent: one refresh flag, set only at construction.
 */
package com.ixrotec.common.event;

public class AudioMoreEvent {
    private boolean refresh;

    public AudioMoreEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }


}
