/*
 * Fetches recommended albums and keyword search results through the audio ApiUtil on the io
 * scheduler and hands them to the view on the main thread. Before reporting success, it checks
 * that the response code getC() is 0 and that the album list is non-empty. Anything else,
 * including an empty list, reports false with null.
 */
package com.obdarex.her.herpension.presenter;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.obdarex.her.audio.http.ApiUtil;
import com.ixrotec.common.mvp.BasePresent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AudioSearchPresenter extends BasePresent<AudioSearchContract.View> implements AudioSearchContract.Presenter {


    @Override
    public void yunTingAlbumRecommend() {
        if (getView() == null) {
            return;
        }
        ApiUtil.getApiInstance().yunTingAlbumRecommend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msg -> {
                    if (getView() != null) {
                        // All four conditions must hold for success. For example, a response with
                        // code 0 but an empty list still goes to the false branch.
                        if (msg != null && msg.getC() == 0 && msg.getD() != null && !CollectionUtils.isEmpty(msg.getD().list)) {
                            getView().yunTingAlbumRecommend(true, msg.getD().list);
                        } else {
                            getView().yunTingAlbumRecommend(false, null);
                        }
                    }
                }, throwable -> {

                    if (getView() != null) {
                        getView().yunTingAlbumRecommend(false, null);
                    }
                });
    }

    @Override
    public void yunTingAlbumSearch(String key) {
        if (getView() == null) {
            return;
        }
        // The key is passed with fixed arguments 1 and 50. Search albums sit one level deeper than
        // recommendations, in getD().list.result, so each level is null-checked below.
        ApiUtil.getApiInstance()
                .yunTingAlbumSearch(key, 1, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msg -> {
                    if (getView() != null) {
                        if (msg != null && msg.getC() == 0 &&
                                msg.getD() != null &&
                                msg.getD().list != null &&
                                !CollectionUtils.isEmpty(msg.getD().list.result)) {
                            getView().yunTingAlbumSearchResult(true, msg.getD().list.result);
                        } else {
                            getView().yunTingAlbumSearchResult(false, null);
                        }
                    }
                }, throwable -> {
                    // The failure callback is posted through the main-thread Handler, so it runs
                    // on a later pass of the main looper rather than inside the error lambda.
                    ThreadUtils.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (getView() != null) {
                                getView().yunTingAlbumSearchResult(false, null);
                            }
                        }
                    });

                });
    }
}
