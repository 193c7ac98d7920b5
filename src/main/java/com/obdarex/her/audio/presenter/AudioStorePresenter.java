/*
 * Loads the audio store's album groups, the tags of one group, and one page of albums under a tag
 * from ApiUtil, each on the io scheduler with results on the main thread. Every outcome goes to
 * the view held by BasePresent: a non-null result as true with its payload, which may be null. A
 * null result or a stream error arrives as false with null. The three requests are independent and
 * keep no state in this class, so the screen may issue them in any order.
 */
package com.obdarex.her.audio.presenter;

import com.obdarex.her.audio.http.ApiUtil;
import com.ixrotec.common.mvp.BasePresent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 云听商城Presenter实现
 */
public class AudioStorePresenter extends BasePresent<AudioStoreContract.View> implements AudioStoreContract.Presenter {

    @Override
    public void getAlbumGroupList() {
        ApiUtil.getApiInstance().getAlbumGroupList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The view is looked up when the response arrives, so a response that finds no
                    // view is dropped silently.
                    if (getView() != null){
                        if (result != null) {
                            getView().onAlbumGroupListResult(true, result.getD());
                        } else {
                            getView().onAlbumGroupListResult(false, null);
                        }
                    }
                }, e -> {
                    if (getView() != null){
                        getView().onAlbumGroupListResult(false, null);
                    }
                });
    }

    @Override
    public void getAlbumGroupTagList(String groupId) {
        ApiUtil.getApiInstance().getAlbumGroupTagList(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getView() != null){
                        if (result != null) {
                            getView().onAlbumGroupTagListResult(true, result.getD());
                        } else {
                            getView().onAlbumGroupTagListResult(false, null);
                        }
                    }
                }, e -> {
                    if (getView() != null){
                        getView().onAlbumGroupTagListResult(false, null);
                    }
                });
    }

    @Override
    public void getAlbumListByTag(int id, int pageStart, int pageSize) {
        // pageStart and pageSize go to the request unchanged; this presenter does no paging of its
        // own.
        ApiUtil.getApiInstance().getAlbumListByTag(id, pageStart, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getView() != null) {
                        if (result != null) {
                            getView().onAlbumListByTagResult(true, result.getD());
                        } else {
                            getView().onAlbumListByTagResult(false, null);
                        }
                    }
                }, e -> {
                    if (getView() != null) {
                        getView().onAlbumListByTagResult(false, null);
                    }
                });
    }
}
