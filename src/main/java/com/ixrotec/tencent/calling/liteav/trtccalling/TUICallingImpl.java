package com.ixrotec.tencent.calling.liteav.trtccalling;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.tencent.calling.liteav.basic.UserModel;
import com.ixrotec.tencent.calling.liteav.basic.UserModelManager;
import com.ixrotec.tencent.calling.liteav.trtccalling.ui.base.BaseCallActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

/**
 * {@link TUICalling} 的实现：每种呼叫都打开 {@link BaseCallActivity}，由其中的通话界面完成呼叫。
 */
public class TUICallingImpl implements TUICalling {

    private static final String TAG = "TUICallingImpl";
    private static TUICallingImpl sInstance;

    private final Context mContext;

    private TUICallingImpl(Context context) {
        // Keeps the application context so the singleton never holds on to an Activity.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized TUICallingImpl sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TUICallingImpl(context);
        }
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        // Only drops the reference. The next sharedInstance builds a new one.
        sInstance = null;
    }

    @Override
    public void call(String[] userIDs, Type type) {
        startCallActivity(userIDs, type, CustomSchedule.NONE, false, null);
    }

    @Override
    public void callListenerAttentively(String[] userIDs, Type type) {
        startCallActivity(userIDs, type, CustomSchedule.CUSTOM_CALL, true, null);
    }

    @Override
    public void callRecover(String[] userIDs, Type type, String uuid) {
        startCallActivity(userIDs, type, CustomSchedule.CALL_RECOVER, false, uuid);
    }

    private void startCallActivity(String[] userIDs, Type type, CustomSchedule schedule, boolean listenerWait, String uuid) {
        // A null or empty list is only logged; no screen opens and nothing is reported to the
        // caller.
        if (userIDs == null || userIDs.length == 0) {
            QLogUtil.logD(TAG, "no user to call");
            return;
        }
        Intent intent = new Intent(mContext, BaseCallActivity.class);
        // A null type becomes a video call.
        intent.putExtra("type", type == null ? Type.VIDEO : type);
        intent.putExtra("role", Role.CALL);
        intent.putExtra("userIDs", userIDs);
        intent.putExtra("customWaitSchedule", schedule);
        // Only callListenerAttentively sets this to true.
        intent.putExtra(BaseCallActivity.EXTRA_LISTENER_WAIT, listenerWait);
        // Without a uuid the extra is left out entirely, not put as null.
        if (uuid != null) {
            intent.putExtra("uuid", uuid);
        }
        // Needed because mContext is the application context, not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * 设置自己的头像：保存到 UserModel，并写入 IM 资料。
     */
    @Override
    public void setUserAvatar(String avatar, TUICallingCallback callback) {
        if (TextUtils.isEmpty(avatar)) {
            if (callback != null) {
                callback.onCallback(-1, "avatar is empty");
            }
            return;
        }
        // The avatar is saved locally before the IM update and stays saved even if setSelfInfo
        // fails.
        UserModelManager manager = UserModelManager.getInstance();
        UserModel model = manager.getUserModel();
        model.userAvatar = avatar;
        manager.setUserModel(model);

        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setFaceUrl(avatar);
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onCallback(0, "success");
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onCallback(code, desc);
                }
            }
        });
    }
}
