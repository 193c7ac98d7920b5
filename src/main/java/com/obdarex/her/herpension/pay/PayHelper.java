/*
 * Turns payment results from two channels into calls on a single IPayCallback. An SDK result map
 * posted to a main-looper Handler under SDK_PAY_FLAG is parsed by AliPayResult, and its status
 * string selects success, cancel or fail. wxPay parses JSON parameters into a WXPayInfo, registers
 * this helper with the shared WxPayHelper and starts the WeChat request, and that result comes
 * back through onWXPayChanged. After destory clears the callback, later results from either
 * channel are dropped.
 */
package com.obdarex.her.herpension.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obdarex.her.herpension.util.Utils;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.util.LogUtil;

import java.util.Map;

/**
 * 支付帮助类
 */

public class PayHelper implements WxPayHelper.IWXPayChanged {

    private static final String TAG = "PayHelper";

    private Activity mActivity;
    private static final int SDK_PAY_FLAG = 1;

    private IPayCallback mPayCallback;

    /**
     * Bound to the main looper, so the callback runs on the UI thread whatever thread posts the
     * message. Messages with any other what are ignored, and msg.obj must be a Map<String, String>
     * for the unchecked cast.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                LogUtil.d("SDK_PAY_FLAG payResult:" + payResult);


                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResult(); // 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // TextUtils.equals is null-safe: "9000" gives onPaySuccess, "6001" gives
                // onPayCancel, and any other status, including null, gives onPayFail.
                if (TextUtils.equals(resultStatus, "9000")) {
                    if (mPayCallback != null) {
                        mPayCallback.onPaySuccess();
                    }
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    if (mPayCallback != null) {
                        mPayCallback.onPayCancel();
                    }
                } else {
                    if (mPayCallback != null) {
                        mPayCallback.onPayFail();
                    }
                }
            }
        }
    };

    public PayHelper(Activity activity, IPayCallback callback) {
        mActivity = activity;
        mPayCallback = callback;
    }

    /**
     * Maps null to "" and otherwise returns name unchanged. For example, null gives "" and "abc"
     * gives "abc".
     */
    public static String getPayName(String name) {
        name = name == null ? "" : name;
        if (android.text.TextUtils.isEmpty(name))
            name = "";
        return name;
    }

    /**
     * Only the callback reference is cleared. Results can still arrive afterwards, but the null
     * checks make them no-ops.
     */
    public void destory() {
        if (mPayCallback != null) {
            mPayCallback = null;
        }
    }

    /**
     * Returns -1 when WeChat is unavailable (after showing a toast), 0 for null or empty params,
     * and 1 once the request is handed off. Malformed JSON makes Gson throw instead of returning.
     */
    public int wxPay(String payParams) {
        if (!Utils.isWeixinAvilible()) {
            ToastUtils.showShortToast("微信未安装,请安装微信");
            return -1;
        }
        if (!TextUtils.isEmpty(payParams)) {
            PayInfoEntity.WXPayInfo wxPayInfo = new Gson().fromJson(payParams,PayInfoEntity.WXPayInfo.class);
            // Registration must come before payWithWX so this instance is already in the callback
            // set when the WeChat result is broadcast.
            WxPayHelper.getInstance().registerWXPayCallback(this);
            WxPayHelper.getInstance().payWithWX(wxPayInfo);
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onWXPayChanged(int errorCode, String errorString) {
        // 0 gives onPaySuccess, -2 gives onPayCancel, and every other code gives onPayFail. For
        // example, -1 gives onPayFail.
        if (errorCode == 0) { // 支付成功
            if (mPayCallback != null) {
                mPayCallback.onPaySuccess();
            }
        } else if (errorCode == -2) { //取消支付
            if (mPayCallback != null) {
                mPayCallback.onPayCancel();
            }
        } else { // 支付失败
            if (mPayCallback != null) {
                mPayCallback.onPayFail();
            }
        }
    }
}
