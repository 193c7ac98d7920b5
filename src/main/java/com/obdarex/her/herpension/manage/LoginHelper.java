/*
 * Coordinates sign-in and sign-out across the IM kit, the live voice room and the TUI calling
 * layer, and keeps login data in shared preferences. login signs in through TIMKit first, and only
 * if that succeeds does it record the account, start the voice room and call logins, fill the
 * shared UserModel and notify the optional listener. logout starts the three SDK logouts without
 * waiting for them, then wipes preferences and signs off the analytics profile. switchDevice and
 * pageClickLogout build on logout: one saves new login data and re-initialises the SDKs, the other
 * resets app state and kills the process. mCurrentAccount is set on IM login success and cleared
 * on IM logout success.
 */
package com.obdarex.her.herpension.manage;

import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.obdarex.her.audio.event.ClearTabSelectAnimEvent;
import com.obdarex.her.audio.manager.AppActiveTimeManager;
import com.obdarex.her.audio.manager.AudioPlayerManager;
import com.obdarex.her.herpension.QApplication;
import com.obdarex.her.herpension.util.CustomUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.umeng.analytics.MobclickAgent;
import com.ixrotec.common.ApplicationUtils;
import com.ixrotec.common.bean.LoginInfo;
import com.ixrotec.common.event.AudioEvent;
import com.ixrotec.common.manager.ActivityManager;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.sugar.AudioSugar;
import com.ixrotec.tencent.calling.liteav.basic.UserModel;
import com.ixrotec.tencent.calling.liteav.basic.UserModelManager;
import com.ixrotec.tencent.calling.liteav.trtccalling.TUICallingImpl;
import com.ixrotec.tencent.calling.liteav.trtccalling.model.TRTCCalling;
import com.ixrotec.tencent.calling.liteav.trtccalling.model.impl.ServiceInitializer;
import com.ixrotec.tencent.tim.TIMKit;
import com.ixrotec.tencent.tim.TIMKitCallBack;
import com.ixrotec.tencent.trtc_video.TCConstants;
import com.ixrotec.tencent.trtc_video.TRTCLiveRoom;
import com.ixrotec.tencent.trtc_video.TRTCLiveRoomCallback;
import com.ixrotec.tencent.trtc_video.TRTCLiveRoomDef;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录相关的全局引用
 */
public class LoginHelper {
    private static LoginHelper instance;
    public final String TAG = getClass().getSimpleName();
    private String mCurrentAccount;

    /***
     * 获取单例
     *
     * @return LoginHelper
     */
    public static LoginHelper getInstance() {
        // The outer check skips the lock once the instance exists. The inner check under the lock
        // stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (LoginHelper.class) {
                if (instance == null) {
                    instance = new LoginHelper();
                }
            }
        }
        return instance;
    }

    /***
     * 登录
     *
     * @param account account
     * @param sig     sig
     */
    public void login(String account, String sig) {
        // Delegates with a null listener; the overload checks for null before every callback.
        login(account, sig, null);
    }

    /***
     * 登录
     *
     * @param account  account
     * @param sig      sig
     * @param loginRes loginRes
     */
    public void login(final String account, String sig, final OnTxLoginListener loginRes) {
        // The voice room and call logins start only inside onSuccess, so a failed IM login leaves
        // both untouched and only the listener's onError fires.
        TIMKit.login(account, sig, new TIMKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                LogUtils.dTag("LoginHelper", "ImonSuccess----");
                mCurrentAccount = account;
                // Both calls start asynchronous logins, and loginRes.onSuccess fires right after
                // they are started, not after they finish.
                initVoiceRoom(account, sig);
                initCall(account, sig);
                // Edits the UserModel returned by the manager and stores it back; phone and userId
                // both take the account, and userSig takes the signature.
                UserModelManager manager = UserModelManager.getInstance();
                UserModel userModel = manager.getUserModel();
                userModel.phone = account;
                userModel.userId = account;
                userModel.userSig = sig;
                userModel.userAvatar = "https://liteav.sdk.qcloud.com/app/res/picture/voiceroom/avatar/user_avatar1.png";
                userModel.userName = "account";
                manager.setUserModel(userModel);
                if (loginRes != null) {
                    loginRes.onSuccess();
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtils.dTag("LoginHelper", "ImonError----" + "module" + module + "errCode" + errCode + "errMsg" + errMsg);
                if (loginRes != null) {
                    loginRes.onError(module, errCode, errMsg);
                }
            }
        });
    }

    /**
     * Destroys the shared calling instances first, runs ServiceInitializer against the
     * application, then requests new shared instances, in that order.
     */
    public void restListener(){
        //音视频相关
        TRTCCalling.destroySharedInstance();
        TUICallingImpl.destroySharedInstance();
        new ServiceInitializer().init(QApplication.getInstance());
        TRTCCalling.sharedInstance(QApplication.getInstance());
        TUICallingImpl.sharedInstance(QApplication.getInstance());
    }

    /**
     * 退出账号登录
     */
    public void logout() {
        // None of the three logouts below is awaited, so preferences are cleared and the analytics
        // profile signed off before the SDKs report back.
        LogUtils.dTag("LoginHelper", "logout");
        TRTCLiveRoom.sharedInstance(ApplicationUtils.getApplication()).logout(new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {

            }
        });
        TUILogin.logout(new TUICallback() {
            @Override
            public void onSuccess() {
                unregisterOfflinePush();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
        // mCurrentAccount becomes null only when the IM logout succeeds; on error the old account
        // stays.
        TIMKit.logout(new TIMKitCallBack() {
            @Override
            public void onSuccess(Object o) {
                mCurrentAccount = null;
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });
        // Clears the default SPUtils store, which holds the jyo_* keys written by saveLoginInfo.
        SPUtils.getInstance().clear();
        MobclickAgent.onProfileSignOff();
    }

    /**
     * Logs out only the live room and the TUI layer, then uninitialises the IM SDK directly
     * instead of calling TIMKit.logout. Preferences and mCurrentAccount are left as they are.
     */
    public void checkHeHuanLogout(){
        TRTCLiveRoom.sharedInstance(ApplicationUtils.getApplication()).logout(null);
        TUILogin.logout(new TUICallback() {
            @Override
            public void onSuccess() {
                unregisterOfflinePush();
            }
            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
        V2TIMManager.getInstance().unInitSDK();
    }

    /***
     * 初始化语音聊天室
     *
     * @param userId userId
     * @param sig    sig
     */
    private void initVoiceRoom(String userId, String sig) {

        // A null or empty userId skips the voice room login altogether.
        if (StringUtils.isEmpty(userId)) {
            return;
        }
        //语聊房登陆
        final TRTCLiveRoom trtcLiveRoom = TRTCLiveRoom.sharedInstance(ApplicationUtils.getApplication());
        // sig + "" turns a null sig into the text "null" rather than passing null on.
        trtcLiveRoom.login(QApplication.IM_SDK_APP_ID, userId, sig + "", new TRTCLiveRoomDef.TRTCLiveRoomConfig(false, ""), new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                LogUtils.dTag("LoginHelper", "initVoiceRoom----" + "code" + code + ";msg" + msg);
                // The profile is set only when the room login returns the success code; it uses
                // the uid from UserManager's login info, and the avatar falls back to "" when info
                // is null.
                if (code == TCConstants.ACTION_SUCCESS_CODE) {
                    //语聊房-设置用户信息
                    LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
                    String avatar = loginInfo.info != null ? loginInfo.info.avatar : "";
                    trtcLiveRoom.setSelfProfile("" + loginInfo.uid, avatar, new TRTCLiveRoomCallback.ActionCallback() {
                        @Override
                        public void onCallback(int code, String msg) {
                            LogUtils.dTag("LoginHelper", "TRTCLiveRoom----" + "code" + code + "msg" + msg);
                        }
                    });
                }
            }
        });
    }

    /**
     * 视频通话登录
     *
     * @param userId
     * @param sig
     */
    private void initCall(String userId, String sig) {
        // On success, offline push registration runs; on error the code and message are only
        // logged.
        TUILogin.login(ApplicationUtils.getApplication(), QApplication.IM_SDK_APP_ID, userId, sig + "", new TUICallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                LogUtils.dTag("LoginHelper", "initCall----" + "onError");
                Log.d(TAG, "errorCode: " + errorCode + " errorMsg:" + errorMsg);
            }

            @Override
            public void onSuccess() {
                LogUtils.dTag("LoginHelper", "initCall----" + "onSuccess");
                registerOfflinePush();
            }
        });
    }

    /***
     * 保存登录信息
     *
     * @param loginInfo LoginInfo
     */
    public void saveLoginInfo(LoginInfo loginInfo) {
        // Stores the whole object as JSON plus separate token, uid and related keys. deviceId and
        // avatar are written only when info is non-null, so earlier values for those keys survive
        // unless the store was cleared first, as switchDevice does.
        SPUtils.getInstance().put("jyo_user", GsonUtils.toJson(loginInfo));
        SPUtils.getInstance().put("jyo_token", loginInfo.token);
        SPUtils.getInstance().put("jyo_imToken", loginInfo.imToken);
        if (loginInfo.info != null) {
            SPUtils.getInstance().put("jyo_deviceId", loginInfo.info.deviceId);
        }
        SPUtils.getInstance().put("jyo_uid", loginInfo.uid);
        if (loginInfo.info != null) {
            SPUtils.getInstance().put("jyo_avatar", loginInfo.info.avatar);
        }
    }

    /**
     * 切换设备：清空本地数据并重新登录
     *
     * @param loginInfo 登录信息
     */
    public void switchDevice(LoginInfo loginInfo) {
        // The order matters: clear, log out, uninit the IM SDK and close tracked activities. Only
        // then is the new login info saved, so it survives the clears, and the IM SDK and calling
        // instances are rebuilt.
        SPUtils.getInstance().clear();
        logout();
        V2TIMManager.getInstance().unInitSDK();
        ActivityManager.getInstance().clear();
        saveLoginInfo(loginInfo);
        QApplication.getInstance().initImSdk();
        restListener();
    }

    public void pageClickLogout() {
        // Both install markers are read before the preference clears and written back after
        // logout, so they outlive the sign-out.
        String openinstall = SPStaticUtils.getString(CustomUtils.OPENINSTALL);
        boolean wakeFromInstall = SPStaticUtils.getBoolean(CustomUtils.WAKE_FROM_INSTALL,false);
        // Deletes stored audio records, stops playback and posts events that reset the tab
        // animation (index -1) and the audio state.
        AudioSugar.deleteAll(AudioSugar.class);
        AudioPlayerManager.getInstance().stopPlay();
        EventBus.getDefault().post(new ClearTabSelectAnimEvent(-1,"-1"));
        EventBus.getDefault().post(new AudioEvent(false));
        SPUtils.getInstance().clear();
        logout();
        SPStaticUtils.put(CustomUtils.OPENINSTALL, openinstall);
        SPStaticUtils.put(CustomUtils.WAKE_FROM_INSTALL, wakeFromInstall);
        ActivityUtils.finishAllActivities();
        AppActiveTimeManager.getInstance().endActiveTime();
        // After the activities finish and the active-time record ends, the process is killed 500
        // ms later through the main-thread handler.
        ThreadUtils.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }, 500);
    }

    /**
     * 注册离线推送
     */
    private void registerOfflinePush() {
    }

    /**
     * 注销离线推送
     */
    private void unregisterOfflinePush() {
    }

    /**
     * Receives the outcome of login: onSuccess after the IM login succeeds, or onError with the IM
     * module, code and message.
     */
    public interface OnTxLoginListener {

        void onSuccess();

        void onError(String module, int errCode, String errMsg);
    }

}
