/*
 * A lazily created singleton that reads the shared PlayListDataSource to find the previous or next
 * entry, wrapping around at either end of the list. When the current position is within five
 * entries of the end, it fetches the next 20-item page of the current album from the API. The
 * results are appended to the play list and announced with an AudioAlbumMoreEvent. The
 * isRequestMore flag is set before each fetch and cleared in every outcome, so at most one fetch
 * started through tryToRequestLoadMore runs at a time.
 */
package com.obdarex.her.audio.service;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.obdarex.her.audio.controller.AudioEntityConverter;
import com.obdarex.her.audio.event.AudioAlbumMoreEvent;
import com.obdarex.her.audio.http.ApiUtil;
import com.obdarex.her.audio.manager.AudioResumeManager;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.obdarex.her.audio.player.data.model.PlayListDataSource;
import com.ixrotec.common.ApplicationUtils;
import com.ixrotec.common.CommonCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QAIAudioConvertor {
    private final String TAG = this.getClass().getSimpleName();
    private static QAIAudioConvertor mInstance;

    
    private String appID ;

    private String appName;

    /**
     * True from the start of a fetch until its result, error or completion callback runs;
     * tryToRequestLoadMore uses it to skip duplicate fetches.
     */
    private boolean isRequestMore = false;

    private Context mContext;

    private QAIAudioConvertor() {
        mContext = ApplicationUtils.getApplication();
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized QAIAudioConvertor getInstance() {
        if (mInstance == null) {
            mInstance = new QAIAudioConvertor();
        }
        return mInstance;
    }

    /**
     * 获取前一个歌曲信息
     */
    public AudioEntity getBeforeAudioEntity() {
        if (PlayListDataSource.getInstance().getPlayList().isEmpty()) {
            return null;
        }
        // A position of -1, or a decrement from 0, falls through to the last entry. For example,
        // with 8 entries, position 0 returns index 7, and position 3 returns index 2.
        int playSongPos = PlayListDataSource.getInstance().getPlaySongPos();
        if (playSongPos != -1) {
            playSongPos--;
            if (playSongPos >= 0) {
                return PlayListDataSource.getInstance().getPlayList().get(playSongPos);
            }
        }
        return PlayListDataSource.getInstance().getPlayList().get(PlayListDataSource.getInstance().getPlayList().size() - 1);
    }

    /**
     * 获取下一个歌曲信息
     */
    public AudioEntity getNextAudioEntity() {
        if (PlayListDataSource.getInstance().getPlayList().isEmpty()) {
            return null;
        }
        int playSongPos = PlayListDataSource.getInstance().getPlaySongPos();
        // Any fetch this starts is asynchronous, so the entry returned below comes from the list
        // as it stands now; new songs only affect later calls.
        tryToRequestLoadMore();
        if (playSongPos != -1) {
            playSongPos++;
            // For example, with 10 entries, position 4 returns index 5, while position 9 gives 10,
            // which is not below 10, so it wraps to index 0. Position -1 also returns index 0.
            if (playSongPos < PlayListDataSource.getInstance().getPlayList().size()) {
                return PlayListDataSource.getInstance().getPlayList().get(playSongPos);
            }
        }
        return PlayListDataSource.getInstance().getPlayList().get(0);
    }

    public void tryToRequestLoadMore() {
        // Triggers when fewer than five entries follow the current one. For example, position 6 in
        // a list of 10 gives 11 > 10, which fetches, while position 5 gives 10, which does not.
        if (PlayListDataSource.getInstance().getPlaySongPos() + 5> PlayListDataSource.getInstance().getPlayList().size()) {
            // Skipped while a fetch is already running or while AudioResumeManager reports it is
            // processing.
            if(!isRequestMore && !AudioResumeManager.getInstance().isProcessing()){
                getMorePlayList();
            }
        }
    }

    public void getMorePlayList() {
        AudioEntity playSong = PlayListDataSource.getInstance().getPlaySong();
        // Without a current song carrying an album id there is nothing to page, so no fetch starts
        // and the flag stays unchanged.
        if (playSong == null || TextUtils.isEmpty(playSong.getAlbumId())) {
            return;
        }
        isRequestMore = true;
        // 每页 20 条，计算下一页页码
        int pageIndex = (PlayListDataSource.getInstance().getPlaylistSize() + 20 -1 ) /  20 + 1 ;
        ApiUtil.getApiInstance()
                .getAlbumContentList(playSong.getDisplayType(), playSong.getSourceType(), playSong.getAlbumId(), pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    isRequestMore = false;
                    if (result != null && result.getD() != null && result.getD().list != null) {
                        List<AudioEntity> resultList = AudioEntityConverter.getInstance().convert4PlatformCustom(result.getD().list.result);
                        if (CollectionUtils.isNotEmpty(resultList) && PlayListDataSource.getInstance().getPlaySong() != null) {
                            // The page is dropped if its first entry's album id differs from the
                            // album of the song playing now, for example after the user switched
                            // albums mid-request.
                            if (TextUtils.equals(resultList.get(0).getAlbumId(),PlayListDataSource.getInstance().getPlaySong().getAlbumId())) {
                                for (AudioEntity audioEntity : resultList) {
                                    PlayListDataSource.getInstance().addSong(audioEntity);
                                }
                                EventBus.getDefault().post(new AudioAlbumMoreEvent(resultList));
                            }
                        }
                    }
                }, throwable -> {
                    isRequestMore = false;
                }, () -> {
                    isRequestMore = false;
                });


    }

    /**
     * Same fetch as the no-argument version, but it reports the outcome through callBack: true
     * only when songs were appended, false on an empty or mismatched result or an error. On the
     * early return for a missing album id the callback is never invoked.
     */
    public void getMorePlayList(CommonCallBack<Boolean> callBack) {
        AudioEntity playSong = PlayListDataSource.getInstance().getPlaySong();
        if (playSong == null || TextUtils.isEmpty(playSong.getAlbumId())) {
            return;
        }
        isRequestMore = true;
        // 每页 20 条，计算下一页页码
        int pageIndex = (PlayListDataSource.getInstance().getPlaylistSize() + 20 -1 ) /  20 + 1 ;
        ApiUtil.getApiInstance()
                .getAlbumContentList(playSong.getDisplayType(), playSong.getSourceType(), playSong.getAlbumId(), pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    isRequestMore = false;
                    if (result != null && result.getD() != null && result.getD().list != null) {
                        List<AudioEntity> resultList = AudioEntityConverter.getInstance().convert4PlatformCustom(result.getD().list.result);
                        if (CollectionUtils.isNotEmpty(resultList) && PlayListDataSource.getInstance().getPlaySong() != null) {
                            if (TextUtils.equals(resultList.get(0).getAlbumId(), PlayListDataSource.getInstance().getPlaySong().getAlbumId())) {
                                for (AudioEntity audioEntity : resultList) {
                                    PlayListDataSource.getInstance().addSong(audioEntity);
                                }
                                EventBus.getDefault().post(new AudioAlbumMoreEvent(resultList));
                                if (callBack != null) {
                                    // resultList was checked as non-empty above, so this reports
                                    // true.
                                    callBack.onSuccess(!CollectionUtils.isEmpty(resultList));
                                }
                            } else {
                                if (callBack != null) {
                                    callBack.onSuccess(false);
                                }
                            }


                        } else {
                            if (callBack != null) {
                                callBack.onSuccess(false);
                            }
                        }
                    } else {
                        if (callBack != null) {
                            callBack.onSuccess(false);
                        }
                    }

                }, throwable -> {
                    // A network or parse error is reported as false after the flag is cleared.
                    isRequestMore = false;
                    if (callBack != null) {
                        callBack.onSuccess(false);
                    }
                }, () -> isRequestMore = false);


    }
}
