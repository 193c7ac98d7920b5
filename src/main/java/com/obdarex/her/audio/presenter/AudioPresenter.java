/*
 * Fetches audio album, radio, subscription and search data from the ApiUtil service and hands each
 * outcome to an AudioContract.View or a callback. Every request runs on the io scheduler and
 * delivers on the Android main thread. Each request maps a missing result, an empty list or a
 * stream error to a failure call with null data. handleYuntingAlbum is the one multi-step path:
 * recursiveApiCall pages through an album until a stop condition holds, and each page goes to the
 * view as it arrives. On completion, the pages gathered go to PlayListDataSource if they still
 * belong to the album being played.
 */
package com.obdarex.her.audio.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.obdarex.her.audio.controller.AudioEntityConverter;
import com.obdarex.her.audio.http.ApiUtil;
import com.obdarex.her.audio.model.AudioAlbumContentPageResult;
import com.obdarex.her.audio.model.AudioAlbumContentResult;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.obdarex.her.audio.player.data.model.PlayListDataSource;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.http.BaseResult;
import com.ixrotec.common.logger.QLogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AudioPresenter implements AudioContract.Presenter {

    public static final String TAG = AudioPresenter.class.getSimpleName();
    /**
     * Set to true when handleYuntingAlbum starts paging and back to false in its completion
     * callback; no other shown code reads it.
     */
    private AtomicBoolean processing = new AtomicBoolean(false);
    /**
     * Receiver of every View callback; it is set only in the constructor, so the null check at the
     * start of each request also covers the later callback.
     */
    private AudioContract.View mView;

    public AudioPresenter(AudioContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void listenList(String pageNum) {
        if (mView == null) {
            return;
        }
        // A non-null result counts as success even when its payload from getD() is null, so the
        // view must still check the data.
        ApiUtil.getApiInstance().listenList(pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) {
                        mView.onListenListResult(true, result.getD());
                    } else {
                        mView.onListenListResult(false, null);
                    }
                }, e -> {
                    mView.onListenListResult(false, null);
                });
    }

    @Override
    public void getAlbumInfoList(int templateId) {
        if (mView == null) {
            return;
        }
        ApiUtil.getApiInstance().getAlbumInfoList(templateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) {
                        mView.musicTemplateListResult(true, result.getD());
                    } else {
                        mView.musicTemplateListResult(false, null);
                    }
                }, e -> {
                    mView.musicTemplateListResult(false, null);
                });
    }

    @Override
    public void getAlbumContentList(int albumId) {
        if (mView == null) {
            return;
        }
        ApiUtil.getApiInstance().getAlbumContentList(albumId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Success here needs a result, a payload and a non-empty list; for example, an
                    // album that answers with zero entries reaches the view as false with null,
                    // the same as a network error.
                    if (result != null && result.getD() != null && CollectionUtils.isNotEmpty(result.getD().list)) {
                        mView.onAlbumContentListResult(true, result.getD());
                    } else {
                        mView.onAlbumContentListResult(false, null);
                    }
                }, e -> {
                    mView.onAlbumContentListResult(false, null);
                });
    }

    @Override
    public void getAlbumInfoDefault(int templateId) {
        if (mView == null) {
            return;
        }
        ApiUtil.getApiInstance().getAlbumInfoDefault(templateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.getD() != null && CollectionUtils.isNotEmpty(result.getD().list)) {
                        mView.onAlbumInfoDefaultResult(true, result.getD());
                    } else {
                        mView.onAlbumInfoDefaultResult(false, null);
                    }
                }, e -> {
                    mView.onAlbumInfoDefaultResult(false, null);
                });
    }

    /**
     * Unlike the View methods, this reports to the given callback; a null callback ends the call
     * before any request is made.
     */
    public void yuntingSearch(int type, String key, String sort, String id, CommonCallBack<AudioAlbumContentResult> back) {
        if (back == null) {
            return;
        }
        ApiUtil.getApiInstance().yuntingSearch(type, key, sort, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.getD() != null) {
                        back.onSuccess(result.getD());
                    } else {
                        // A missing payload is still delivered through onSuccess with null, so
                        // only a stream error reaches onError, with code -1.
                        back.onSuccess(null);
                    }
                }, e -> {
                    back.onError(-1, "没有找到你需要的内容");
                });
    }

    @Override
    public void getYunTingRadioList(String albumId) {
        if (mView == null) {
            return;
        }
        ApiUtil.getApiInstance().getYunTingRadioList(albumId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.getD() != null && CollectionUtils.isNotEmpty(result.getD().list)) {
                        // The position argument is always 0 from this presenter.
                        mView.onYunTingRadioLisResult(true, result.getD(), 0);
                    } else {
                        mView.onYunTingRadioLisResult(false, null, 0);
                    }
                }, e -> {
                    mView.onYunTingRadioLisResult(false, null, 0);
                });
    }

    @Override
    public void getAlbumContentList(int albumType, int type, String lastProgramId, int pageSize) {
        if (mView == null) {
            return;
        }
        // This overload gives the view only the page payload with no success flag: null stands for
        // both a null result and an error.
        ApiUtil.getApiInstance().getAlbumContentList(albumType, type, lastProgramId, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) {
                        mView.onAlbumContentListResult(result.getD());
                    } else {
                        mView.onAlbumContentListResult(null);
                    }
                }, e -> {
                    mView.onAlbumContentListResult(null);
                });
    }

    /**
     * back receives the requested entity at once, before any page is fetched, so the caller can
     * act on it while paging continues on the io scheduler.
     */
    public void handleYuntingAlbum(AudioEntity audioEntity, CommonCallBack back) {
        if (back != null) {
            back.onSuccess(audioEntity);
        }
        processing.set(true);
        QLogUtil.logD(TAG, "getAlbumContentList...start");
        // Collects the converted entries of every page that had any, in page order, for merging on
        // completion.
        List<AudioEntity> dataList = new ArrayList<>();
        recursiveApiCall(audioEntity, audioEntity.getDisplayType(), audioEntity.getSourceType(), audioEntity.getAlbumId(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResult<AudioAlbumContentPageResult>>() {
                    @Override
                    public void call(BaseResult<AudioAlbumContentPageResult> result) {
                        // This log reads the page number only when the result carries a list.
                        QLogUtil.logD(TAG, "getAlbumContentList...page=" + (result != null && result.getD() != null && result.getD().list != null ? result.getD().list.currentPage : null));
                        // Pages without converted entries are neither collected nor sent to the
                        // view, though they still count in the paging chain.
                        if (result != null && result.getD() != null && CollectionUtils.isNotEmpty(result.getD().audioList)) {
                            dataList.addAll(result.getD().audioList);
                            if (mView != null) {
                                mView.onAlbumContentListResult(result.getD());
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        // Because recursiveApiCall turns each failed request into an empty stream,
                        // this completion runs even after a failed page, with whatever pages were
                        // collected before it.
                        QLogUtil.logD(TAG, "getAlbumContentList...finish");
                        processing.set(false);
                        StringUtils.isEmpty(audioEntity.getPlayUrl());
                        AudioEntity playingSong = PlayListDataSource.getInstance().getPlaySong();
                        // The playing song is read again here, since it may have changed while
                        // pages were loading.
                        if (playingSong == null) {
                            QLogUtil.logD(TAG, "getAlbumContentList...当前播放专辑id为空，忽略数据整合...");
                            return;
                        }
                        if (CollectionUtils.isNotEmpty(dataList)) {
                            // Only the first collected entry's album id is compared;
                            // TextUtils.equals treats two null ids as equal.
                            if (!TextUtils.equals(dataList.get(0).getAlbumId(), playingSong.getAlbumId())) {
                                QLogUtil.logD(TAG, "getAlbumContentList...数据专辑id和当前播放专辑id不一致，忽略数据整合...");
                                return;
                            }
                            //整合拉取到的数据
                            PlayListDataSource.getInstance().setNewData(dataList);
                        }
                    }
                });
    }

    /**
     * Builds a stream that emits the given page and, when needed, each following page in order, by
     * calling itself from inside flatMap with page + 1.
     */
    private Observable<BaseResult<AudioAlbumContentPageResult>> recursiveApiCall(AudioEntity audioEntity, int displayType, int sourceType, String albumId, int page) {
        // defer delays the request until subscription, so each recursive level starts its request
        // only when the previous page asks for it.
        return Observable.defer(() -> ApiUtil.getApiInstance()
                .getAlbumContentList(displayType, sourceType, albumId, page)
                .subscribeOn(Schedulers.io()))
                .flatMap(result -> {
                    QLogUtil.logD(TAG, "recursiveApiCall..." + page + " | result=true");
                    boolean requestNextPage = false;
                    // A result with no payload or no list is emitted as is and ends the chain.
                    if (result != null && result.getD() != null && result.getD().list != null) {

                        AudioAlbumContentPageResult pageResult = result.getD();
                        // Converted entries are stored back on the payload's audioList, which is
                        // what handleYuntingAlbum collects and forwards.
                        List<AudioEntity> audioEntities = AudioEntityConverter.getInstance().convert4PlatformCustom(pageResult.list.result);
                        result.getD().audioList = audioEntities;
                        // 专辑不一致或已找到当前播放音频时停止拉取
                        boolean keepSearching = true;
                        // With no converted entries or no playing song, keepSearching stays true
                        // and paging continues until the last page.
                        if (CollectionUtils.isNotEmpty(audioEntities) && PlayListDataSource.getInstance().getPlaySong() != null) {
                            for (AudioEntity entity : audioEntities) {
                                // The album check reads the page's first entry, so when that album
                                // differs from the playing one the loop stops on its first pass.
                                if (!TextUtils.equals(audioEntities.get(0).getAlbumId(), PlayListDataSource.getInstance().getPlaySong().getAlbumId())) {
                                    QLogUtil.logD(TAG, "recursiveApiCall..." + page + " | 当前专辑id和正在播放专辑id不一致，跳出递归拉取...");
                                    keepSearching = false;
                                    break;
                                }
                                // Matching uses AudioEntity.equals against the entity passed to
                                // handleYuntingAlbum.
                                if (entity.equals(audioEntity)) {
                                    QLogUtil.logD(TAG, "recursiveApiCall..." + page + " | 找到当前播放音频文件，跳出递归拉取...");
                                    keepSearching = false;
                                    break;
                                }
                            }
                        }

                        // Example: pages 1 to 3 exist and the requested entity is on page 2; page
                        // 1 sets requestNextPage, page 2 clears keepSearching, so pages 1 and 2
                        // are emitted and page 3 is never requested.
                        if (!result.getD().list.lastPage) {
                            requestNextPage = keepSearching;
                        }

                    }
                    if (requestNextPage) {
                        // startWith emits this page before any later one, keeping pages in
                        // ascending order downstream.
                        return recursiveApiCall(audioEntity, displayType, sourceType, albumId, page + 1).startWith(Observable.just(result));
                    }
                    return Observable.just(result);
                }).onErrorResumeNext(t -> {
                    QLogUtil.logD(TAG, "recursiveApiCall..." + page + " | result=false | " + t.getMessage());
                    return Observable.empty();
                });
    }

}
