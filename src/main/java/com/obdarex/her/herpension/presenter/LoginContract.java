/*
 * Pairs the login screen's view callbacks with the presenter requests that drive them. Every View
 * callback is a default no-op, so a view overrides only the results it handles, and each Presenter
 * request answers through one of these callbacks.
 */
package com.obdarex.her.herpension.presenter;

import com.obdarex.her.herpension.model.param.LoginBody;
import com.obdarex.her.herpension.model.param.SmsCodeBody;
import com.obdarex.her.herpension.model.result.OpDataResult;
import com.obdarex.her.herpension.model.result.SmsCodeResult;
import com.ixrotec.common.bean.LoginInfo;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface LoginContract {

    interface View extends IView {
        /**
         * LoginPresenter sends the remaining seconds as text with finish false while counting,
         * then null with finish true once the countdown ends.
         */
        default void refreshCodeContent(String context, boolean finish) {
        }

        default void loginResult(boolean success, LoginInfo result, String message) {
        }

        default void getSmsCodeResult(boolean success, SmsCodeResult result, String message) {
        }

        default void getOpDataResult(boolean success, OpDataResult result) {
        }
    }

    interface Presenter extends IPresent<View> {
        void loginQuick(String deviceId);

        void getOpData();

        void login(LoginBody body);

        void getSmsCode(SmsCodeBody body);

        void cancelTiming();

        void opDataUp(int id);
    }
}
