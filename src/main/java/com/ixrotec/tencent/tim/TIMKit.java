package com.ixrotec.tencent.tim;

import com.ixrotec.common.logger.QLogUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

/**
 * 腾讯 IM 登录、登出的封装。
 */
public class TIMKit {

    private static final String TAG = TIMKit.class.getSimpleName();
    private static final String MODULE = "TIMKit";

    private TIMKit() {
    }

    /**
     * IM 登录
     *
     * @param userId   IM 用户ID
     * @param userSig  IM 签名
     * @param callBack 结果回调，成功时 data 为 null
     */
    public static void login(String userId, String userSig, final TIMKitCallBack callBack) {
        // callBack may be null. Both outcomes are then only logged, and only login logs them.
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                QLogUtil.logD(TAG, "login success: " + userId);
                if (callBack != null) {
                    // Login has no result data, so null is always passed.
                    callBack.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                QLogUtil.logD(TAG, "login fail: " + code + "=" + desc);
                if (callBack != null) {
                    // Errors carry MODULE, "TIMKit", as the module name.
                    callBack.onError(MODULE, code, desc);
                }
            }
        });
    }

    /**
     * IM 登出
     */
    public static void logout(final TIMKitCallBack callBack) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callBack != null) {
                    callBack.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    // Logout reports errors with the same MODULE as login, so callers cannot tell
                    // the two apart by module.
                    callBack.onError(MODULE, code, desc);
                }
            }
        });
    }
}
