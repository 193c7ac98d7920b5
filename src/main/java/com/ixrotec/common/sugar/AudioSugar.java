/*
 * Sugar ORM table row for one playable audio item: where it came from, what the list and player
 * show, album data, duration and progress, a play id and a fallback play URL. uniqueId carries
 * @Unique, so the table keeps one row per value. isCheck and isPlay are transient, so Java
 * serialization skips them. equals decides identity by source: play id (plus list index for online
 * playlists) when ids exist, otherwise the URL with its query part ignored; hashCode uses only
 * playId.
 */
package com.ixrotec.common.sugar;

import android.text.TextUtils;

import com.orm.SugarRecord;
import com.orm.dsl.Table;
import com.orm.dsl.Unique;

import java.io.Serializable;
import java.util.Objects;

/**
 * 数据库基本播放数据封装：
 * 将系列共性信息集中
 */
@Table
public class AudioSugar extends SugarRecord implements Serializable {

    //唯一标示
    @Unique
    private String uniqueId;
    public String getUniqueId() {
        return uniqueId;
    }
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    //来源：1、自由文件夹；2、原咪咕本地音乐；3、自由文件夹-排行榜播放；4、咪咕线上歌单；5、分享url跳转；6、免费听书单
    private int sourceType;
    public int getSourceType() {
        return sourceType;
    }
    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * 判断fileDir 在播放界面的Icon展示类型: 0 代表不显示icon，1代表显示txt，2代表显示音乐icon，3代表视频icon
     */
    private int displayType;
    public int getDisplayType() {
        return displayType;
    }
    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    //列表标题
    private String displayName;
    public String getDisplayName() {
        return displayName;
    }
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    //显示title
    private String name;
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    //封面
    private String cover;
    public String getCover() {
        return cover;
    }
    public void setCover(String cover) {
        this.cover = cover;
    }

    //歌手
    private String singer;
    public String getSinger() {
        return singer;
    }
    public void setSinger(String singer) {
        this.singer = singer;
    }

    //专辑id
    private String albumId;
    public String getAlbumId() {
        return albumId;
    }
    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    //专辑名
    private String albumName;
    public String getAlbumName() {
        return albumName;
    }
    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    //上次播放时间
    private long lastTime;
    public long getLastTime() {
        return lastTime;
    }
    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    //字幕文件路径
    private String lrcUrl;
    public String getLrcUrl() {
        return lrcUrl;
    }
    public void setLrcUrl(String lrcUrl) {
        this.lrcUrl = lrcUrl;
    }

    //时长
    private int duration;
    public int getDuration() {
        return duration;
    }
    public void setDuration(int duration) {
        this.duration = duration;
    }

    //当前进度
    private int progress;
    public int getProgress() {
        return progress;
    }
    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * Part of identity for sourceType 4 in equals, so the same track at two list positions counts
     * as two items.
     */
    private int miguIndex;//在线列表下标
    public int getMiguIndex() {
        return miguIndex;
    }
    public void setMiguIndex(int miguIndex) {
        this.miguIndex = miguIndex;
    }

    private String encryptUrl;
    public String getEncryptUrl() {
        return encryptUrl;
    }
    public void setEncryptUrl(String encryptUrl) {
        this.encryptUrl = encryptUrl;
    }

    //标签
    private String tags;
    public String getTags() {
        return tags;
    }
    public void setTags(String tags) {
        this.tags = tags;
    }

    //歌曲的版本标记，新老版本的判断
    public Long publishTime;
    /**
     * Boxed, so it returns null when never set, unlike the primitive fields.
     */
    public Long getPublishTime() {
        return publishTime;
    }
    public void setPublishTime(Long publishTime) {
        this.publishTime = publishTime;
    }

    //--------------Transient:不缓存---------------

    //true:  判断是否选中
    public transient boolean isCheck;
    public boolean isCheck() {
        return isCheck;
    }
    public void setCheck(boolean check) {
        isCheck = check;
    }

    //true:  判断是否正在播放
    public transient boolean isPlay;
    public boolean isPlay() {
        return isPlay;
    }
    public void setPlay(boolean play) {
        isPlay = play;
    }

    //-----以下字段适用于内部封装-----

    //自由文件夹(已废弃), 根据文件属性划分的files类型         0-：视频； 1-：音乐； 2-：字幕文件
    //咪咕枚举(已废弃)：   100： 在线听书数据（里面云书架、云音乐以及在线）, 200： 咪咕本地音乐
    protected int musicType;
    public int getMusicType() {
        return musicType;
    }
    public void setMusicType(int musicType) {
        this.musicType = musicType;
    }


    //播放id
    protected String playId;
    public String getPlayId() {
        return playId;
    }
    /**
     * playId feeds both equals and hashCode; changing it while the object sits in a hash-based
     * collection leaves it stored under the old hash and no longer found.
     */
    public void setPlayId(String playId) {
        this.playId = playId;
    }

    // 无法通过id播放的备份url：下载链接或本地地址、咪咕地址
    protected String playUrl;
    public String getPlayUrl() {
        return playUrl;
    }
    /**
     * Fallback identity when both play ids are empty; its query string is ignored when URLs are
     * compared.
     */
    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    //是否为直播
    protected boolean isLive;
    public boolean isLive() {
        return isLive;
    }
    public void setLive(boolean live) {
        isLive = live;
    }

    //专辑更新时间
    protected long updateTime;
    public long getUpdateTime() {
        return updateTime;
    }
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    // 重写 equals 方法以进行自定义相等性比较
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AudioSugar)) return false;
        AudioSugar audio = (AudioSugar) obj;
        // The branch is picked by the argument's sourceType; this object's sourceType only matters
        // inside the id comparisons.
        switch (audio.getSourceType()) {
            case 3://排行榜播放
                // With no id on either side, null and "" alike, items match by URL; otherwise id
                // and source must both match, so one empty id against one set id never matches.
                if (TextUtils.isEmpty(this.playId) && TextUtils.isEmpty(audio.playId)) {
                    return checkUrl(this.playUrl, audio.getPlayUrl());
                } else {
                    return Objects.equals(this.playId, audio.playId) && Objects.equals(this.sourceType, audio.getSourceType());
                }
            case 5: //分享链接跳转
                if (TextUtils.isEmpty(this.playId) && TextUtils.isEmpty(audio.playId)) {
                    return checkUrl(this.playUrl, audio.getPlayUrl());
                } else {
                    return Objects.equals(this.playId, audio.playId) && Objects.equals(this.sourceType, audio.getSourceType());
                }
            case 4: // 咪咕线上歌单
                // Ids are compared as they are, so two null ids at index 3 with the same source
                // match.
                return Objects.equals(playId, audio.playId)
                        && this.miguIndex == audio.miguIndex
                        && Objects.equals(this.sourceType, audio.getSourceType());
            // Local folder and free audiobook entries follow the same id-or-URL rule as ranking
            // and shared-link entries.
            case 1://自由文件夹
            case 6: //免费听书单
                //没有ID,则判断URL
                if (TextUtils.isEmpty(this.playId) && TextUtils.isEmpty(audio.playId)) {
                    return checkUrl(this.playUrl, audio.getPlayUrl());
                } else {
                    return Objects.equals(this.playId, audio.playId) && Objects.equals(this.sourceType, audio.getSourceType());

                }
            // Covers source 2 and any unlisted value, which match by URL alone even when play ids
            // differ.
            default:
                //其余来源只比较URL
                return checkUrl(this.playUrl, audio.getPlayUrl());
        }
    }

    private boolean checkUrl(String a, String b) {
        boolean flag = TextUtils.equals(a, String.valueOf(b));
        if (!flag && !TextUtils.isEmpty(a) && !TextUtils.isEmpty(b)) {
            // Reloads a from this object's playUrl, which is the value equals already passes in.
            a = getPlayUrl();
            a = a.indexOf("?") > -1 ? a.substring(0, a.indexOf("?")) : a;
            b = b.indexOf("?") > -1 ? b.substring(0, b.indexOf("?")) : b;
            flag = TextUtils.equals(a, b);
        }
        return flag;
    }

    @Override
    public int hashCode() {
        // Null and empty ids both hash to 0, so items matched by URL with no ids share one bucket.
        int result = 0;
        result += (playId != null ? playId.hashCode() : 0);
        return result;
    }
}
