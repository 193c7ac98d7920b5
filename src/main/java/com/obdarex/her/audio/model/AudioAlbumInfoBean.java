package com.obdarex.her.audio.model;

import java.io.Serializable;

/**
 * An album (or single programme) card of the audio catalogue: what it is, where it comes from and
 * how many episodes it has. Passed between screens as a Serializable extra.
 */
public class AudioAlbumInfoBean implements Serializable {

    /**
     * isCheck is not transient, so the playing flag travels with the bean when it is passed as an
     * extra.
     */
    public int id;
    /** 一级分类（频道）id */
    public int typeId;
    /** 资源唯一标识 */
    public String sourceId;
    /** 资源类型：1 平台，2 公众号，3/4 咪咕，5/6 云听 */
    public int sourceType;
    public String title;
    public String imgUrl;
    /** 简介；公众号专辑（sourceType 2）为文章地址 */
    public String content;
    /** 总集数 */
    public int episodeCount;
    /** UI state only: the card is the one playing. */
    public boolean isCheck;

    public int getEpisodeCount() {
        return episodeCount;
    }
}
