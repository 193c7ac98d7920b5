/*
 * Restores playback from a cached entity, from the last history entry of a category saved in
 * SharedPreferences, or from an entity the caller passes in. handleAudioPlay picks a handler from
 * the album id, source type and display type. Each handler loads a playlist into
 * PlayListDataSource, reports the chosen entity to the callback and asks AudioPlayerController to
 * play it. For album playback of source types 5 and 6, the entity starts playing alone at once.
 * Album pages are then fetched until the playing entity turns up, and the playlist is replaced,
 * while `processing` reads true. The public entry points are synchronized, but network results
 * arrive later on the main thread, outside that lock.
 */
package com.obdarex.her.audio.manager;

import android.text.TextUtils;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.obdarex.her.audio.controller.AudioEntityConverter;
import com.obdarex.her.audio.controller.AudioPlayerController;
import com.obdarex.her.audio.controller.AudioState;
import com.obdarex.her.audio.event.AudioPlaylistEvent;
import com.obdarex.her.audio.http.ApiUtil;
import com.obdarex.her.audio.model.AudioAlbumContentInfoBean;
import com.obdarex.her.audio.model.AudioAlbumContentPageResult;
import com.obdarex.her.audio.model.AudioAlbumContentResult;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.obdarex.her.audio.player.data.model.PlayListDataSource;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.http.BaseResult;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.manager.FmLastCityCacheDataManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 续播管理：根据缓存或历史音频恢复播放
 */
public class AudioResumeManager {

    public static final String TAG = "AudioResumeManager";
    public static final int MAX_CACHETIME = 200;

    /**
     * Set to true when album paging starts in handleYuntingAlbum, and back to false only in that
     * subscription's completion action. recursiveApiCall turns request errors into an empty
     * completion, so a failed page still clears the flag.
     */
    private AtomicBoolean processing = new AtomicBoolean(false);

    private AudioResumeManager() {

    }

    /**
     * The holder class is loaded on the first getInstance call, so the JVM builds the single
     * instance lazily and only once.
     */
    private static class SingletonHolder {
        private static final AudioResumeManager instance = new AudioResumeManager();
    }

    public static AudioResumeManager getInstance() {
        return AudioResumeManager.SingletonHolder.instance;
    }


    public boolean isProcessing() {
        return processing.get();
    }

    /**
     * 历史记录播放
     */
    public synchronized void historyPlay(AudioEntity audioEntity, CommonCallBack<AudioEntity> callBack) {
        // Unlike resumePlay, this does not check the player state, so it can interrupt audio that
        // is already playing.
        handleAudioPlay(audioEntity, callBack);
    }

    /**
     * 恢复播放audioentity
     */
    public synchronized void resumePlay(CommonCallBack callBack) {
        // Ignores the request while the player's last state is prepared, playing or loading.
        if (!isCanPlay()) {
            QLogUtil.logD(TAG, "resumePlay...播放中，忽略续播请求");
            return;
        }
        // -1 is the default when no category id has been stored. The category fallback is then
        // skipped.
        int firstCTypeId = SPUtils.getInstance().getInt("firstCTypeId", -1);
        // Works on a deep copy, so changes made during playback, such as setPlayUrl in
        // handleAudioPlay, leave the history manager's entity as it was.
        AudioEntity optEntity = CloneUtils.deepClone(AudioHistoryManager.getInstance().getOptEntity(), AudioEntity.class);
        //单个缓存音频处理
        if (optEntity != null) {
            // The cached entity takes priority over the category history. When both are missing,
            // nothing happens and the callback is never called.
            handleAudioPlay(optEntity, callBack);
        } else if (firstCTypeId != -1) {
            AudioEntity lastHistory = AudioHistoryManager.getInstance().getLastAudioEntity(firstCTypeId);
            if (lastHistory != null) {
                handleAudioPlay(lastHistory, callBack);
            } else {
                // With no history for the category, playback falls back to a search by the
                // category id, with the other three arguments empty.
                AudioPlayerManager.getInstance().preparePlay4YuntingSearch(firstCTypeId,"","","");
            }
            // The cached entity is cleared only on this category path. When optEntity was played
            // above, it stays in the history manager.
            AudioHistoryManager.getInstance().cleanOptEntity();
        }
    }

    /**
     * 恢复播放指定音频
     */
    public synchronized void resumePlayByEntity(AudioEntity optEntity,CommonCallBack callBack) {
        // No player-state check here, unlike resumeHistoryPlay. A non-null entity is always
        // dispatched.
        if (optEntity == null) {
            QLogUtil.logD(TAG, "resumePlay...缓存音频为空，忽略续播请求");
            return;
        }
        handleAudioPlay(optEntity, callBack);
    }

    /**
     * 恢复播放某一条内容
     */
    public synchronized void resumeHistoryPlay(AudioEntity optEntity,CommonCallBack callBack){
        if (!isCanPlay()) {
            QLogUtil.logD(TAG, "resumePlay...播放中，忽略续播请求");
            return;
        }
        if ( optEntity == null) {
            QLogUtil.logD(TAG, "resumePlay...缓存音频为空，忽略续播请求");
            return;
        }
        handleAudioPlay(optEntity, callBack);
    }

    /**
     * 根据不同类型处理播放
     */
    private void handleAudioPlay(AudioEntity audioEntity, CommonCallBack callBack) {
        if (audioEntity == null) {
            QLogUtil.logD(TAG, "handleAudioPlay...音频为空，忽略续播请求");
            return;
        }
        //有专辑id
        if (!TextUtils.isEmpty(audioEntity.getAlbumId())) {
            switch (audioEntity.getSourceType()) {
                case 1:
                    handleMiguCustomSong(audioEntity, callBack);
                    break;
                case 5:
                case 6:
                    //先获取播放地址
                    if (audioEntity.getDisplayType() == 3) {
                        ApiUtil.getApiInstance().getYunTingContentDetail(audioEntity.getPlayId(),audioEntity.getSourceType(),audioEntity.getDisplayType())
                        .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(result -> {
                                    if (result != null && result.getD() != null && !TextUtils.isEmpty(result.getD().sourceUrl)) {
                                        audioEntity.setPlayUrl(result.getD().sourceUrl);
                                    }
                                    handleYuntingAlbum(audioEntity,callBack);
                                },throwable -> {
                                    // After onError, handleYuntingAlbum still calls onSuccess on
                                    // the same callback, so a caller can receive both.
                                    if (callBack != null) {
                                        callBack.onError(-1,"云听音频播放地址获取失败..." + audioEntity.getPlayId());
                                    }
                                    //获取失败仍按专辑播放
                                    handleYuntingAlbum(audioEntity,callBack);
                                });
                        return;
                    }
                    handleYuntingAlbum(audioEntity,callBack);
                    break;
            }
        //无专辑id
        } else {
            // Without an album id, only display types 1 and 6 are handled. Other values do
            // nothing.
            switch (audioEntity.getDisplayType()){
                case 1:
                    handleMiguLovely(audioEntity,callBack);
                    break;
                case 6:
                    handleYuntingFM(audioEntity);
                    break;
            }
        }
    }


    /**
     * 判断是否可以播放
     */
    private boolean isCanPlay() {
        // Switching on a null state throws NullPointerException, which the catch turns into "can
        // play", like any other exception.
        try {
            AudioState lastState = AudioPlayerController.getInstance().getLastState();
            switch (lastState){
                case MUSIC_STATE_ONPREPARED:
                case MUSIC_STATE_PLAYING:
                case MUSIC_STATE_ONLOADING:
                    return false;
                default:
                    return true;
            }
        } catch (Exception e) {
             e.printStackTrace();
        }
        return true;
    }

    /**
     * 咪咕自定义专辑播放
     */
    private void handleMiguCustomSong(AudioEntity audioEntity, CommonCallBack callBack) {
        // A non-numeric album id makes Integer.valueOf throw NumberFormatException here, before
        // any request is made.
        ApiUtil.getApiInstance().getAlbumContentList(Integer.valueOf(audioEntity.getAlbumId()))
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    AudioEntity targetEntity = null;
                    // When the response is missing, empty or failed, nothing is played and the
                    // callback is not called.
                    if (response != null && response.getD() != null && CollectionUtils.isNotEmpty(response.getD().list)) {
                        List<AudioEntity> audioEntities = AudioEntityConverter.getInstance().convert4PlatformCustom(response.getD().list);
                        for (AudioEntity playingEntity:audioEntities) {
                            // Prefers the server's matching instance, found by equals, over the
                            // passed entity, so the played item carries the fetched fields.
                            if (playingEntity.equals(audioEntity)) {
                                targetEntity = playingEntity;
                                break;
                            }
                        }
                        if (targetEntity == null) {
                            targetEntity = audioEntity;
                        }

                        // Inserting at the head ensures the played entity is always in the new
                        // playlist, even when the album list lacks it.
                        if (!audioEntities.contains(audioEntity)) {
                            audioEntities.add(0, audioEntity);
                        }

                        // The playlist is set before requestPlay, so the player sees the new list
                        // when it starts the entity.
                        PlayListDataSource.getInstance().setNewData(audioEntities);

                        if (callBack != null) {
                            callBack.onSuccess(targetEntity);
                        }
                        AudioPlayerController.getInstance().requestPlay(targetEntity,true);
                    }
                },throwable -> {

                });
    }

    /**
     * 咪咕续播
     */
    private void handleMiguLovely(AudioEntity audioEntity,CommonCallBack callBack) {
        // getSongList calls back only when its cache is non-empty. With an empty cache, neither
        // the callback nor onError runs and nothing plays.
        MusicDataSource.getInstance().getSongList(new CommonCallBack<List<AudioEntity>>() {
            @Override
            public void onSuccess(List<AudioEntity> t) {
                if (CollectionUtils.isNotEmpty(t)) {
                    AudioEntity targetEntity = audioEntity;
                    for (AudioEntity entity : t) {
                        if (entity.equals(audioEntity)) {
                            targetEntity = entity;
                            break;
                        }
                    }

                    // `t` is MusicDataSource's own cached list, not a copy, so this insert also
                    // changes that cache.
                    if (!t.contains(audioEntity)) {
                        t.add(0, audioEntity);
                    }

                    PlayListDataSource.getInstance().setNewData(t);
                    if (callBack != null) {
                        callBack.onSuccess(targetEntity);
                    }
                    AudioPlayerController.getInstance().requestPlay(targetEntity, true);
                }
            }

            @Override
            public void onError(int errno, String msg) {
                AudioPlayerManager.getInstance().emptyTips(false);
            }
        });
    }


    /**
     * 处理云听电台：当前分类为收藏且有收藏缓存时播放收藏列表，否则按当前城市分类搜索播放
     */
    private void handleYuntingFM(AudioEntity audioEntity) {

        String folderName = FmLastCityCacheDataManager.getInstance().getFmCityData();
        // Only when the last folder is the favorites folder and the favorites cache is non-empty
        // is the whole cached list played as source type 6.
        if (StringUtils.equalsIgnoreCase(folderName, "我的收藏")
                ) {
            List<AudioAlbumContentInfoBean> listCollectCacheData = FmCollectManager.getInstance().getFmCollectListCache();
            if (!CollectionUtils.isEmpty(listCollectCacheData)) {
                AudioAlbumContentResult audioAlbumContentResult = new AudioAlbumContentResult();
                audioAlbumContentResult.list = listCollectCacheData;
                AudioPlayerManager.getInstance().playResounce(6, audioAlbumContentResult);
                return;
            }
        }
        // Otherwise a search is done with the entity's name and the cached folder name.
        // audioEntity is non-null here, because handleAudioPlay filters out null.
        AudioPlayerManager.getInstance().preparePlay4YuntingSearch(6, audioEntity.getName(), folderName,"");
    }

    /**
     * 处理云听专辑
     */
    private void handleYuntingAlbum(final AudioEntity entity, final CommonCallBack callBack) {
        // The callback, a one-item playlist and requestPlay come first, so playback starts without
        // waiting for the album pages.
        if (callBack != null) {
            callBack.onSuccess(entity);
        }
        PlayListDataSource.getInstance().setNewData(CollectionUtils.newArrayList(entity));
        AudioPlayerController.getInstance().requestPlay(entity,true);

        processing.set(true);
        QLogUtil.logD(TAG,"getAlbumContentList...start");

        // Filled only in onNext, which observeOn runs on the main thread, as it does the
        // completion action that reads this list.
        final List<AudioEntity> dataList = new ArrayList<>();
        recursiveApiCall(entity,entity.getDisplayType(),entity.getSourceType(),entity.getAlbumId(),1)
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResult<AudioAlbumContentPageResult>>() {
                    @Override
                    public void call(BaseResult<AudioAlbumContentPageResult> response) {
                        if (response != null && response.getD() != null && response.getD().list != null) {
                            QLogUtil.logD(TAG, "getAlbumContentList...page=" + response.getD().list.currentPage);
                        }
                        if (response != null && response.getD() != null && CollectionUtils.isNotEmpty(response.getD().audioList)) {
                            dataList.addAll(response.getD().audioList);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        QLogUtil.logD(TAG,"getAlbumContentList...finish");
                        processing.set(false);
                        // The playing song may have changed while pages were loading. Its album id
                        // is what decides whether the fetched list is used.
                        AudioEntity targetEntity = PlayListDataSource.getInstance().getPlaySong();
                        if (targetEntity == null) {
                            QLogUtil.logD(TAG, "getAlbumContentList...当前播放专辑id为空，忽略数据整合...");
                            return;
                        }
                        if (CollectionUtils.isNotEmpty(dataList)) {
                            // If the user switched albums meanwhile, the fetched pages are dropped
                            // and no playlist event is posted.
                            if (!TextUtils.equals(dataList.get(0).getAlbumId(), targetEntity.getAlbumId())) {
                                QLogUtil.logD(TAG,"getAlbumContentList...数据专辑id和当前播放专辑id不一致，忽略数据整合...");
                                return;
                            }
                            //确保当前播放音频在列表中
                            if (!dataList.contains(targetEntity)) {
                                dataList.add(0,targetEntity);
                            }
                            PlayListDataSource.getInstance().setNewData(dataList);
                        }
                        // Posted also when dataList is empty, in which case the one-item playlist
                        // stays.
                        EventBus.getDefault().post(new AudioPlaylistEvent(dataList));
                    }
                });


    }

    /**
     * 递归获取结果
     */
    private Observable<BaseResult<AudioAlbumContentPageResult>> recursiveApiCall(final AudioEntity playingEntity,final int displayType,final int sourceType,final String albumId,final int page) {
        // defer creates each page's request only on subscription, so page n+1 is requested only
        // after page n decides to continue. Example: playing entity C, page 1 holds A and B and is
        // not the last page. Page 2 is then fetched; if it holds C, the recursion stops and pages
        // 1 and 2 are emitted.
        return Observable
                .defer(() -> ApiUtil.getApiInstance().getAlbumContentList(displayType,sourceType,albumId,page).subscribeOn(Schedulers.io()))
                .flatMap(new Func1<BaseResult<AudioAlbumContentPageResult>,Observable<BaseResult<AudioAlbumContentPageResult>>>() {
                    @Override
                    public Observable<BaseResult<AudioAlbumContentPageResult>> call(BaseResult<AudioAlbumContentPageResult> response) {
                        QLogUtil.logD(TAG,"recursiveApiCall..." + page + " | result=true");
                        boolean isNeedCall = false;
                        //1.先判断本页有没当前播放音频文件
                        if (response != null && response.getD() != null && response.getD().list != null) {
                            AudioAlbumContentPageResult result = response.getD();
                            List<AudioEntity> audioList = AudioEntityConverter.getInstance().convert4PlatformCustom(result.list.result);
                            result.audioList = audioList;
                            isNeedCall = true;
                            // When no song is playing, the loop is skipped, so paging continues
                            // until the server marks the last page.
                            if (CollectionUtils.isNotEmpty(audioList) && PlayListDataSource.getInstance().getPlaySong() != null) {
                                for(AudioEntity ae : audioList){
                                    //不同专辑，跳出递归拉取
                                    if (!TextUtils.equals(audioList.get(0).getAlbumId(), PlayListDataSource.getInstance().getPlaySong().getAlbumId())) {
                                        isNeedCall = false;
                                        QLogUtil.logD(TAG,"recursiveApiCall..." + page + " | 当前专辑id和正在播放专辑id不一致，跳出递归拉取...");
                                        break;
                                    }

                                    //找到当前播放音频文件，跳出递归拉取
                                    if (ae.equals(playingEntity)) {
                                        isNeedCall = false;
                                        QLogUtil.logD(TAG,"recursiveApiCall..." + page + " | 找到当前播放音频文件，跳出递归拉取...");
                                        break;
                                    }
                                }
                            }
                            //非末尾页继续递归拉取
                            isNeedCall = isNeedCall && !response.getD().list.lastPage;
                         }
                        //2.继续递归拉取
                        if (isNeedCall) {
                            // startWith emits the current page before the deeper pages, so the
                            // subscriber receives pages in ascending order.
                            return recursiveApiCall(playingEntity,displayType,sourceType,albumId,page + 1).startWith(Observable.just(response));
                        }
                        return Observable.just(response);
                    }
                })
                .onErrorResumeNext(new Func1<Throwable,Observable<? extends BaseResult<AudioAlbumContentPageResult>>>() {
                    @Override
                    public Observable<? extends BaseResult<AudioAlbumContentPageResult>> call(
                            Throwable throwable) {
                        QLogUtil.logD(TAG,"recursiveApiCall..." + page + " | result=false | " + throwable.getMessage());
                        // A failed page ends the sequence without an error. Pages already emitted
                        // are kept, and the subscriber sees only completion.
                        return Observable.empty();
                    }
                });

    }

}
