/*
 * Holds one playable audio item on top of MediaInfo's play id, play URL and media fields, and adds
 * display, album, lyrics, progress and per-source data. It travels between components as a
 * Parcelable: the parcel constructor and readFromParcel read this class's fields in exactly the
 * order writeToParcel writes them, after the MediaInfo part. equals and hashCode decide identity
 * by source type, either by play id or by play URL with everything from the first "?" removed, so
 * two URLs that differ only in their query count as the same item. audioToDbEntity copies most
 * fields into a new AudioSugar object.
 */
package com.obdarex.her.audio.player.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.obdarex.m4.publicmediaplayer.entity.MediaInfo;
import com.ixrotec.common.sugar.AudioSugar;

import java.util.Objects;

public class AudioEntity extends MediaInfo {

    public static final int MODE_BROWSE = 0;
    public static final int MODE_EDIT = 1;

    /**
     * UI-only state, transient and never written by writeToParcel, so a copy rebuilt from a parcel
     * always starts as MODE_BROWSE.
     */
    public transient int mode = MODE_BROWSE;

    /**
     * Picks the equals rule: types 1, 3, 5 and 6 compare by playId, type 4 by playId plus
     * miguIndex, and any other value by play URL.
     */
    private int sourceType;
    // 音频类型
    private int displayType;
    private String displayName;
    private String name;
    // 封面
    private String cover;
    private String singer;
    // 专辑id
    private String albumId;
    // 专辑名称
    private String albumName;
    // 上次播放的时间
    private long lastTime;
    // 歌词地址
    private String lrcUrl;
    // 咪咕音频解密Url
    private String encryptUrl;
    // 总时长
    private int duration;

    private int progress;

    private int miguIndex;//咪咕一个album中的位置

    private String tags;

    /**
     * Like tags, updateTime and publishTime, this is neither written to the parcel nor copied by
     * audioToDbEntity, so it does not survive a parcel round trip.
     */
    public String videoUrl;

    protected long updateTime;

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }


    public Long publishTime;

    /**
     * Lazily replaces a null publishTime with 0 and stores it, so callers never get null; a null
     * passed to the setter is turned back into 0 on the next read.
     */
    public Long getPublishTime() {
        if (this.publishTime == null) {
            this.publishTime = new Long(0L);
        }
        return this.publishTime;
    }

    public void setPublishTime(Long publishTime) {
        this.publishTime = publishTime;
    }


    /**
     * Transient and not parcelled, so both flags come back false after a parcel round trip.
     */
    public transient boolean isPlay;
    public transient boolean isCheck;

    public AudioEntity() {
    }

    /**
     * super(in) consumes the MediaInfo part first; the reads below must keep writeToParcel's exact
     * order, including miguIndex between lastTime and lrcUrl, or every later field is read from
     * the wrong offset.
     */
    protected AudioEntity(Parcel in) {
        super(in);
        sourceType = in.readInt();
        displayType = in.readInt();
        displayName = in.readString();
        name = in.readString();
        cover = in.readString();
        singer = in.readString();
        albumId = in.readString();
        albumName = in.readString();
        lastTime = in.readLong();
        miguIndex = in.readInt();
        lrcUrl = in.readString();
        encryptUrl = in.readString();
        duration = in.readInt();
        progress = in.readInt();
    }

    /**
     * Required by Parcelable to rebuild instances through the parcel constructor and to allocate
     * typed arrays.
     */
    public static final Parcelable.Creator<AudioEntity> CREATOR = new Parcelable.Creator<AudioEntity>() {
        @Override
        public AudioEntity createFromParcel(Parcel in) {
            return new AudioEntity(in);
        }

        @Override
        public AudioEntity[] newArray(int size) {
            return new AudioEntity[size];
        }
    };

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getDisplayType() {
        return displayType;
    }

    /**
     * Folds display types 2, 4 and 5 into 9 and passes every other value through, so 4 gives 9
     * while 3 stays 3.
     */
    public int getDisplayTypeParseParent() {
        return displayType == 2 || displayType == 4 || displayType == 5 ? 9 : displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getLrcUrl() {
        return lrcUrl;
    }

    public void setLrcUrl(String lrcUrl) {
        this.lrcUrl = lrcUrl;
    }

    public String getEncryptUrl() {
        return encryptUrl;
    }

    public void setEncryptUrl(String encryptUrl) {
        this.encryptUrl = encryptUrl;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }


    public int getMiguIndex() {
        return miguIndex;
    }

    public void setMiguIndex(int miguIndex) {
        this.miguIndex = miguIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The MediaInfo fields are written first, and both readers depend on this offset.
        super.writeToParcel(dest, flags);
        dest.writeInt(sourceType);
        dest.writeInt(displayType);
        dest.writeString(displayName);
        dest.writeString(name);
        dest.writeString(cover);
        dest.writeString(singer);
        dest.writeString(albumId);
        dest.writeString(albumName);
        dest.writeLong(lastTime);
        dest.writeInt(miguIndex);
        dest.writeString(lrcUrl);
        dest.writeString(encryptUrl);
        dest.writeInt(duration);
        dest.writeInt(progress);
    }

    /**
     * Unlike the parcel constructor it does not read the parent part, so the parcel must already
     * be positioned past the MediaInfo data; fields are read in writeToParcel's order.
     */
    public void readFromParcel(Parcel _reply) {
        sourceType = _reply.readInt();
        displayType = _reply.readInt();
        displayName = _reply.readString();
        name = _reply.readString();
        cover = _reply.readString();
        singer = _reply.readString();
        albumId = _reply.readString();
        albumName = _reply.readString();
        lastTime = _reply.readLong();
        miguIndex = _reply.readInt();
        lrcUrl = _reply.readString();
        encryptUrl = _reply.readString();
        duration = _reply.readInt();
        progress = _reply.readInt();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AudioEntity)) {
            return false;
        }

        AudioEntity baseAudio = (AudioEntity) o;

        // The rule is chosen by the other entity's source type.
        switch (baseAudio.getSourceType()) {
            case 1:
            case 3:
            case 5:
            case 6:
                // When neither side has a play id (null or empty), the items can only be matched
                // by URL.
                if (TextUtils.isEmpty(this.playId) && TextUtils.isEmpty(baseAudio.playId)) {
                    return checkUrl(this.playUrl, baseAudio.getPlayUrl());
                } else {
                    return Objects.equals(this.playId, baseAudio.playId) &&
                            Objects.equals(this.sourceType, baseAudio.getSourceType());
                }

            case 4:
                // Two items with the same playId still differ if their miguIndex differs, for
                // example index 2 and index 3 within one album.
                return Objects.equals(this.playId, baseAudio.playId)
                        && this.miguIndex == baseAudio.miguIndex &&
                        Objects.equals(this.sourceType, baseAudio.getSourceType());

            default:
                // Unlisted source types are matched by URL only, ignoring playId and sourceType.
                return checkUrl(this.playUrl, baseAudio.getPlayUrl());
        }
    }

    /**
     * 验证url是否相同，忽略"?"之后的参数部分
     *
     * @param url1 当前播放的url
     * @param url2 需要对比的url
     * @return true相同。false：不同
     */
    private boolean checkUrl(String url1, String url2) {
        // First tries an exact match; only when that fails and both URLs are non-empty does it
        // compare the parts before "?".
        boolean equal = TextUtils.equals(url1, String.valueOf(url2));
        if (!equal && !TextUtils.isEmpty(url1) && !TextUtils.isEmpty(url2)) {
            String tempUrl1 = getPlayUrl();
            tempUrl1 = tempUrl1.indexOf("?") > -1 ? tempUrl1.substring(0, tempUrl1.indexOf("?")) : tempUrl1;
            url2 = url2.indexOf("?") > -1 ? url2.substring(0, url2.indexOf("?")) : url2;
            equal = TextUtils.equals(tempUrl1, url2);
        }
        return equal;
    }

    /**
     * Follows equals: the listed source types hash by playId (URL-matched items without a playId
     * all hash to 0), the others by play URL with the query string ignored.
     */
    @Override
    public int hashCode() {
        int result = 0;
        // Type 4 items that differ only in miguIndex share a hash here, which the equals contract
        // allows.
        if (sourceType == 1 || sourceType == 3 || sourceType == 4 || sourceType == 5 || sourceType == 6) {
            result = 31 * result + (this.playId != null ? this.playId.hashCode() : 0);
        } else if (this.playUrl != null) {
            result = 31 * result + (playUrl.indexOf("?") > -1 ? playUrl.substring(0, playUrl.indexOf("?")) : playUrl).hashCode();
        }
        return result;
    }

    @Override
    public String toString() {
        // Also prints the MediaInfo fields musicType, playId, playUrl and isLive.
        return "AudioEntity{" +
                "sourceType=" + sourceType +
                ", displayType=" + displayType +
                ", displayName=" + displayName +
                ", name='" + name + '\'' +
                ", cover='" + cover + '\'' +
                ", singer='" + singer + '\'' +
                ", albumId='" + albumId + '\'' +
                ", albumName='" + albumName + '\'' +
                ", lastTime=" + lastTime +
                ", musicType=" + musicType +
                ", playId='" + playId + '\'' +
                ", playUrl='" + playUrl + '\'' +
                ", isLive=" + isLive +
                ", lrcUrl=" + lrcUrl +
                ", encryptUrl=" + encryptUrl +
                ", duration=" + duration +
                ", progress=" + progress +
                ", miguIndex=" + miguIndex +
                '}';
    }


    /**
     * Copies field by field into a new AudioSugar, including the MediaInfo play id, URL, music
     * type and live flag; tags, videoUrl, updateTime, publishTime and the transient UI flags are
     * not carried over.
     */
    public AudioSugar audioToDbEntity() {
        AudioSugar baseAudio = new AudioSugar();
        baseAudio.setSourceType(this.getSourceType());
        baseAudio.setDisplayType(this.getDisplayType());
        baseAudio.setDisplayName(this.getDisplayName());
        baseAudio.setName(this.getName());
        baseAudio.setCover(this.getCover());
        baseAudio.setSinger(this.getSinger());
        baseAudio.setAlbumId(this.getAlbumId());
        baseAudio.setAlbumName(this.getAlbumName());
        baseAudio.setLastTime(this.getLastTime());
        baseAudio.setMusicType(this.getMusicType());
        baseAudio.setPlayId(this.getPlayId());
        baseAudio.setPlayUrl(this.getPlayUrl());
        baseAudio.setLive(this.isLive());
        baseAudio.setLrcUrl(this.getLrcUrl());
        baseAudio.setEncryptUrl(this.getEncryptUrl());
        baseAudio.setDuration(this.getDuration());
        baseAudio.setProgress(this.getProgress());
        baseAudio.setMiguIndex(this.getMiguIndex());
        return baseAudio;
    }


}
