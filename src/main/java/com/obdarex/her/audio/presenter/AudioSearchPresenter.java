/*
 * Requests recommended albums for a category and the search category tabs from ApiUtil on the io
 * scheduler, and reports each on the main thread to the view held by BasePresent. A non-null
 * result counts as success and passes its payload, which may itself be null. A null result or a
 * stream error becomes a false call with null.
 */
package com.obdarex.her.audio.presenter;

import com.obdarex.her.audio.http.ApiUtil;
import com.ixrotec.common.mvp.BasePresent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AudioSearchPresenter extends BasePresent<AudioSearchContract.View> implements AudioSearchContract.Presenter{
    @Override
    public void getRecommendList(int categoryId) {
        ApiUtil.getApiInstance().albumListByTypeId(categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // getView() is checked when the result arrives, not when the request starts,
                    // so a response that comes back while getView() returns null is dropped
                    // without any call.
                    if (getView() != null){
                        if (result != null) {
                            getView().getRecommendListResult(true, result.getD());
                        } else {
                            // A failed recommendation request is reported through
                            // getRecommendListResult, so a screen that listens only for
                            // recommendations hears of failure.
                            getView().getRecommendListResult(false, null);
                        }
                    }
                }, e -> {
                    if (getView() != null){
                        getView().getRecommendListResult(false, null);
                    }
                });
    }

    @Override
    public void getCategoryList() {
        ApiUtil.getApiInstance().albumSearchTabList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getView() != null){
                        if (result != null) {
                            getView().getCategoryListResult(true, result.getD());
                        } else {
                            getView().getCategoryListResult(false, null);
                        }
                    }
                }, e -> {
                    // Stream errors are handled like a null result, so the view cannot tell a
                    // network failure from a missing response.
                    if (getView() != null){
                        getView().getCategoryListResult(false, null);
                    }
                });
    }
}
