/*
 * Declares the coupon screen contract: a View that receives history and current coupon lists, and
 * a Presenter that fetches each.
 */
package com.obdarex.her.herpension.presenter;

import com.obdarex.her.herpension.model.result.MyCouponHistoryListResult;
import com.obdarex.her.herpension.model.result.MyCouponListResult;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

/**
 * 我的优惠券
 */
public interface MyCouponContract {
    /**
     * Both callbacks are default no-ops, so a View overrides only the list it shows.
     */
    interface View extends IView {

        default void getMyCouponHistroyListCallBack(boolean isSuccess, MyCouponHistoryListResult result) {
        }

        default void getMyCouponListCallBack(boolean isSuccess, MyCouponListResult result) {
        }
    }

    interface Presenter extends IPresent<View> {
        void getMyCouponHistroyList();

        void getMyCouponList();
    }
}
