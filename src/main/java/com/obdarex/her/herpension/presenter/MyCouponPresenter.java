/*
 * Fetches the two coupon lists, each with its own request on the io scheduler and its reply
 * delivered on the main thread. Every outcome, whether success, failed status, null payload or
 * stream error, ends in exactly one callback to the view when one is attached. The two methods are
 * independent and share no state, so they may be called in any order or together.
 */
package com.obdarex.her.herpension.presenter;

import com.obdarex.her.herpension.http.ApiUtil;
import com.ixrotec.common.mvp.BasePresent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的优惠券
 */
public class MyCouponPresenter extends BasePresent<MyCouponContract.View> implements MyCouponContract.Presenter {

    @Override
    public void getMyCouponHistroyList() {
        ApiUtil.getApiInstance().myCouponHistoryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Success needs getC() 0 and a non-null getD(). Anything else, including a
                    // null payload, is reported as false with null data.
                    if (result.getC() == 0 && result.getD() != null) {
                        if (getView() != null) {
                            getView().getMyCouponHistroyListCallBack(true, result.getD());
                        }
                    } else {
                        if (getView() != null) {
                            getView().getMyCouponHistroyListCallBack(false, null);
                        }
                    }
                }, exception -> {
                    // Errors are reported the same way as a failed status and then logged.
                    if (getView() != null) {
                        getView().getMyCouponHistroyListCallBack(false, null);
                    }
                    exception.printStackTrace();
                });
    }

    @Override
    public void getMyCouponList() {
        ApiUtil.getApiInstance().myCouponList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Same success rule as the history list: status 0 plus a non-null payload.
                    if (result.getC() == 0 && result.getD() != null) {
                        if (getView() != null) {
                            getView().getMyCouponListCallBack(true, result.getD());
                        }
                    } else {
                        if (getView() != null) {
                            getView().getMyCouponListCallBack(false, null);
                        }
                    }
                }, exception -> {
                    // The view is told first, then the stack trace is printed.
                    if (getView() != null) {
                        getView().getMyCouponListCallBack(false, null);
                    }
                    exception.printStackTrace();
                });
    }


}
