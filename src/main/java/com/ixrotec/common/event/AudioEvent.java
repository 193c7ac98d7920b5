/*
 * Carries one refresh flag, set only by the constructor and read-only afterward.
 */
package com.ixrotec.common.event;

public class AudioEvent {
    private boolean isRefresh;
    public AudioEvent(boolean isRefresh){
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
