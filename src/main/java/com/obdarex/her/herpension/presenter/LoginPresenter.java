/*
 * Drives login by SMS code or by device id, sending SMS codes with a resend countdown, and
 * fetching or reporting op data, all through the shared API instance with io subscription and
 * main-thread observation. getSmsCode starts the countdown before its request goes out. A
 * java.util.Timer ticks on a background thread and posts each tick to mHandler, which decrements
 * mMaxCodeTime and updates the view until the count reaches zero. startTiming, cancelTiming and
 * the handler share the countdown fields, and startTiming calls cancelTiming before creating its
 * timer so that only one timer runs.
 */
package com.obdarex.her.herpension.presenter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.obdarex.her.herpension.http.ApiUtil;
import com.obdarex.her.herpension.model.param.LoginBody;
import com.obdarex.her.herpension.model.param.SmsCodeBody;
import com.obdarex.her.herpension.model.result.SmsCodeResult;
import com.ixrotec.common.bean.LoginInfo;
import com.ixrotec.common.http.BaseResult;
import com.ixrotec.common.mvp.BasePresent;

import java.util.Timer;
import java.util.TimerTask;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description： Login
 */

public class LoginPresenter extends BasePresent<LoginContract.View> implements LoginContract.Presenter {
    private LoginInfo result;

    /**
     * Logs in with the mobile number and SMS code from the body; a null body is ignored. The
     * result code is not inspected: any non-null response reaches the view as success with its
     * data and server message, while a null response or a transport error yields a fixed failure
     * message.
     */
    @Override
    public void login(LoginBody body) {
        if (body == null) {
            return;
        }
        ApiUtil.getApiInstance().login(body.mobile, body.smscode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (getView() != null) {
                        if (t != null) {
                            getView().loginResult(true, t.getD(), t.getM());
                        } else {
                            getView().loginResult(false, null, "验证码错误请重新登录");
                        }
                    }
                }, e -> {
                    if (getView() != null) {
                        getView().loginResult(false, null, "请检查网络重新登录");
                    }
                });
    }

    /**
     * Device-id login with the same result handling as login; TextUtils.isEmpty makes a null or
     * empty id return with no request.
     */
    @Override
    public void loginQuick(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }

        ApiUtil.getApiInstance().loginQuick(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (getView() != null) {
                        if (t != null) {
                            getView().loginResult(true, t.getD(), t.getM());
                        } else {
                            getView().loginResult(false, null, "验证码错误请重新登录");
                        }
                    }
                }, e -> {
                    if (getView() != null) {
                        getView().loginResult(false, null, "请检查网络重新登录");
                    }
                });
    }

    @Override
    public void getSmsCode(SmsCodeBody body) {
        if (body == null) {
            return;
        }
        // The countdown starts before the send completes, so the resend control is locked while
        // the request is pending; a transport error with a view attached cancels it.
        startTiming();
        ApiUtil.getApiInstance().sendsms(body.mobile, body.deviceId, body.appId, 4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (getView() != null) {
                        if (t != null && t.getC() == 0 && t.getD() != null) {
                            getView().getSmsCodeResult(true, t.getD(), t.getM());
                        } else {
                            getView().getSmsCodeResult(false, null, checkMssage(t));
                        }
                    }
                }, e -> {
                    if (getView() != null) {
                        cancelTiming();
                        getView().getSmsCodeResult(false, null, "请检查网络重新登录");
                    }
                });
    }

    /**
     * Requests op data with a fixed first argument of 1 and the installed app's version code from
     * AppUtils.
     */
    @Override
    public void getOpData() {
        ApiUtil.getApiInstance().getOpData(1, AppUtils.getAppVersionCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    if (getView() != null) {
                        if (t != null && t.getC() == 0 && t.getD() != null) {
                            getView().getOpDataResult(true, t.getD());
                        } else {
                            getView().getOpDataResult(false, null);
                        }
                    }
                }, e -> {
                    if (getView() != null) {
                        getView().getOpDataResult(false, null);
                    }
                });
    }


    /**
     * Chooses the failure text: a null result gives a fixed network message, code -20000 gives a
     * fixed account-permission message, and any other code gives the server's own message, which
     * can itself be null.
     */
    private String checkMssage(BaseResult<SmsCodeResult> result) {
        if (result == null) {
            return "请检查网络";
        }
        String message = result.getM();


        if (result.getC() == -20000) {
            return "该账号暂未开通使用权限";
        }
        return message;
    }

    /**
     * Seconds left on the SMS countdown; startTiming resets it to 60 through cancelTiming before
     * any tick, so this initial 6 is never read by the handler.
     */
    private int mMaxCodeTime = 6;
    private Timer mCodeTimer;
    private TimerTask mCodeTask;

    @Override
    public void cancelTiming() {
        // Cancelling the Timer discards its scheduled task too, so mCodeTask needs no separate
        // cancel.
        if (null != mCodeTimer) {
            mCodeTimer.cancel();
            mCodeTimer = null;
        }
        // Resetting to 60 here means each startTiming counts a full minute.
        mMaxCodeTime = 60;
    }

    /**
     * Replaces any running countdown with a fresh one whose first tick comes after 100 ms,
     * followed by one tick per second.
     */
    public void startTiming() {
        cancelTiming();

        mCodeTimer = new Timer();
        mCodeTask = new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's own thread, so it only posts a message; the view is
                // touched in mHandler on the handler's thread.
                Message msg = new Message();
                msg.what = 1;
                mHandler.sendMessage(msg);
            }
        };
        mCodeTimer.schedule(mCodeTask, 100, 1000);
    }

    /**
     * Created in a field initializer with the no-argument Handler constructor, so it binds to the
     * looper of the thread that constructs the presenter.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The count is decremented before it is checked: from 60 the first tick shows 59 and
            // the 59th shows 1, while the 60th reaches 0, sends finish and stops the timer about
            // 59.1 s after startTiming.
            mMaxCodeTime--;
            if (mMaxCodeTime > 0) {
                if (getView() != null) {
                    getView().refreshCodeContent(String.valueOf(mMaxCodeTime), false);
                }
            } else {
                if (getView() != null) {
                    getView().refreshCodeContent(null, true);
                }
                mMaxCodeTime = 60;
                cancelTiming();
            }
        }
    };

    /**
     * Reports op data for the given value and ignores both the response and any error; no view
     * callback follows.
     */
    @Override
    public void opDataUp(int appType) {
        ApiUtil.getApiInstance().opDataUp(appType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                }, e -> {
                });
    }
}
