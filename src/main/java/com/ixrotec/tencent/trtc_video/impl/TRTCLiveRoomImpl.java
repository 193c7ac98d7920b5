package com.ixrotec.tencent.trtc_video.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.tencent.trtc_video.TCConstants;
import com.ixrotec.tencent.trtc_video.TRTCLiveRoom;
import com.ixrotec.tencent.trtc_video.TRTCLiveRoomCallback;
import com.ixrotec.tencent.trtc_video.TRTCLiveRoomDef;
import com.ixrotec.tencent.trtc_video.TRTCLiveRoomDelegate;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.HashMap;
import java.util.Map;

/**
 * {@link TRTCLiveRoom} 的实现，建立在 TRTCCloud 之上。房间登记在进程内（房间号 → 房间信息、房主），
 * 房间里只有自己：没有其他主播可播放，上麦申请无人回应，房间消息发出后无人接收。
 */
public class TRTCLiveRoomImpl extends TRTCLiveRoom {

    private static final String TAG = "TRTCLiveRoomImpl";
    private static final int CODE_ERROR = -1;

    /** 进程内已创建的房间 */
    private static final Map<String, TRTCLiveRoomDef.TRTCLiveRoomInfo> ROOMS = new HashMap<>();

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final TRTCCloudDef.TRTCVideoEncParam mEncParam = new TRTCCloudDef.TRTCVideoEncParam();
    private TRTCLiveRoomDelegate mDelegate;

    private int mSdkAppId;
    private String mUserId;
    private String mUserSig;
    private boolean mLogined;

    private TRTCLiveRoomDef.TRTCLiveRoomInfo mRoomInfo;
    private boolean mIsOwner;
    private boolean mIsPublishing;
    private int mAudioQuality = TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT;
    private TRTCLiveRoomCallback.ActionCallback mEnterCallback;
    private Runnable mJoinAnchorTimeout;

    public TRTCLiveRoomImpl(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private TRTCCloud trtc() {
        return TRTCCloud.sharedInstance(mContext);
    }

    /**
     * Callbacks are posted, so they run on the main thread after the calling method returns. A
     * null callback is skipped.
     */
    private void result(TRTCLiveRoomCallback.ActionCallback callback, int code, String msg) {
        if (callback != null) {
            mMainHandler.post(() -> callback.onCallback(code, msg));
        }
    }

    private boolean requireLogin(TRTCLiveRoomCallback.ActionCallback callback) {
        if (!mLogined) {
            result(callback, CODE_ERROR, "not login");
        }
        return mLogined;
    }

    private boolean requireRoom(TRTCLiveRoomCallback.ActionCallback callback) {
        if (mRoomInfo == null) {
            result(callback, CODE_ERROR, "not in room");
        }
        return mRoomInfo != null;
    }

    private final TRTCCloudListener mTrtcListener = new TRTCCloudListener() {
        @Override
        public void onEnterRoom(long result) {
            // The entry callback is taken and cleared first, so it is answered at most once.
            TRTCLiveRoomCallback.ActionCallback cb = mEnterCallback;
            mEnterCallback = null;
            if (result < 0) {
                // A failed entry drops the local room state, so calls that need a room fail
                // afterwards.
                leaveLocally();
                if (cb != null) {
                    cb.onCallback((int) result, "enter trtc room fail");
                }
            } else if (cb != null) {
                cb.onCallback(TCConstants.ACTION_SUCCESS_CODE, "success");
            }
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            if (mDelegate != null) {
                mDelegate.onError(errCode, errMsg);
            }
        }

        @Override
        public void onScreenCaptureStarted() {
            if (mDelegate != null) {
                mDelegate.onScreenCaptureStarted();
            }
        }

        @Override
        public void onScreenCapturePaused() {
            if (mDelegate != null) {
                mDelegate.onScreenCapturePaused();
            }
        }

        @Override
        public void onScreenCaptureResumed() {
            if (mDelegate != null) {
                mDelegate.onScreenCaptureResumed();
            }
        }

        @Override
        public void onScreenCaptureStopped(int reason) {
            if (mDelegate != null) {
                mDelegate.onScreenCaptureStopped(reason);
            }
        }
    };

    @Override
    public void setDelegate(TRTCLiveRoomDelegate delegate) {
        mDelegate = delegate;
    }

    @Override
    public void login(int sdkAppId, String userId, String userSig, TRTCLiveRoomDef.TRTCLiveRoomConfig config,
                      TRTCLiveRoomCallback.ActionCallback callback) {
        if (sdkAppId <= 0 || TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            result(callback, CODE_ERROR, "invalid login params");
            return;
        }
        // Login only checks and stores the credentials. It succeeds for any positive app ID with a
        // non-empty user ID and signature.
        mSdkAppId = sdkAppId;
        mUserId = userId;
        mUserSig = userSig;
        mLogined = true;
        result(callback, TCConstants.ACTION_SUCCESS_CODE, "login success");
    }

    @Override
    public void logout(TRTCLiveRoomCallback.ActionCallback callback) {
        if (mRoomInfo != null) {
            // Local state is dropped before leaving the TRTC room.
            leaveLocally();
            trtc().exitRoom();
        }
        mLogined = false;
        mUserId = null;
        mUserSig = null;
        result(callback, TCConstants.ACTION_SUCCESS_CODE, "logout success");
    }

    @Override
    public void setSelfProfile(String userName, String avatarURL, TRTCLiveRoomCallback.ActionCallback callback) {
        if (!requireLogin(callback)) {
            return;
        }
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(userName);
        info.setFaceUrl(avatarURL);
        // These callbacks are called directly, not posted through result().
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onCallback(TCConstants.ACTION_SUCCESS_CODE, "set profile success");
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

    private void enterTrtc(String roomId, int role, TRTCLiveRoomCallback.ActionCallback callback) {
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = mSdkAppId;
        params.userId = mUserId;
        params.userSig = mUserSig;
        params.strRoomId = roomId;
        params.role = role;
        // Replaces any earlier entry callback that has not been answered yet, which is then never
        // called.
        mEnterCallback = callback;
        // Set before entering, so onEnterRoom reaches this listener. Encoder settings are applied
        // before entry as well.
        trtc().setListener(mTrtcListener);
        trtc().setVideoEncoderParam(mEncParam);
        trtc().enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
    }

    @Override
    public void createRoom(String roomId, TRTCLiveRoomDef.TRTCCreateRoomParam roomParam,
                           TRTCLiveRoomCallback.ActionCallback callback) {
        if (!requireLogin(callback)) {
            return;
        }
        if (TextUtils.isEmpty(roomId)) {
            result(callback, CODE_ERROR, "roomId is empty");
            return;
        }
        TRTCLiveRoomDef.TRTCLiveRoomInfo info;
        synchronized (ROOMS) {
            info = ROOMS.get(roomId);
            // Fails only when another user owns the room. Your own room, or an ownerless one made
            // by enterRoom, is taken over. If B enters "r1" first and A then creates it, A becomes
            // owner.
            if (info != null && info.ownerId != null && !TextUtils.equals(info.ownerId, mUserId)) {
                result(callback, CODE_ERROR, "room " + roomId + " already exists");
                return;
            }
            if (info == null) {
                info = new TRTCLiveRoomDef.TRTCLiveRoomInfo();
                info.roomId = roomId;
                info.ownerId = mUserId;
                ROOMS.put(roomId, info);
            }
            info.ownerId = mUserId;
            if (roomParam != null) {
                info.roomName = roomParam.roomName;
                info.coverUrl = roomParam.coverUrl;
            }
            // Only the local user is counted.
            info.memberCount = 1;
        }
        mRoomInfo = info;
        mIsOwner = true;
        enterTrtc(roomId, TRTCCloudDef.TRTCRoleAnchor, callback);
    }

    @Override
    public void destroyRoom(TRTCLiveRoomCallback.ActionCallback callback) {
        if (!requireRoom(callback)) {
            return;
        }
        if (!mIsOwner) {
            result(callback, CODE_ERROR, "only the owner can destroy the room");
            return;
        }
        synchronized (ROOMS) {
            ROOMS.remove(mRoomInfo.roomId);
        }
        leaveLocally();
        trtc().exitRoom();
        result(callback, TCConstants.ACTION_SUCCESS_CODE, "destroy room success");
    }

    @Override
    public void enterRoom(String roomId, TRTCLiveRoomCallback.ActionCallback callback) {
        if (!requireLogin(callback)) {
            return;
        }
        if (TextUtils.isEmpty(roomId)) {
            result(callback, CODE_ERROR, "roomId is empty");
            return;
        }
        TRTCLiveRoomDef.TRTCLiveRoomInfo info;
        synchronized (ROOMS) {
            info = ROOMS.get(roomId);
            // Entering an unknown room registers it with no owner.
            if (info == null) {
                info = new TRTCLiveRoomDef.TRTCLiveRoomInfo();
                info.roomId = roomId;
                ROOMS.put(roomId, info);
            }
            info.memberCount = 1;
        }
        mRoomInfo = info;
        // The owner re-entering joins as anchor. Everyone else joins as audience.
        mIsOwner = TextUtils.equals(info.ownerId, mUserId);
        enterTrtc(roomId, mIsOwner ? TRTCCloudDef.TRTCRoleAnchor : TRTCCloudDef.TRTCRoleAudience, callback);
    }

    @Override
    public void exitRoom(TRTCLiveRoomCallback.ActionCallback callback) {
        if (!requireRoom(callback)) {
            return;
        }
        synchronized (ROOMS) {
            // The entry stays registered with 0 members, so its owner can enter again as anchor.
            mRoomInfo.memberCount = 0;
        }
        leaveLocally();
        trtc().exitRoom();
        result(callback, TCConstants.ACTION_SUCCESS_CODE, "exit room success");
    }

    private void leaveLocally() {
        // Cancelling the pending join request means its callback never fires after leaving.
        if (mJoinAnchorTimeout != null) {
            mMainHandler.removeCallbacks(mJoinAnchorTimeout);
            mJoinAnchorTimeout = null;
        }
        // Clears local state only. Callers leave the TRTC room themselves.
        mRoomInfo = null;
        mIsOwner = false;
        mIsPublishing = false;
    }

    @Override
    public void startCameraPreview(boolean isFront, TXCloudVideoView view, TRTCLiveRoomCallback.ActionCallback callback) {
        if (view == null) {
            result(callback, CODE_ERROR, "view is null");
            return;
        }
        trtc().startLocalPreview(isFront, view);
        result(callback, TCConstants.ACTION_SUCCESS_CODE, "success");
    }

    @Override
    public void stopCameraPreview() {
        trtc().stopLocalPreview();
    }

    @Override
    public void startPublish(String streamId, TRTCLiveRoomCallback.ActionCallback callback) {
        if (!requireRoom(callback)) {
            return;
        }
        // Becomes anchor before sending. The audio quality is read here, so setAudioQuality takes
        // effect on the next publish.
        trtc().switchRole(TRTCCloudDef.TRTCRoleAnchor);
        trtc().startLocalAudio(mAudioQuality);
        trtc().startPublishing(streamId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
        mIsPublishing = true;
        result(callback, TCConstants.ACTION_SUCCESS_CODE, "success");
    }

    @Override
    public void stopPublish(TRTCLiveRoomCallback.ActionCallback callback) {
        if (!mIsPublishing) {
            // Stopping when not publishing still reports success.
            result(callback, TCConstants.ACTION_SUCCESS_CODE, "not publishing");
            return;
        }
        mIsPublishing = false;
        trtc().stopPublishing();
        trtc().stopLocalAudio();
        // The owner stays anchor. Others return to audience.
        if (!mIsOwner) {
            trtc().switchRole(TRTCCloudDef.TRTCRoleAudience);
        }
        result(callback, TCConstants.ACTION_SUCCESS_CODE, "success");
    }

    /** 房间里没有其他主播，所以总是失败 */
    private void playAnchor(String userId, int streamType, TXCloudVideoView view, TRTCLiveRoomCallback.ActionCallback callback) {
        if (!requireRoom(callback)) {
            return;
        }
        trtc().startRemoteView(userId, streamType, view);
        result(callback, CODE_ERROR, "anchor " + userId + " is not in the room");
    }

    @Override
    public void startPlay(String userId, TXCloudVideoView view, TRTCLiveRoomCallback.ActionCallback callback) {
        playAnchor(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, view, callback);
    }

    @Override
    public void startPlaySub(String userId, TXCloudVideoView view, TRTCLiveRoomCallback.ActionCallback callback) {
        playAnchor(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SUB, view, callback);
    }

    @Override
    public void stopPlay(String userId, TRTCLiveRoomCallback.ActionCallback callback) {
        trtc().stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
        result(callback, TCConstants.ACTION_SUCCESS_CODE, "success");
    }

    @Override
    public void stopPlaySub(String userId, TRTCLiveRoomCallback.ActionCallback callback) {
        trtc().stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SUB);
        result(callback, TCConstants.ACTION_SUCCESS_CODE, "success");
    }

    /** 没有主播回应：timeout 秒后失败 */
    @Override
    public void requestJoinAnchor(String reason, int timeout, TRTCLiveRoomCallback.ActionCallback callback) {
        if (!requireRoom(callback)) {
            return;
        }
        if (mIsOwner) {
            result(callback, CODE_ERROR, "the owner is already an anchor");
            return;
        }
        // A new request replaces the previous one, whose callback is then never called.
        if (mJoinAnchorTimeout != null) {
            mMainHandler.removeCallbacks(mJoinAnchorTimeout);
        }
        mJoinAnchorTimeout = () -> {
            mJoinAnchorTimeout = null;
            if (callback != null) {
                callback.onCallback(CODE_ERROR, "request join anchor timeout");
            }
        };
        // Seconds to ms: 15 gives 15000. A negative timeout gives 0, so the request fails on the
        // next main-loop turn.
        mMainHandler.postDelayed(mJoinAnchorTimeout, Math.max(0, timeout) * 1000L);
    }

    @Override
    public void responseJoinAnchor(String userId, boolean agree, String reason) {
        // Only logged. No request can reach this user.
        QLogUtil.logD(TAG, "responseJoinAnchor: no request from " + userId);
    }

    @Override
    public void kickoutJoinAnchor(String userId, TRTCLiveRoomCallback.ActionCallback callback) {
        if (!requireRoom(callback)) {
            return;
        }
        result(callback, CODE_ERROR, "user " + userId + " is not an anchor in the room");
    }

    @Override
    public void switchCamera() {
        trtc().switchCamera();
    }

    @Override
    public void setMirror(boolean isMirror) {
        trtc().setLocalViewMirror(isMirror ? TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_ENABLE
                : TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_DISABLE);
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        trtc().muteLocalAudio(mute);
    }

    @Override
    public void muteRemoteAudio(String userId, boolean mute) {
        trtc().muteRemoteAudio(userId, mute);
    }

    @Override
    public void setVideoResolution(int resolution) {
        // One shared parameter set: each setter changes one field and reapplies the whole set,
        // which is also used on the next room entry.
        mEncParam.videoResolution = resolution;
        trtc().setVideoEncoderParam(mEncParam);
    }

    @Override
    public void setVideoFps(int fps) {
        mEncParam.videoFps = fps;
        trtc().setVideoEncoderParam(mEncParam);
    }

    @Override
    public void setVideoBitrate(int bitrate) {
        mEncParam.videoBitrate = bitrate;
        trtc().setVideoEncoderParam(mEncParam);
    }

    @Override
    public void setAudioQuality(int quality) {
        // Stored only, and used at the next startPublish.
        mAudioQuality = quality;
    }

    @Override
    public void setVideoEncoderRotation(int rotation) {
        trtc().setVideoEncoderRotation(rotation);
    }

    @Override
    public TXAudioEffectManager getAudioEffectManager() {
        return trtc().getAudioEffectManager();
    }

    @Override
    public void sendRoomTextMsg(String message, TRTCLiveRoomCallback.ActionCallback callback) {
        if (!requireRoom(callback)) {
            return;
        }
        // Reports success without sending anything.
        result(callback, TCConstants.ACTION_SUCCESS_CODE, "send success");
    }

    @Override
    public void sendRoomCustomMsg(int cmd, String message, String extra, TRTCLiveRoomCallback.ActionCallback callback) {
        if (!requireRoom(callback)) {
            return;
        }
        QLogUtil.logD(TAG, "sendRoomCustomMsg cmd=" + cmd + " extra=" + extra);
        result(callback, TCConstants.ACTION_SUCCESS_CODE, "send success");
    }

    @Override
    public void startScreenCapture(TRTCCloudDef.TRTCVideoEncParam encParams, TRTCCloudDef.TRTCScreenShareParams screenShareParams) {
        // Sets the listener so capture events reach the delegate even when no room was entered.
        trtc().setListener(mTrtcListener);
        // The screen goes out as the sub stream, the one startPlaySub and stopPlaySub address.
        trtc().startScreenCapture(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SUB, encParams, screenShareParams);
    }

    @Override
    public void stopScreenCapture() {
        trtc().stopScreenCapture();
    }

    @Override
    public void pauseScreenCapture() {
        trtc().pauseScreenCapture();
    }

    @Override
    public void resumeScreenCapture() {
        trtc().resumeScreenCapture();
    }
}
