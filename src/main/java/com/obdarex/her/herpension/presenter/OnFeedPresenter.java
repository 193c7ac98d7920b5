/*
 * Loads the category list once per call and reports it to the view as a list plus a success flag.
 * The request runs on the io scheduler and the reply is observed on the main thread. The error
 * path additionally posts through ThreadUtils.runOnUiThread.
 */
package com.obdarex.her.herpension.presenter;

import com.blankj.utilcode.util.ThreadUtils;
import com.obdarex.her.herpension.http.ApiUtil;
import com.ixrotec.common.mvp.BasePresent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * onsite表单
 */
public class OnFeedPresenter extends BasePresent<OnFeedContract.View> implements OnFeedContract.Presenter {
    public static final String TAG = "OnSiteMainPresenter";
    public boolean hehuanIslogin = false;

    @Override
    public void categoryList() {
        // The fixed argument "1" is passed as given; callers cannot choose another value.
        ApiUtil.getApiInstance().categoryList("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // One check folds three failure cases together: a null result, a non-zero
                    // getC(), or a null getD() all give (null, false).
                    if (result == null || result.getC() != 0 || result.getD() == null) {
                        if (getView() != null) {
                            getView().categoryListResult(null, false);
                        }
                    } else {
                        if (getView() != null) {
                            getView().categoryListResult(result.getD(), true);
                        }
                    }
                }, exception -> {
                    // Stream errors are posted through ThreadUtils.runOnUiThread and give the same
                    // (null, false) as a failed reply.
                    ThreadUtils.runOnUiThread(() -> {
                        if (getView() != null) {
                            getView().categoryListResult(null, false);
                        }
                    });
                });
    }
}
