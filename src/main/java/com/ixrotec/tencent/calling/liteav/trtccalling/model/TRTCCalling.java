package com.ixrotec.tencent.calling.liteav.trtccalling.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ixrotec.common.logger.QLogUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 一对一 / 多人音视频通话：呼叫时进入一个 TRTC 房间（本应用没有接听邀请的被叫端，故不发送邀请），
 * 被叫在 {@link #TIME_OUT_COUNT} 秒内未进房即为无应答（onNoResp），所有被叫都无应答后退出房间。事件在主线程回调给各 {@link TRTCCallingDelegate}。
 */
public class TRTCCalling {

    private static final String TAG = "TRTCCalling";

    public static final int TYPE_AUDIO_CALL = 1;
    public static final int TYPE_VIDEO_CALL = 2;

    /** 呼叫超时时间（秒） */
    public static final int TIME_OUT_COUNT = 30;

    /** 未登录 IM、已在通话中或没有被叫时的错误码 */
    public static final int ERROR_CALL_FAILED = -1;

    private static TRTCCalling sInstance;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<TRTCCallingDelegate> mDelegates = new CopyOnWriteArrayList<>();
    private final List<String> mInvitingUsers = new ArrayList<>();
    private boolean mIsInCall;
    private int mCallType;
    private Runnable mTimeoutRunnable;

    private TRTCCalling(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized TRTCCalling sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCalling(context);
        }
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        if (sInstance != null) {
            sInstance.hangup();
            sInstance.mDelegates.clear();
            sInstance = null;
        }
    }

    public void addDelegate(TRTCCallingDelegate delegate) {
        if (delegate != null && !mDelegates.contains(delegate)) {
            mDelegates.add(delegate);
        }
    }

    public void removeDelegate(TRTCCallingDelegate delegate) {
        mDelegates.remove(delegate);
    }

    public boolean isInCall() {
        return mIsInCall;
    }

    /**
     * 呼叫
     *
     * @param userIds 被叫用户ID（空ID会被忽略）
     * @param type    {@link #TYPE_AUDIO_CALL} 或 {@link #TYPE_VIDEO_CALL}
     */
    public void call(List<String> userIds, int type) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (TextUtils.isEmpty(self)) {
            notifyError(ERROR_CALL_FAILED, "IM 未登录");
            return;
        }
        if (mIsInCall) {
            notifyError(ERROR_CALL_FAILED, "正在通话中");
            return;
        }
        List<String> invitees = new ArrayList<>();
        if (userIds != null) {
            for (String id : userIds) {
                if (!TextUtils.isEmpty(id) && !id.equals(self) && !invitees.contains(id)) {
                    invitees.add(id);
                }
            }
        }
        if (invitees.isEmpty()) {
            notifyError(ERROR_CALL_FAILED, "没有可呼叫的用户");
            return;
        }
        mIsInCall = true;
        mCallType = type;
        mInvitingUsers.clear();
        mInvitingUsers.addAll(invitees);

        TRTCCloud trtcCloud = TRTCCloud.sharedInstance(mContext);
        trtcCloud.setListener(new TRTCCloudListener() {
            @Override
            public void onEnterRoom(long result) {
                if (result < 0) {
                    exitCall();
                    notifyError((int) result, "进房失败");
                } else {
                    startTimeout();
                }
            }

            @Override
            public void onRemoteUserEnterRoom(String userId) {
                mInvitingUsers.remove(userId);
                if (mInvitingUsers.isEmpty()) {
                    cancelTimeout();
                }
            }

            @Override
            public void onError(int errCode, String errMsg, android.os.Bundle extraInfo) {
                exitCall();
                notifyError(errCode, errMsg);
            }
        });
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = TUILogin.getSdkAppId();
        params.userId = self;
        params.userSig = TUILogin.getUserSig();
        params.roomId = 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        params.role = TRTCCloudDef.TRTCRoleAnchor;
        trtcCloud.enterRoom(params, type == TYPE_VIDEO_CALL
                ? TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL : TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL);
        trtcCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH);
        QLogUtil.logD(TAG, "call " + invitees + " type=" + type);
    }

    private void startTimeout() {
        cancelTimeout();
        mTimeoutRunnable = () -> {
            mTimeoutRunnable = null;
            List<String> noResp = new ArrayList<>(mInvitingUsers);
            exitCall();
            for (String userId : noResp) {
                for (TRTCCallingDelegate d : mDelegates) {
                    d.onNoResp(userId);
                }
            }
        };
        mMainHandler.postDelayed(mTimeoutRunnable, TIME_OUT_COUNT * 1000L);
    }

    private void cancelTimeout() {
        if (mTimeoutRunnable != null) {
            mMainHandler.removeCallbacks(mTimeoutRunnable);
            mTimeoutRunnable = null;
        }
    }

    /**
     * 挂断：取消呼叫并退出房间。
     */
    public void hangup() {
        if (mIsInCall) {
            QLogUtil.logD(TAG, "hangup");
            exitCall();
        }
    }

    private void exitCall() {
        cancelTimeout();
        mInvitingUsers.clear();
        mIsInCall = false;
        TRTCCloud trtcCloud = TRTCCloud.sharedInstance(mContext);
        trtcCloud.stopLocalPreview();
        trtcCloud.exitRoom();
    }

    /** 打开摄像头预览（视频通话） */
    public void openCamera(boolean isFrontCamera, TXCloudVideoView view) {
        if (mCallType == TYPE_VIDEO_CALL && view != null) {
            TRTCCloud.sharedInstance(mContext).startLocalPreview(isFrontCamera, view);
        }
    }

    private void notifyError(int code, String msg) {
        mMainHandler.post(() -> {
            for (TRTCCallingDelegate d : mDelegates) {
                d.onError(code, msg);
            }
        });
    }
}
