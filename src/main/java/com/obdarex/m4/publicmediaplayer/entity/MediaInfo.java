package com.obdarex.m4.publicmediaplayer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * What a player needs to play one item: its id, its address, whether it is a live stream, and its
 * music type. Subclasses (AudioEntity) add their fields after these in the parcel.
 */
public class MediaInfo implements Parcelable, Serializable {

    protected int musicType;
    protected String playId;
    protected String playUrl;
    protected boolean isLive;

    public MediaInfo() {
    }

    /**
     * Reads the fields in the order {@link #writeToParcel} writes them.
     */
    protected MediaInfo(Parcel in) {
        musicType = in.readInt();
        playId = in.readString();
        playUrl = in.readString();
        // The boolean travels as one byte: 0 is false, anything else true.
        isLive = in.readByte() != 0;
    }

    public int getMusicType() {
        return musicType;
    }

    public void setMusicType(int musicType) {
        this.musicType = musicType;
    }

    public String getPlayId() {
        return playId;
    }

    public void setPlayId(String playId) {
        this.playId = playId;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A subclass must call this first, then write its own fields in the order its Parcel
     * constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(musicType);
        dest.writeString(playId);
        dest.writeString(playUrl);
        dest.writeByte((byte) (isLive ? 1 : 0));
    }

    @Override
    public String toString() {
        return "MediaInfo{musicType=" + musicType + ", playId='" + playId + "', playUrl='" + playUrl
                + "', isLive=" + isLive + '}';
    }
}
