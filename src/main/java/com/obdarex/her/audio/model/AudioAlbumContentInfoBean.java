package com.obdarex.her.audio.model;

import java.io.Serializable;

/**
 * One playable item of an album, channel or radio list (track, programme or FM station), as the
 * audio backend sends it; AudioEntityConverter turns it into an AudioEntity for the player.
 */
public class AudioAlbumContentInfoBean implements Serializable {

    /**
     * Every field is a primitive, String or Long, so the bean serialises as is; a new field must
     * be serialisable too.
     */
    public int id;
    /** 一级分类（频道）id，6 为电台 */
    public int typeId;
    public String typeName;
    /** 资源唯一标识 */
    public String sourceId;
    /** 资源类型：1 平台，2 公众号，5/6 云听 */
    public int sourceType;
    /** 公众号文章地址（sourceType 2） */
    public String sourceText;
    /** 播放地址 */
    public String sourceUrl;
    public String title;
    public String imgUrl;
    public String singer;
    public String albumId;
    public String albumName;
    /** 歌词地址 */
    public String lyric;
    /** 时长（秒） */
    public int duration;
    /** 发布时间（毫秒），可能为空 */
    public Long publishTime;
    /** 睡眠频道的背景视频 */
    public String videoUrl;
    /** 电台频率，如 "97.5" */
    public String mhz;
    /** 电台是否已收藏 */
    public boolean isCollect;
    /** UI state only: the row is the one playing. */
    public boolean isCheck;

    /**
     * Never null: a missing publish time reads as 0.
     */
    public Long getPublishTime() {
        // Fills the field itself, so after the first call publishTime holds 0 rather than null.
        if (publishTime == null) {
            publishTime = 0L;
        }
        return publishTime;
    }
}
