// Stand-in for Tencent TUICore's TUILogin (com.tencent.qcloud.tuicore, not served): logs the TUI
// components in through the IM stand-in (V2TIMManager).
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

/**
 * Log-in of the TUI components: initialises the IM SDK when needed and logs the user in there;
 * a user already logged in under the same id is not logged in again.
 */
public class TUILogin {
    private static int sdkAppId;
    private static String userId;
    private static String userSig;

    private TUILogin() {
    }

    /** SDKAppID of the last successful login, 0 when logged out. */
    public static int getSdkAppId() {
        return sdkAppId;
    }

    public static String getUserSig() {
        return userSig;
    }

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        if (userId != null && userId.equals(im.getLoginUser())) {
            remember(sdkAppId, userId, userSig);
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        if (!im.initSDK(context, sdkAppId, new V2TIMSDKConfig())) {
            if (callback != null) {
                callback.onError(-1, "init sdk failed");
            }
            return;
        }
        im.login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                remember(sdkAppId, userId, userSig);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    private static void remember(int appId, String id, String sig) {
        sdkAppId = appId;
        userId = id;
        userSig = sig;
    }

    public static void logout(TUICallback callback) {
        remember(0, null, null);
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }
}
