package com.obdarex.her.audio.model;

/**
 * Where the current playback session came from, kept by AudioPlayerManager for play-time reports:
 * a channel (type) or an album.
 */
public class PlayInfo {
    /** 来源：频道（一级分类） */
    public static final int SOURCE_TYPE = 1;
    /** 来源：专辑 */
    public static final int SOURCE_ALBUM = 2;

    /** SOURCE_TYPE or SOURCE_ALBUM */
    public int source;
    /** The channel's typeId or the album's id. */
    public int id;

    /**
     * Session started from a channel; id holds its typeId.
     */
    public static PlayInfo buildPlayInfoByType(int typeId) {
        PlayInfo info = new PlayInfo();
        info.source = SOURCE_TYPE;
        info.id = typeId;
        return info;
    }

    /**
     * Session started from an album; id holds the album's id.
     */
    public static PlayInfo buildPlayInfoByAlbum(int albumId) {
        PlayInfo info = new PlayInfo();
        info.source = SOURCE_ALBUM;
        info.id = albumId;
        return info;
    }

    @Override
    public String toString() {
        // For logs, e.g. PlayInfo{source=2, id=15} for album 15.
        return "PlayInfo{source=" + source + ", id=" + id + '}';
    }
}
