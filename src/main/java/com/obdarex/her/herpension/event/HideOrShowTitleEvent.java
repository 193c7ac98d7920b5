package com.obdarex.her.herpension.event;

/**
 * true means show the title, false means hide it.
 */
public class HideOrShowTitleEvent {
    public boolean isShow;
    public HideOrShowTitleEvent(boolean show) {
        this.isShow = show;
    }
}
