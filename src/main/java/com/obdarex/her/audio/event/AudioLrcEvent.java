/*
 * Event carrying lyric text and a loading flag, both public fields set by the constructor.
 */
package com.obdarex.her.audio.event;

public class AudioLrcEvent {
    /**
     * 是否是加载状态
     */
    public boolean isLoading;
    /**
     * 歌词文本
     */
    public String lrcText;

    public AudioLrcEvent(boolean isLoading, String lrcText) {
        this.isLoading = isLoading;
        this.lrcText = lrcText;
    }
}
