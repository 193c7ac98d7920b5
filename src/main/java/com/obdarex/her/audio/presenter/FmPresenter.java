/*
 * Fetches radio data from ApiUtil for the view held by BasePresent: the province list, stations
 * for a city, stations under a radio id and the user's collected stations. Each request runs on
 * the io scheduler and reports on the main thread. getView() is checked only when the outcome
 * arrives, so a result with no view is dropped. The province list needs only a non-null result,
 * the two station lists also need a non-empty list, and the collected list further requires getC()
 * to be 0.
 */
package com.obdarex.her.audio.presenter;

import com.blankj.utilcode.util.CollectionUtils;
import com.obdarex.her.audio.http.ApiUtil;
import com.obdarex.her.audio.model.AudioAlbumContentInfoBean;
import com.ixrotec.common.mvp.BasePresent;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FmPresenter extends BasePresent<FmContract.View>  implements FmContract.Presenter {


    @Override
    public void getRadioProvinceList() {
        ApiUtil.getApiInstance().getRadioProvinceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getView() != null){
                        if (result != null) {
                            getView().getRadioProvinceListResult(true, result.getD());
                        } else {
                            getView().getRadioProvinceListResult(false, null);
                        }
                    }
                }, e -> {
                    if (getView() != null){
                        getView().getRadioProvinceListResult(false, null);
                    }
                });
    }

    @Override
    public void getYunTingRadioList(String city) {
        ApiUtil.getApiInstance().getYunTingRadioList(city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // For example, a city answering with an empty station list is reported as
                    // false with null, the same as a failed request.
                    if (result != null && result.getD() != null && CollectionUtils.isNotEmpty(result.getD().list)) {
                        if (getView() != null){
                            getView().onYunTingRadioLisResult(true, result.getD());
                        }
                    } else {
                        if (getView() != null){
                            getView().onYunTingRadioLisResult(false, null);
                        }
                    }
                }, e -> {
                    if (getView() != null){
                        getView().onYunTingRadioLisResult(false, null);
                    }
                });
    }

    @Override
    public void radioList(String radioId) {
        ApiUtil.getApiInstance().radioList(radioId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // radioId goes straight to the request; success needs the same non-empty list
                    // as the city query.
                    if (result != null && result.getD() != null && CollectionUtils.isNotEmpty(result.getD().list)) {
                        if (getView() != null){
                            getView().onRadioListResult(true, result.getD());
                        }
                    } else {
                        if (getView() != null){
                            getView().onRadioListResult(false, null);
                        }
                    }
                }, e -> {
                    if (getView() != null){
                        getView().onRadioListResult(false, null);
                    }

                });
    }

    @Override
    public void getCollectLsit() {
        ApiUtil.getApiInstance().radioCollectList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A result whose getC() is non-zero counts as failure even if it carries a
                    // list. On success the view receives only the list, not the surrounding
                    // payload.
                    if (result != null && result.getC() == 0 && result.getD() != null && !CollectionUtils.isEmpty(result.getD().list)) {
                        List<AudioAlbumContentInfoBean> audioAlbumContentInfoBeanList = result.getD().list;
                        if (getView() != null){
                            getView().getCollectLsitResult(true, audioAlbumContentInfoBeanList);
                        }
                    } else {
                        if (getView() != null){
                            getView().getCollectLsitResult(false, null);
                        }
                    }
                }, e -> {
                    if (getView() != null){
                        getView().getCollectLsitResult(false, null);
                    }

                });
    }
}
