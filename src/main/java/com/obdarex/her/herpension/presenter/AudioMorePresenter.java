/*
 * Implements the audio contract by sending each request through the audio ApiUtil, or the
 * herpension ApiUtil for contacts. Each request runs on the RxJava io scheduler, and its result is
 * delivered on the Android main thread. Each handler unwraps the payload with getD() and passes it
 * to the matching View callback with true, or passes false and null on error. In all but
 * getContactMager, a null response also gives false and null. The view is re-read with getView()
 * inside every callback, so if no view is present when the response arrives, nothing is called.
 * The presenter keeps no state of its own.
 */
package com.obdarex.her.herpension.presenter;

import com.obdarex.her.audio.http.ApiUtil;
import com.ixrotec.common.mvp.BasePresent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AudioMorePresenter extends BasePresent<AudioMoreContract.View> implements AudioMoreContract.Presenter {
    @Override
    public void getAlbumGroupList() {
        // Subscribing on io keeps the network call off the main thread. observeOn moves both the
        // success lambda and the error lambda onto the main thread, where the view is touched.
        ApiUtil.getApiInstance()
                .getAlbumGroupList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                    if (getView() != null) {
                        // A null response is reported just like a thrown error, as false with a
                        // null payload, so the view handles a single failure shape.
                        if (result != null) {
                            getView().onAlbumGroupListResult(true, result.getD());
                        } else {
                            getView().onAlbumGroupListResult(false, null);
                        }
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().onAlbumGroupListResult(false, null);
                    }

                });
    }

    @Override
    public void getAlbumGroupTagList(String groupId) {
        // This follows the same pattern as getAlbumGroupList, and groupId is passed unchanged to
        // the tag-list request.
        ApiUtil.getApiInstance()
                .getAlbumGroupTagList(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                    if (getView() != null) {
                        if (result != null) {
                            getView().onAlbumGroupTagListResult(true, result.getD());
                        } else {
                            getView().onAlbumGroupTagListResult(false, null);
                        }
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().onAlbumGroupTagListResult(false, null);
                    }

                });
    }

    @Override
    public void getAlbumListByTag(int tagId, int groupIndex, int count) {
        // This overload passes tagId, groupIndex and count straight to getAlbumListByTag, although
        // the interface names the first parameter categoryID.
        ApiUtil.getApiInstance()
                .getAlbumListByTag(tagId, groupIndex, count)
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
                }, throwable -> {
                    if (getView() != null) {
                        getView().onAlbumListByTagResult(false, null);
                    }

                });
    }

    @Override
    public void getAlbumListByTag(int categoryID,int index) {
        // This overload calls a different endpoint, albumListByTagId, with a fixed count of 40. It
        // reports through the same onAlbumListByTagResult as the three-argument overload, so a
        // view that issues both must track which request it is waiting for.
        ApiUtil.getApiInstance()
                .albumListByTagId(categoryID, index, 40)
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
                }, throwable -> {
                    if (getView() != null) {
                        getView().onAlbumListByTagResult(false, null);
                    }

                });
    }

    @Override
    public void musicTemplateList(int type) {
        // This returns before sending anything when no view is attached. The album methods above
        // send their request regardless.
        if (getView() == null) {
            return;
        }
        ApiUtil.getApiInstance().musicTemplateList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msg -> {
                    if (getView() != null) {
                        if (msg != null) {
                            getView().musicTemplateListResult(true, msg.getD());
                        } else {
                            getView().musicTemplateListResult(false, null);
                        }
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().musicTemplateListResult(false, null);
                    }
                });

    }
    @Override
    public void getContactMager(int type) {
        // This uses the herpension package's ApiUtil, not the imported audio one. There is no view
        // check before the request. A null contactResult produces no callback at all, and only an
        // error reports false with null.
        com.obdarex.her.herpension.http.ApiUtil.getApiInstance().contactsList(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(contactResult -> {
            if (contactResult!=null) {
                if (getView() != null) {
                    getView().contactsListPending1Result(true, contactResult.getD());
                }
            }
        }, throwable -> {
            if (getView() != null) {
                getView().contactsListPending1Result(false, null);
            }

        });
    }

    @Override
    public void getAudioHotWord() {
        // This uses the same early return as musicTemplateList, so no request is made without a
        // view.
        if (getView() == null) {
            return;
        }
        ApiUtil.getApiInstance().getAudioHotWord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msg -> {
                    if (getView() != null) {
                        if (msg != null) {
                            getView().getAudioHotWordResult(true, msg.getD());
                        } else {
                            getView().getAudioHotWordResult(false, null);
                        }
                    }
                }, throwable -> {

                    if (getView() != null) {
                        getView().getAudioHotWordResult(false, null);
                    }
                });
    }
}
