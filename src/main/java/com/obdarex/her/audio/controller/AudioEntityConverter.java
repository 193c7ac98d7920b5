/*
 * Turns album content beans and raw IDs into lists of AudioEntity for playback, and finds a
 * playable URL for one entity. getPlayUrl picks a path by source type. Types 5 and 6 go through a
 * radio or content detail request, whose result arrives on the Android main thread and is written
 * into the entity. The entity then goes to decryptYuntingPlayUrl, which decrypts any non-http URL,
 * marks m3u8 streams as live and reports success or error to the callback. One shared instance is
 * reached through a holder class.
 */
package com.obdarex.her.audio.controller;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.obdarex.her.audio.event.AudioFmBillEvent;
import com.obdarex.her.audio.http.ApiUtil;
import com.obdarex.her.audio.manager.FmPlayBillListManager;
import com.obdarex.her.audio.model.AudioAlbumContentInfoBean;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.ixrotec.common.CommonCallBack;
import com.syvotor.ytdecipher.YTDecipher;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 数据转换器
 */
public class AudioEntityConverter {

    /**
     * The JVM initializes this holder only when getInstance first reads it, so the single instance
     * is built on first use without explicit locking.
     */
    private static class SingletonHolder {
        private static final AudioEntityConverter instance = new AudioEntityConverter();
    }

    public static AudioEntityConverter getInstance() {
        return AudioEntityConverter.SingletonHolder.instance;
    }

    private AudioEntityConverter() {
    }

    /**
     * Only beans whose sourceType is 1, 5 or 6 are copied into new entities; all others are
     * dropped, so the result can be shorter than the input. For example, types [1, 3, 6] give two
     * entities. A null or empty input gives an empty list, never null.
     */
    public List<AudioEntity> convert4PlatformCustom(List<AudioAlbumContentInfoBean> songList) {
        List<AudioEntity> localList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(songList)) {
            for (int i = 0; i < songList.size(); i++) {
                AudioAlbumContentInfoBean audio = songList.get(i);
                if (audio.sourceType == 1
                        || audio.sourceType == 5
                        || audio.sourceType == 6) {
                    AudioEntity entity = new AudioEntity();
                    entity.setSourceType(audio.sourceType);
                    entity.setPlayId(audio.sourceId);
                    entity.setPlayUrl(audio.sourceUrl);
                    entity.setDisplayType(audio.typeId);
                    entity.setDisplayName(audio.typeName);
                    entity.setName(audio.title);
                    entity.setCover(audio.imgUrl);
                    entity.setSinger(audio.singer);
                    entity.setAlbumId(audio.albumId);
                    entity.setAlbumName(audio.albumName);
                    entity.setLrcUrl(audio.lyric);
                    entity.setDuration(audio.duration);
                    entity.setPublishTime(audio.getPublishTime());
                    entity.setVideoUrl(audio.videoUrl);
                    localList.add(entity);
                }
            }
        }
        return localList;
    }

    /**
     * 单首歌曲
     */
    public List<AudioEntity> convert4MiguSongSingle(String musicId) {
        // No play URL is set here, so for source type 1 getPlayUrl takes its default branch, which
        // needs a non-empty URL to succeed.
        List<AudioEntity> localList = new ArrayList<>();
        AudioEntity entity = new AudioEntity();
        entity.setSourceType(1);
        entity.setPlayId(musicId);
        entity.setDisplayType(1);
        entity.setDisplayName("歌曲");
        localList.add(entity);
        return localList;
    }

    /**
     * 已经封装好的单首歌曲
     */
    public List<AudioEntity> convert4AudioEntity(AudioEntity entity) {
        // The entity is added by reference, so later changes to it show through the returned list.
        List<AudioEntity> localList = new ArrayList<>();
        localList.add(entity);
        return localList;
    }

    /**
     * 获取播放地址
     */
    private void getYuntingPlayUrl(final AudioEntity entity, final CommonCallBack<AudioEntity> callBack) {
        try {
            // Display type 6 is resolved through the radio detail call and every other type
            // through the content detail call. Exceptions thrown while setting up the request are
            // printed and reported to the callback as an error.
            if (entity.getDisplayType() == 6) {
                getYuntingFmPlayUrl(entity, callBack);
            } else {
                getYuntingAudioPlayUrl(entity, callBack);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callBack.onError(-1, "云听播放地址获取失败..." + entity.getPlayId());
        }
    }

    /**
     * 获取电台播放地址
     */
    private void getYuntingFmPlayUrl(final AudioEntity entity, final CommonCallBack<AudioEntity> callBack) {
        // On success with a non-empty low-bitrate MP3 URL, that URL replaces the play URL, the
        // result's play bill list goes to FmPlayBillListManager and DATA_UPDATE is posted. If the
        // URL is missing, the entity keeps its old URL and still goes on to decryption, which
        // decides between success and error. A failed request goes straight to onError.
        ApiUtil.getApiInstance().getYunTingRadioDetail(entity.getPlayId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            if (result != null && result.getD() != null
                                    && !TextUtils.isEmpty(result.getD().playURLlowbrMP3)) {
                                entity.setPlayUrl(result.getD().playURLlowbrMP3);
                                FmPlayBillListManager.getInstance().setData(result.getD().playBillList);
                                EventBus.getDefault().post(AudioFmBillEvent.DATA_UPDATE);
                            }
                            decryptYuntingPlayUrl(entity, callBack);
                        },
                        e -> callBack.onError(-1, "云听电台播放地址获取失败..." + entity.getPlayId()));
    }

    /**
     * 获取音频播放地址
     */
    private void getYuntingAudioPlayUrl(final AudioEntity entity, final CommonCallBack<AudioEntity> callBack) {
        // The detail lookup is skipped when the entity already has an http(s) URL or its display
        // type is 3. In that case the current URL goes directly to decryption.
        if (!isHttpUrl(entity.getPlayUrl()) && entity.getDisplayType() != 3) {
            ApiUtil.getApiInstance().getYunTingContentDetail(
                    entity.getPlayId()
                    , entity.getSourceType()
                    , entity.getDisplayType())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> {
                                if (result != null && result.getD() != null
                                        && !TextUtils.isEmpty(result.getD().sourceUrl)) {
                                    entity.setPlayUrl(result.getD().sourceUrl);
                                }
                                decryptYuntingPlayUrl(entity, callBack);
                            },
                            e -> callBack.onError(-1, "云听音频播放地址获取失败..." + entity.getPlayId()));
        } else {
            decryptYuntingPlayUrl(entity, callBack);
        }
    }

    private boolean isHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.startsWith("HTTP://")
                || url.startsWith("HTTPS://")
                || url.startsWith("http://")
                || url.startsWith("https://");
    }

    /**
     * 解密音频播放地址
     */
    private void decryptYuntingPlayUrl(final AudioEntity entity, final CommonCallBack<AudioEntity> callBack) {
        // Any URL without an http scheme is treated as encrypted. The original is kept as the
        // encrypt URL and the decrypted value becomes the play URL.
        if (!isHttpUrl(entity.getPlayUrl())) {
            String decryptUrl = YTDecipher.decrypt(entity.getPlayUrl());
            entity.setEncryptUrl(entity.getPlayUrl());
            entity.setPlayUrl(decryptUrl);
            // The check ignores case, so both ".M3U8" and ".m3u8" mark the entity as a live
            // stream.
            if (entity.getPlayUrl().toLowerCase().contains(".m3u8".toLowerCase())) {
                entity.setLive(true);
            }
        }
        // This is the single success or error point for both network paths. It is also reached
        // when no request was made.
        if (!TextUtils.isEmpty(entity.getPlayUrl())) {
            callBack.onSuccess(entity);
        } else {
            callBack.onError(-1, "播放地址为空..." + entity);
        }
    }

    /**
     * 获取播放地址
     */
    public void getPlayUrl(AudioEntity entity, CommonCallBack<AudioEntity> callBack) {
        // A null entity or callback returns silently, so no callback is ever invoked.
        if (entity == null || callBack == null) {
            return;
        }
        switch (entity.getSourceType()) {
            // Source type 2 is passed through unchanged, with no check on its URL.
            case 2:
                callBack.onSuccess(entity);
                break;
            case 5:
            case 6:
                getYuntingPlayUrl(entity, callBack);
                break;
            default:
                // Any other source type succeeds only if a URL is already present. For example,
                // type 1 with an empty URL reports an error carrying the play ID.
                if (!TextUtils.isEmpty(entity.getPlayUrl())) {
                    callBack.onSuccess(entity);
                } else {
                    callBack.onError(-1, "播放地址获取失败..." + entity.getPlayId());
                }
                break;
        }
    }
}
