/*
 * Pairs a single report request with one result callback.
 */
package com.obdarex.her.herpension.presenter;

import android.content.Context;

import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface UserReportContract {
    interface View extends IView {
        /**
         * This is the only abstract View method in these contracts, so every implementing View
         * must provide it.
         */
        void reportSuccess(boolean isSuccess);
    }

    interface Presenter extends IPresent<View> {
        void report(UserReportPresenter.FeedbackParam param, Context context);
    }
}
