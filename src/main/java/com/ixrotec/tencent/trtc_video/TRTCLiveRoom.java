package com.ixrotec.tencent.trtc_video;

import android.content.Context;

import com.ixrotec.tencent.trtc_video.impl.TRTCLiveRoomImpl;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;

/**
 * 视频直播房间（轻聊房）：登录、建房/进房/退房、推流拉流、上下麦和房间消息。
 * 回调在主线程执行，code 为 0 表示成功。
 */
public abstract class TRTCLiveRoom {

    private static TRTCLiveRoom sInstance;

    /**
     * The Context from the first call is the one kept. Later calls return the same instance and
     * ignore their context.
     */
    public static synchronized TRTCLiveRoom sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCLiveRoomImpl(context);
        }
        return sInstance;
    }

    /** 设置房间事件回调，null 表示不再接收 */
    public abstract void setDelegate(TRTCLiveRoomDelegate delegate);

    /** 登录房间服务 */
    public abstract void login(int sdkAppId, String userId, String userSig, TRTCLiveRoomDef.TRTCLiveRoomConfig config,
                               TRTCLiveRoomCallback.ActionCallback callback);

    /** 退出登录（会先离开所在房间） */
    public abstract void logout(TRTCLiveRoomCallback.ActionCallback callback);

    /** 设置自己的昵称和头像 */
    public abstract void setSelfProfile(String userName, String avatarURL, TRTCLiveRoomCallback.ActionCallback callback);

    /** 主播创建房间并进入 */
    public abstract void createRoom(String roomId, TRTCLiveRoomDef.TRTCCreateRoomParam roomParam,
                                    TRTCLiveRoomCallback.ActionCallback callback);

    /** 房主销毁房间 */
    public abstract void destroyRoom(TRTCLiveRoomCallback.ActionCallback callback);

    /** 观众进入房间 */
    public abstract void enterRoom(String roomId, TRTCLiveRoomCallback.ActionCallback callback);

    /** 离开房间 */
    public abstract void exitRoom(TRTCLiveRoomCallback.ActionCallback callback);

    /**
     * isFront picks the front camera. The preview is drawn into view.
     */
    public abstract void startCameraPreview(boolean isFront, TXCloudVideoView view, TRTCLiveRoomCallback.ActionCallback callback);

    public abstract void stopCameraPreview();

    /** 开始推流（上麦） */
    public abstract void startPublish(String streamId, TRTCLiveRoomCallback.ActionCallback callback);

    /** 停止推流（下麦） */
    public abstract void stopPublish(TRTCLiveRoomCallback.ActionCallback callback);

    /** 播放某个主播的画面 */
    public abstract void startPlay(String userId, TXCloudVideoView view, TRTCLiveRoomCallback.ActionCallback callback);

    /** 播放某个主播的辅流（屏幕分享）画面 */
    public abstract void startPlaySub(String userId, TXCloudVideoView view, TRTCLiveRoomCallback.ActionCallback callback);

    /**
     * Stops what startPlay() started for the same userId.
     */
    public abstract void stopPlay(String userId, TRTCLiveRoomCallback.ActionCallback callback);

    /**
     * Stops what startPlaySub() started for the same userId.
     */
    public abstract void stopPlaySub(String userId, TRTCLiveRoomCallback.ActionCallback callback);

    /** 观众申请上麦，timeout 秒内主播未回应即失败 */
    public abstract void requestJoinAnchor(String reason, int timeout, TRTCLiveRoomCallback.ActionCallback callback);

    /** 主播回应上麦申请 */
    public abstract void responseJoinAnchor(String userId, boolean agree, String reason);

    /** 主播踢人下麦 */
    public abstract void kickoutJoinAnchor(String userId, TRTCLiveRoomCallback.ActionCallback callback);

    public abstract void switchCamera();

    public abstract void setMirror(boolean isMirror);

    public abstract void muteLocalAudio(boolean mute);

    /**
     * Affects only the given remote user's audio. The local microphone is set by muteLocalAudio().
     */
    public abstract void muteRemoteAudio(String userId, boolean mute);

    public abstract void setVideoResolution(int resolution);

    public abstract void setVideoFps(int fps);

    public abstract void setVideoBitrate(int bitrate);

    public abstract void setAudioQuality(int quality);

    public abstract void setVideoEncoderRotation(int rotation);

    public abstract TXAudioEffectManager getAudioEffectManager();

    /** 发送房间文本消息 */
    public abstract void sendRoomTextMsg(String message, TRTCLiveRoomCallback.ActionCallback callback);

    /** 发送房间自定义消息（cmd 为命令号，message、extra 为内容） */
    public abstract void sendRoomCustomMsg(int cmd, String message, String extra, TRTCLiveRoomCallback.ActionCallback callback);

    /**
     * The encoder parameters here apply to the screen capture stream only.
     */
    public abstract void startScreenCapture(TRTCCloudDef.TRTCVideoEncParam encParams, TRTCCloudDef.TRTCScreenShareParams screenShareParams);

    public abstract void stopScreenCapture();

    /**
     * Pause keeps the capture session so resumeScreenCapture() can continue it.
     * stopScreenCapture() ends it.
     */
    public abstract void pauseScreenCapture();

    public abstract void resumeScreenCapture();
}
