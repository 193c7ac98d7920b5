package com.obdarex.her.audio.model;

/**
 * Album detail: its description and episode count.
 */
public class AudioAlbumDetailBean {

    /** 专辑简介 */
    public String content;
    /** 总集数 */
    public int episodeCount;

    /**
     * Plain accessor for episodeCount, which is also public.
     */
    public int getEpisodeCount() {
        return episodeCount;
    }
}
