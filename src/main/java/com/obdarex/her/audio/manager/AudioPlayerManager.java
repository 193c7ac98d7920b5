/*
 * Starts audio playback from several entry points (history, resume, category tap, album, search
 * results, song recommendations, a single song or entity) and tracks one play session at a time.
 * Many entry points follow the same sequence. They stop the current player, post a sticky
 * AudioTypeSelectedEvent naming the channel, replace the PlayListDataSource contents and ask
 * AudioPlayerController to play the first item. They then call syncPlayInfo followed by
 * startPlayTimeCountly, which share the playInfo field and the countlying flag. Network-backed
 * paths fetch on an IO thread and continue on the Android main thread.
 */
package com.obdarex.her.audio.manager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.obdarex.her.audio.controller.AudioEntityConverter;
import com.obdarex.her.audio.controller.AudioPlayerController;
import com.obdarex.her.audio.event.AudioFmSearchEvent;
import com.obdarex.her.audio.event.AudioTypeSelectedEvent;
import com.obdarex.her.audio.http.ApiUtil;
import com.obdarex.her.audio.model.AudioAlbumContentInfoBean;
import com.obdarex.her.audio.model.AudioAlbumContentResult;
import com.obdarex.her.audio.model.AudioAlbumInfoBean;
import com.obdarex.her.audio.model.PlayInfo;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.obdarex.her.audio.player.data.model.PlayListDataSource;
import com.obdarex.her.audio.presenter.AudioPresenter;
import com.obdarex.her.audio.ui.fragment.AudioMainFragment;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.event.AudioStateEvent;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.manager.BehaviorManager;
import com.ixrotec.common.toast.ToastHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 音频资源播放处理
 *
 */
public class AudioPlayerManager {

    private AudioPlayerManager() {
    }

    /**
     * Holder idiom: the JVM creates the instance on the first getInstance call, and class
     * initialization makes that creation happen once even under concurrent calls.
     */
    private static class SingletonHolder {
        private static final AudioPlayerManager instance = new AudioPlayerManager();
    }

    public static AudioPlayerManager getInstance() {
        return SingletonHolder.instance;
    }

    // region ********************************  Misc  ********************************

    /**
     * 历史记录中点击播放
     *
     * @param audioEntity audioEntity
     */
    public void preparePlay4History(AudioEntity audioEntity) {
        // The callback receives the entity the resume manager resolved. Stopping first lets
        // endPlayTimeCountly close the previous session before a new one is opened.
        AudioResumeManager.getInstance().historyPlay(audioEntity, audioEntity1 -> {
            AudioPlayerManager.getInstance().stopPlay();
            AudioTypeSelectedEvent event = new AudioTypeSelectedEvent(audioEntity1.getDisplayType(), audioEntity1.getDisplayName());
            EventBus.getDefault().postSticky(event);
            // syncPlayInfo must come before startPlayTimeCountly, because start returns without
            // reporting while playInfo is null.
            AudioPlayerManager.getInstance().syncPlayInfo(PlayInfo.buildPlayInfoByType(audioEntity1.getDisplayType()));
            startPlayTimeCountly();
        });
    }

    /**
     * 历史记录中点击播放
     *
     * @param audioEntity audioEntity
     */
    public void preparePlay4ResumeHistory(AudioEntity audioEntity) {
        // Same sequence as preparePlay4History, but driven by resumeHistoryPlay; the cast gives
        // the lambda its CommonCallBack<AudioEntity> target type.
        AudioResumeManager.getInstance().resumeHistoryPlay(audioEntity, (CommonCallBack<AudioEntity>) audioEntity1 -> {
            AudioPlayerManager.getInstance().stopPlay();
            AudioTypeSelectedEvent event = new AudioTypeSelectedEvent(audioEntity1.getDisplayType(), audioEntity1.getDisplayName());
            EventBus.getDefault().postSticky(event);
            AudioPlayerManager.getInstance().syncPlayInfo(PlayInfo.buildPlayInfoByType(audioEntity1.getDisplayType()));
            startPlayTimeCountly();
        });
    }

    /**
     * 恢复播放
     */
    public void preparePlay4Resume() {
        // No entity is passed in here; whatever entity resumePlay supplies decides the channel
        // posted in the event.
        AudioResumeManager.getInstance().resumePlay((CommonCallBack<AudioEntity>) audioEntity -> {
            AudioPlayerManager.getInstance().stopPlay();
            AudioTypeSelectedEvent event = new AudioTypeSelectedEvent(audioEntity.getDisplayType(), audioEntity.getDisplayName());
            EventBus.getDefault().postSticky(event);
            AudioPlayerManager.getInstance().syncPlayInfo(PlayInfo.buildPlayInfoByType(audioEntity.getDisplayType()));
            startPlayTimeCountly();
        });
    }


    /**
     * 分类点击播放
     */
    public void typeClickPlayer(int typeId) {
        // A null result means this category has no earlier playback, so a search with empty
        // keywords picks the content instead.
        AudioEntity audioEntity = AudioHistoryManager.getInstance().getLastAudioEntity(typeId);
        if (null == audioEntity) {
            AudioPlayerManager.getInstance().preparePlay4YuntingSearch(typeId, "", "", "");
        } else {//表示该分类之前有播放资源，就resume之前的
            preparePlay4ResumeByEntity(audioEntity);
        }
    }

    /**
     * 播放，有记录就恢复之前的记录，没记录就播放该专辑的第一个
     *
     * @param audioEntity audioEntity
     */
    public void preparePlay4ResumeByEntity(AudioEntity audioEntity) {
        // The resume manager decides whether to continue the recorded entity; the callback then
        // runs the shared stop, event, sync and start sequence.
        AudioResumeManager.getInstance().resumePlayByEntity(audioEntity, (CommonCallBack<AudioEntity>) audioEntity1 -> {
            AudioPlayerManager.getInstance().stopPlay();
            AudioTypeSelectedEvent event = new AudioTypeSelectedEvent(audioEntity1.getDisplayType(), audioEntity1.getDisplayName());
            EventBus.getDefault().postSticky(event);
            AudioPlayerManager.getInstance().syncPlayInfo(PlayInfo.buildPlayInfoByType(audioEntity1.getDisplayType()));
            startPlayTimeCountly();
        });
    }


    /**
     * 根据专辑播放
     *
     * @param audioAlbumInfoBean audioAlbumInfoBean
     */
    public void preparePlay4ResumeByAlbum(AudioAlbumInfoBean audioAlbumInfoBean) {
        // The history key depends on sourceType. Types 1, 2 and 5 use the album id, and 3, 4 and 6
        // use the sourceId field. Any other type keeps an empty string. Example: sourceType 5 with
        // id 42 gives "42".
        String sourceId = "";
        switch (audioAlbumInfoBean.sourceType) {
            case 1:
            case 2:
            case 5:
                sourceId = "" + audioAlbumInfoBean.id;
                break;
            case 3:
            case 4:
            case 6:
                sourceId = "" + audioAlbumInfoBean.sourceId;
                break;
            default:
                break;
        }
        AudioEntity audioEntity = AudioHistoryManager.getInstance().getLastAudioEntity(audioAlbumInfoBean.typeId, sourceId, audioAlbumInfoBean.sourceType);
        // With no history, types 1 and 5 fetch the album by id, 2 plays the album content as a
        // URL, and 6 fetches page 1 by type and source. Types 3, 4 and any others start nothing.
        QLogUtil.logD("lastEntity", "lastEntity" + audioEntity);
        if (null == audioEntity) {//表示无播放记录 ，就播放默认的
            switch (audioAlbumInfoBean.sourceType) {
                case 1:
                case 5:
                    //根据这种类型 sourceId==id 获取专辑详情
                    getAlbumContentList(audioAlbumInfoBean.id);
                    break;
                case 2:
                    preparePlay4WChat(audioAlbumInfoBean.content);
                    break;
                case 6:
                    getAlbumContentList(audioAlbumInfoBean.typeId, audioAlbumInfoBean.sourceType, audioAlbumInfoBean.sourceId, 1);
                    break;
            }
        } else {
            preparePlay4ResumeByEntity(audioEntity);
        }
    }

    /**
     * 获取专辑详情
     *
     * @param typeId     分类ID
     * @param sourceType sourceType
     * @param sourceId   sourceId
     * @param pageNum    页码
     */
    public void getAlbumContentList(int typeId, int sourceType, String sourceId, int pageNum) {
        // Playback starts only when the first-level list holds a non-empty result. A null or empty
        // response, or an error, leaves the player unchanged and shows no message.
        ApiUtil.getApiInstance().getAlbumContentList(typeId, sourceType, sourceId, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rspInfoAlbumContentResultBaseResult -> {
                    if (rspInfoAlbumContentResultBaseResult != null && rspInfoAlbumContentResultBaseResult.getD() != null
                            && rspInfoAlbumContentResultBaseResult.getD().list != null
                            && !CollectionUtils.isEmpty(rspInfoAlbumContentResultBaseResult.getD().list.result)) {
                        AudioPlayerManager.getInstance().preparePlay4PlatformCustom(rspInfoAlbumContentResultBaseResult.getD().list.result);
                    }
                }, throwable -> {
                });
    }


    /**
     * 获取专辑详情
     *
     * @param id 专辑ID
     */
    public void getAlbumContentList(int id) {
        // Unlike the paged overload, empty responses and errors both end in emptyTips(), which
        // shows the user-action message.
        ApiUtil.getApiInstance().getAlbumContentList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rspInfoAlbumContentResultBaseResult -> {
                    if (rspInfoAlbumContentResultBaseResult != null && rspInfoAlbumContentResultBaseResult.getD() != null && CollectionUtils.isNotEmpty(rspInfoAlbumContentResultBaseResult.getD().list)) {
                        AudioAlbumContentResult audioAlbumContentResult = rspInfoAlbumContentResultBaseResult.getD();
                        AudioAlbumContentInfoBean audioAlbumContentInfoBean = rspInfoAlbumContentResultBaseResult.getD().list.get(0);
                        // The response can arrive after the user switched tabs. Comparing the
                        // first item's typeId with AudioMainFragment.currentTypeId drops results
                        // for a tab that is no longer shown.
                        if (audioAlbumContentInfoBean.typeId != AudioMainFragment.currentTypeId) {//若切换了页签,不播放
                            return;
                        }
                        // The first item's sourceType decides the path. Types 1, 5 and 6 queue the
                        // whole list, and 2 plays only the first item's sourceText as a URL. Other
                        // types start nothing.
                        switch (audioAlbumContentInfoBean.sourceType) {
                            case 1:
                            case 5:
                            case 6:
                                AudioPlayerManager.getInstance().preparePlay4PlatformCustom(audioAlbumContentResult.list);
                                break;
                            case 2:
                                AudioPlayerManager.getInstance().preparePlay4WChat(audioAlbumContentInfoBean.sourceText);
                                break;
                        }
                    } else {
                        AudioPlayerManager.getInstance().emptyTips();
                    }
                }, throwable -> {
                    AudioPlayerManager.getInstance().emptyTips();
                });
    }


    /**
     * 微信公众号播放
     *
     * @param sourceUrl sourceUrl
     */
    public void preparePlay4WChat(String sourceUrl) {
        // One audio with its own play URL, played as a one-item list under the current channel.
        AudioEntity audioEntity = new AudioEntity();
        // The entity is stamped with the currently shown tab, so the sync and tracking below use
        // that channel.
        audioEntity.setSourceType(2);
        audioEntity.setPlayUrl(sourceUrl);
        audioEntity.setDisplayType(AudioMainFragment.currentTypeId);
        PlayListDataSource.getInstance().setNewData(AudioEntityConverter.getInstance().convert4AudioEntity(audioEntity));
        // The entity itself is played, not the converted list item, while the play list holds the
        // converter's copy.
        AudioPlayerController.getInstance().requestChaekPlay(audioEntity);
        AudioPlayerManager.getInstance().syncPlayInfo(PlayInfo.buildPlayInfoByType(audioEntity.getDisplayType()));
        startPlayTimeCountly();
    }

    /**
     * 云听联想搜索
     *
     * @param typeId   typeId
     * @param unrest   unrest
     * @param ambition ambition
     * @param riddle   riddle
     */
    public void preparePlay4YuntingSearch(int typeId, String unrest, String ambition, String riddle) {
        // Only onSuccess is overridden, and a null or empty result list shows the non-user-action
        // message.
        new AudioPresenter(null).yuntingSearch(typeId, unrest, ambition, riddle, new CommonCallBack<AudioAlbumContentResult>() {
            @Override
            public void onSuccess(AudioAlbumContentResult searchResult) {
                if (null != searchResult && !CollectionUtils.isEmpty(searchResult.list)) {
                    playResounce(typeId, searchResult);
                } else {
                    AudioPlayerManager.getInstance().emptyTips(false);
                }
            }
        });
    }

    /**
     * 播放音源
     *
     * @param typeId       typeId
     * @param searchResult searchResult
     */
    public void playResounce(int typeId, AudioAlbumContentResult searchResult) {
        // Stopping first closes the old tracking session. The channel name comes from the first
        // result item, so the list must be non-empty, which the search callback checks.
        AudioPlayerManager.getInstance().stopPlay();
        AudioTypeSelectedEvent event = new AudioTypeSelectedEvent(typeId, searchResult.list.get(0).typeName);
        EventBus.getDefault().postSticky(event);
        // For typeId 6 the results are only handed to subscribers as a sticky AudioFmSearchEvent;
        // nothing is queued or played here. Every other type queues the converted list and plays
        // its first entry.
        if (typeId == 6) {
            EventBus.getDefault().postSticky(new AudioFmSearchEvent(searchResult));
        } else {
            PlayListDataSource.getInstance().setNewData(AudioEntityConverter.getInstance().convert4PlatformCustom(searchResult.list));
            AudioPlayerController.getInstance().requestChaekPlay(PlayListDataSource.getInstance().getPlayList().get(0));
        }
        AudioPlayerManager.getInstance().syncPlayInfo(PlayInfo.buildPlayInfoByType(typeId));
        startPlayTimeCountly();
    }


    /**
     * 打开音频APP，从咪咕获取的推荐歌曲信息
     */
    public void preparePlay4MiguSongRecommend() {
        MusicDataSource.getInstance().getSongList(new CommonCallBack<List<AudioEntity>>() {
            @Override
            public void onSuccess(List<AudioEntity> audioEntities) {
                if (CollectionUtils.isEmpty(audioEntities)) {
                    AudioPlayerManager.getInstance().emptyTips(false);
                } else {
                    // Shuffling reorders the received list in place, so playback starts at a
                    // random song. It is done before setNewData, so the play list keeps that
                    // shuffled order.
                    Collections.shuffle(audioEntities);
                    AudioPlayerManager.getInstance().stopPlay();
                    PlayListDataSource.getInstance().setNewData(audioEntities);
                    AudioPlayerController.getInstance().requestPlay(PlayListDataSource.getInstance().getPlayList().get(0));
                    // The channel is fixed to type 1 for this path, for both the event and the
                    // PlayInfo.
                    AudioTypeSelectedEvent event = new AudioTypeSelectedEvent(1);
                    EventBus.getDefault().postSticky(event);
                    AudioPlayerManager.getInstance().syncPlayInfo(PlayInfo.buildPlayInfoByType(1));
                    startPlayTimeCountly();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                AudioPlayerManager.getInstance().emptyTips(false);
            }
        });
    }


    /**
     * @param audioAlbumContentInfoBeans audioAlbumContentInfoBeans
     */
    public void preparePlay4PlatformCustom(List<AudioAlbumContentInfoBean> audioAlbumContentInfoBeans) {
        // An empty list shows the non-user-action message and returns before the play list is
        // touched.
        if (CollectionUtils.isEmpty(audioAlbumContentInfoBeans)) {
            AudioPlayerManager.getInstance().emptyTips(false);
            return;
        }
        // This path neither stops the player nor calls syncPlayInfo. startPlayTimeCountly
        // therefore works with whatever playInfo is already set and reports nothing if it is null.
        PlayListDataSource.getInstance().setNewData(AudioEntityConverter.getInstance().convert4PlatformCustom(audioAlbumContentInfoBeans));
        AudioPlayerController.getInstance().requestChaekPlay(PlayListDataSource.getInstance().getPlayList().get(0));
        startPlayTimeCountly();
    }


    /**
     * 电台播放
     *
     * @param audioAlbumContentInfoBean audioAlbumContentInfoBean
     */
    public void preparePlay4Fm(AudioAlbumContentInfoBean audioAlbumContentInfoBean) {
        if (null == audioAlbumContentInfoBean) {
            return;
        }
        // Wraps the single bean in a one-element list so it goes through the shared list path,
        // including its empty check.
        ArrayList<AudioAlbumContentInfoBean> audioAlbumContentInfoBeans = CollectionUtils.newArrayList(audioAlbumContentInfoBean);
        preparePlay4PlatformCustom(audioAlbumContentInfoBeans);
    }

    /**
     * 播放一首咪咕单歌
     *
     * @param aid         aid
     * @param sourcetype  sourcetype
     * @param displayType 点播的type
     * @param displayName 名字
     * @param needReplay  是否保留播放列表
     */
    public void preparePlay4MiguSingle(String aid, int sourcetype, int displayType, String displayName, boolean needReplay) {
        // PlayInfo is synced first, ahead of the play request, so the later startPlayTimeCountly
        // has a channel.
        AudioPlayerManager.getInstance().syncPlayInfo(PlayInfo.buildPlayInfoByType(displayType));
        List<AudioEntity> songList = AudioEntityConverter.getInstance().convert4MiguSongSingle(aid);
        // A positive sourcetype overrides the converter's value on the first song, while zero or a
        // negative value keeps it.
        if (sourcetype > 0) {
            songList.get(0).setSourceType(sourcetype);
        }
        // With needReplay the play list becomes just this song. Otherwise the list is cleared, and
        // the song is requested without belonging to any list.
        if (needReplay) {//保留播放列表
            PlayListDataSource.getInstance().setNewData(songList);
        } else {//不保留播放列表，回来就是播放单歌
            PlayListDataSource.getInstance().clearPlayList();
        }
        AudioPlayerController.getInstance().requestPlay(songList.get(0));
        startPlayTimeCountly();
    }

    /**
     * 播放某一首歌
     *
     * @param audioEntity audioEntity
     */
    public void preparePlay4AudioEntity(AudioEntity audioEntity) {
        // The converter's first entry is played, so it is expected to return at least one item for
        // the given entity.
        List<AudioEntity> songList = AudioEntityConverter.getInstance().convert4AudioEntity(audioEntity);
        PlayListDataSource.getInstance().setNewData(songList);
        AudioPlayerController.getInstance().requestPlay(songList.get(0));
        AudioPlayerManager.getInstance().syncPlayInfo(PlayInfo.buildPlayInfoByType(audioEntity.getDisplayType()));
        startPlayTimeCountly();
    }


    /**
     * 同步底层最新的播放资源信息
     *
     * @param playInfo playInfo
     */
    private PlayInfo playInfo;

    /**
     * Shares the instance lock with startPlayTimeCountly, so a start never reads playInfo while it
     * is being replaced.
     */
    public synchronized void syncPlayInfo(PlayInfo playInfo) {
        this.playInfo = playInfo;
    }

    /**
     * 开启播放计时
     *
     */
    private AtomicBoolean countlying = new AtomicBoolean(false);

    /**
     * Opens a tracking session. Repeated starts without an intervening stop report only once: the
     * first finds countlying false and reports, and later ones see true and skip.
     */
    public synchronized void startPlayTimeCountly() {
        QLogUtil.logD("audio_countly", "startPlayTimeCountly...playinfo=" + playInfo);
        AudioEntity audioEntity = AudioPlayerController.getInstance().getCurSongInfo();
        if (null != audioEntity) {
            QLogUtil.logD("audio_countly", "startPlayTimeCountly...audioEntity=" + audioEntity.toString());
        }
        if (playInfo == null) return;
        int source = playInfo.source;
        // getAndSet runs before the null check. When no current song exists, the flag still
        // becomes true, no start report is sent, and later starts skip reporting until
        // endPlayTimeCountly clears the flag.
        if (!countlying.getAndSet(true) && null != audioEntity) {
            BehaviorManager.getInstance().behaviorReport(BehaviorManager.BEHAVIORTYPE_AUDIO, BehaviorManager.REPORTTYPE_START, BehaviorManager.parseTitle(audioEntity.getDisplayType()), audioEntity.getCover(), String.valueOf(audioEntity.getDisplayType()), "", "", "");
        }
    }


    /**
     * 结束播放计时
     *
     */
    private void endPlayTimeCountly() {
        QLogUtil.logD("audio_countly", "endPlayTimeCountly... | countlying=" + countlying + " | playinfo=" + playInfo);
        AudioEntity audioEntity = AudioPlayerController.getInstance().getCurSongInfo();
        if (null != audioEntity) {
            QLogUtil.logD("audio_countly", "startPlayTimeCountly...audioEntity=" + audioEntity.toString());
        }
        // Ends only a session that is open and has playInfo; otherwise nothing is reported.
        if (playInfo == null || !countlying.get()) return;
        int source = playInfo.source;
        // Clearing playInfo means the next session must call syncPlayInfo again before
        // startPlayTimeCountly can report.
        playInfo = null;
        countlying.set(false);
        BehaviorManager.getInstance().behaviorReport(6, 2);
    }


    /**
     * 停止播放 底层+上层
     */
    public void stopPlay() {
        // Order matters: the player stops, then a non-sticky AudioStateEvent tells listeners
        // playback ended, and only then is the tracking session closed.
        AudioPlayerController.getInstance().requestStopPlayer();
        EventBus.getDefault().post(new AudioStateEvent(false, 10));
        endPlayTimeCountly();
    }


    /**
     * 当前状态能否播放
     *
     * @return boolean
     */
    public boolean isCanPlay() {
        ArrayList<String> pageName = CollectionUtils.newArrayList("com.ixrotec.tencent.calling.liteav.trtccalling.ui.base.BaseCallActivity", "com.luck.lib.camerax.PictureCameraActivity");
        // With no top activity the name is an empty string, which is not in the list, so playback
        // is allowed.
        String activityName = ActivityUtils.getTopActivity() == null ? "" : ActivityUtils.getTopActivity().getClass().getName();
        // Returns false only when the top activity's class name exactly matches one of the two
        // listed names.
        return !pageName.contains(activityName);
    }


    /**
     * 搜索为空 底层返回为空数组
     */
    public void emptyTips() {
        emptyTips(true);
    }

    /**
     * 搜索为空 用户点击选页
     */
    public void emptyTips(boolean isPageUserAction) {
        // true selects the message used after the user picks a page, and false the one used for an
        // empty search.
        ToastHelper.getInstance().showToast(isPageUserAction ? "没有找到你需要的内容" : "没有搜索到相关内容");
    }
}
