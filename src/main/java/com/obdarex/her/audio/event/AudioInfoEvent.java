/*
 * Event holding a track name, singer and album name, whose getters turn null or empty values into
 * defaults.
 */
package com.obdarex.her.audio.event;

import android.text.TextUtils;

public class AudioInfoEvent {
    private String name;
    private String singer;
    private String albumName;

    public AudioInfoEvent(String name, String singer, String albumName) {
        this.name = name;
        this.singer = singer;
        this.albumName = albumName;
    }

    /**
     * A null or empty name is replaced with a fixed placeholder title and written back to the
     * field, so later reads return the placeholder too.
     */
    public String getName() {
        if(TextUtils.isEmpty(name)){
            name = "未知曲目";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A null or empty value becomes an empty string and is stored, so this getter and getAlbumName
     * never return null.
     */
    public String getSinger() {
        if(TextUtils.isEmpty(singer)){
            singer = "";
        }
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getAlbumName() {
        if(TextUtils.isEmpty(albumName)){
            albumName = "";
        }
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }
}
