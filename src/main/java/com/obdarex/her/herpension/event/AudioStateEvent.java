package com.obdarex.her.herpension.event;

/**
 * Immutable playing flag plus a public, mutable index field.
 */
public class AudioStateEvent {

    private boolean isPlaying;
    public int index;

    public AudioStateEvent(boolean isPlaying, int index) {
        this.isPlaying = isPlaying;
        this.index = index;
    }

    public boolean isPlaying() {
        return isPlaying;
    }
}
