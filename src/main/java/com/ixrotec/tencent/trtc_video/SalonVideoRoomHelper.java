/*
 * Process-wide singleton that drives the shared TRTCLiveRoom for a live video room. It covers
 * creating, entering and leaving rooms, camera preview, publishing and playing streams, seat
 * requests, numbered custom room commands and screen capture. It also keeps the session state
 * requested through it: user, anchor and room ids, the room list, and camera, mute, preview and
 * capture flags. A session sets the delegate and user id, then calls createRoom or enterRoom, then
 * preview and push or play, and ends with finishVoiceRoom to exit, stop and reset. The room list
 * fills in a missing room or anchor id and maps room ids to play URLs.
 */
package com.ixrotec.tencent.trtc_video;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.ixrotec.common.ApplicationUtils;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.tencent.trtc_video.bean.VideoBean;

import java.util.List;

public class SalonVideoRoomHelper {

    private static final String TAG = "VideoRoomHelper";
    /**
     * Lazily created by getInstance and then kept; nothing shown resets it.
     */
    private static SalonVideoRoomHelper mInstance;
    /**
     * Written only by setAdmin; isAdmin() does not read it and compares user ids instead.
     */
    public boolean isAdmin;
    /**
     * Bound once in the constructor; every room, stream, seat and capture call below goes through
     * it.
     */
    private TRTCLiveRoom mLiveRoom; //直播房间
    private String mSpaceId; //整个社团id
    /**
     * Decimal string of the id given to setUserId, e.g. 1001 becomes "1001"; used in the push
     * stream id and in isAdmin().
     */
    private String mUserId; // 当前用户ID
    /**
     * Set directly or filled in from the room list by getCurrentVideoRoomId; cleanRoomData leaves
     * it as is.
     */
    private String mMainUserId; // 主播ID
    /**
     * Null until a room is set, and reset to the empty string by cleanRoomData.
     */
    private String mCurrentVideoRoomId;
    private int mCurrentRole; //用户角色
    /**
     * The very list object passed to setVoiceRoomList, not a copy, so cleanRoomData empties the
     * caller's list too.
     */
    private List<VideoBean> mVoiceRoomList; //顺聊房列表
    /**
     * The side this helper believes is active; it matches the device only while every camera
     * switch goes through switchCamera.
     */
    private boolean mIsFrontCamera = true; //是否启用前置摄像头
    /**
     * True from createRoom or enterRoom until exitRoom or destroyRoom.
     */
    private boolean mIsEnterRoom; // 是否进入后台房间
    private boolean isVideoPreview = false; // 是否打开本地画面，下麦后本地画面需要停止播放，此标记用于打开预览使用
    /**
     * Reflects only mutes made through muteAudio or setMuteAudio.
     */
    private boolean isMute; // 是否静音本地音频
    /**
     * Set by startScreenCapture and cleared by stopScreenCapture; pausing or resuming leaves it
     * unchanged.
     */
    private boolean mIsCapturing = false;

    /**
     * Private so the one instance comes from getInstance; it binds the shared live room with the
     * application context.
     */
    private SalonVideoRoomHelper() {
        mLiveRoom = TRTCLiveRoom.sharedInstance(ApplicationUtils.getApplication());
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    /**
     * Double-checked creation: the unlocked null check skips locking once the instance exists, and
     * the second check inside the class lock stops two racing threads from each building one.
     */
    public static SalonVideoRoomHelper getInstance() {
        if (mInstance == null) {
            synchronized (SalonVideoRoomHelper.class) {
                if (mInstance == null) {
                    mInstance = new SalonVideoRoomHelper();
                }
            }
        }
        return mInstance;
    }

    public boolean isEnterRoom() {
        return mIsEnterRoom;
    }

    /**
     * 设置社团Id
     **/
    public void setSpaceId(String spaceId) {
        mSpaceId = spaceId;
    }

    /**
     * 获取社团Id
     **/
    public String getSpaceId() {
        return mSpaceId;
    }

    /**
     * 设置用户Id
     **/
    public void setUserId(long userId) {
        mUserId = String.valueOf(userId);
    }

    /**
     * 获取本地音频是否静音
     **/
    public boolean isIsMute() {
        return isMute;
    }

    /**
     * 获取是否打开本地画面
     **/
    public boolean isVideoPreview() {
        return isVideoPreview;
    }

    /**
     * 获取是否开启录屏
     **/
    public boolean isCapturing() {
        return mIsCapturing;
    }

    /**
     * 顺聊房列表
     *
     **/
    public void setVoiceRoomList(List<VideoBean> data) {
        mVoiceRoomList = data;
    }

    /**
     * 设置角色权限
     *
     **/
    public void setCurrentRole(int role) {
        mCurrentRole = role;
    }

    /**
     * 获取角色权限
     **/
    public int getmCurrentRole() {
        return mCurrentRole;
    }

    /**
     * 设置房间号
     **/
    public void setCurrentVideoRoomId(String roomId) {
        mCurrentVideoRoomId = roomId;
    }

    /**
     * 设置主播Id
     **/
    public void setMainUserId(String id) {
        mMainUserId = id;
    }

    /**
     * 获取主播Id
     **/
    public String getMainUserId() {
        return mMainUserId;
    }

    /**
     * 设置房间事件回调
     **/
    public void configDelegate(TRTCLiveRoomDelegate callback) {
        // Replaces any earlier delegate; exitRoom sets it back to null, so call this again before
        // each new room.
        mLiveRoom.setDelegate(callback);
    }

    /**
     * 获取是否为管理员
     **/
    public boolean isAdmin() {
        // True when the anchor id equals the current user's id; StringUtils.equals counts two
        // nulls as equal, so this is also true before either id is set.
        return StringUtils.equals(mMainUserId, mUserId);
    }

    /**
     * 获取当前的房间ID
     **/
    public String getCurrentVideoRoomId() {
        // Falls back to the room list only when the room id or the anchor id is null or empty.
        if (TextUtils.isEmpty(mCurrentVideoRoomId) || TextUtils.isEmpty(mMainUserId)) {
            if (mVoiceRoomList != null) {
                // The first room with talkType 1 and status 1 supplies both ids; e.g. [talkType 0
                // room, talkType 1 status 1 room with uid 42 and id "r9"] sets anchor "42" and
                // room "r9". With no match both keep their old values.
                for (VideoBean room : mVoiceRoomList) {
                    if (room.talkType == 1 && room.status == 1) {
                        mMainUserId = String.valueOf(room.uid);
                        mCurrentVideoRoomId = room.id;
                        break;
                    }
                }
            }
        }
        // May be null or empty when nothing was set and no list entry matched.
        return mCurrentVideoRoomId;
    }

    /**
     * 获取房间对应的拉流地址
     **/
    public String checkPlayType(String key) {
        // Compares key with each bean's roomId, not its id, and returns the first match's liveUrl;
        // null when the list is unset or nothing matches.
        if (mVoiceRoomList != null) {
            for (VideoBean bean : mVoiceRoomList) {
                if (TextUtils.equals(key, bean.roomId)) {
                    return bean.liveUrl;
                }
            }
        }
        return null;
    }

    /**
     * 获取当前直播间是否有主播在发言
     **/
    public boolean isReadyPlayVideo() {
        if (mVoiceRoomList != null) {
            for (VideoBean bean : mVoiceRoomList) {
                // Same talkType 1 and status 1 test that getCurrentVideoRoomId uses to pick the
                // room.
                if (bean.talkType == 1 && bean.status == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 清理对象
     **/
    public void finishVoiceRoom(final TRTCLiveRoomCallback.ActionCallback callback, boolean rotate) {
        // Leaves the room first, which also drops the delegate, then stops preview and publishing,
        // then resets the local data.
        exitRoom(callback);
        exitSeat();
        cleanRoomData();
    }

    /**
     * 清理数据
     **/
    public void cleanRoomData() {
        // Resets only the mute flag, room id and list; anchor id, user id, camera, preview and
        // capture flags remain. A later getCurrentVideoRoomId therefore sees an empty room id,
        // scans the now empty list and returns "".
        isMute = false;
        mCurrentVideoRoomId = "";
        if (mVoiceRoomList != null) {
            // Empties the caller's list object itself, since setVoiceRoomList kept that reference.
            mVoiceRoomList.clear();
        }
    }

    /**
     * 创建房间
     **/
    public void createRoom(String roomId, String roomName, TRTCLiveRoomCallback.ActionCallback callback) {
        // Set before the create call, so the flag does not wait on the callback's result.
        mIsEnterRoom = true;
        // Obtains the shared TRTCCloud with the application context; the returned reference is not
        // kept.
        TRTCCloud.sharedInstance(ApplicationUtils.getApplication());
        TRTCLiveRoomDef.TRTCCreateRoomParam param = new TRTCLiveRoomDef.TRTCCreateRoomParam();
        param.roomName = roomName;
        // Stored first so getCurrentVideoRoomId returns this id straight away.
        mCurrentVideoRoomId = roomId;
        mLiveRoom.createRoom(mCurrentVideoRoomId, param, callback);
    }

    /**
     * 销毁房间
     **/
    public void destroyRoom(TRTCLiveRoomCallback.ActionCallback callback) {
        // Cleared before the destroy call, whatever its outcome.
        mIsEnterRoom = false;
        mLiveRoom.destroyRoom(callback);
    }

    /**
     * 观众进入房间
     **/
    public void enterRoom(String spaceId,String roomId, TRTCLiveRoomCallback.ActionCallback callback) {
        TRTCCloud.sharedInstance(ApplicationUtils.getApplication());
        mSpaceId = spaceId;
        mCurrentVideoRoomId = roomId;
        // Set before the enter call, so it does not reflect the callback's result.
        mIsEnterRoom = true;
        mLiveRoom.enterRoom(mCurrentVideoRoomId, callback);
    }

    /**
     * 设置视频质量
     **/
    public void setVideoResolution(int resolution) {
        mLiveRoom.setVideoResolution(resolution);
        // Every resolution change also pins frame rate to 15 and bitrate to 400, overwriting any
        // earlier values.
        mLiveRoom.setVideoFps(15);
        mLiveRoom.setVideoBitrate(400);
    }

    /**
     * 设置音频质量
     **/
    public void setAudioQuality(int audioQuality) {
        mLiveRoom.setAudioQuality(audioQuality);
    }

    /**
     * 开启音频音量提醒
     **/
    public void enableAudioVolume(Context context) {
        TRTCCloud trtcCloud = TRTCCloud.sharedInstance(context);
        // Requests volume evaluation at a 300 ms interval on the TRTCCloud of the given context.
        trtcCloud.enableAudioVolumeEvaluation(300);
    }

    /**
     * 离开房间
     **/
    public void exitRoom(TRTCLiveRoomCallback.ActionCallback callback) {
        mLiveRoom.exitRoom(callback);
        // The delegate is cleared right after the exit request; call configDelegate again before
        // entering another room.
        mLiveRoom.setDelegate(null);
        mIsEnterRoom = false;
    }

    /**
     * 切换摄像头
     **/
    public void switchCamera() {
        // Asks for the side opposite the tracked one; e.g. with mIsFrontCamera true it calls
        // switchCamera(false), which flips both flag and device.
        switchCamera(!mIsFrontCamera);
    }

    /**
     * 指定摄像头
     **/
    public void switchCamera(boolean isFrontCamera) {
        // The live room call takes no side argument, so it is made only when the requested side
        // differs from the tracked one.
        if (mIsFrontCamera == isFrontCamera) {
            return;
        }
        mIsFrontCamera = isFrontCamera;
        mLiveRoom.switchCamera();
    }


    /**
     * 切换本地音频静音
     **/
    public void muteAudio() {
        // Passes the negation of the current flag, then flips the flag to match; e.g. isMute false
        // mutes local audio and sets isMute true.
        mLiveRoom.muteLocalAudio(!isMute);
        isMute = !isMute;
    }

    /**
     * 关闭用户音频
     **/
    public void muteRemoteAudio(String userId, boolean isMuted) {
        // Leaves isMute untouched, since that flag tracks local audio only.
        mLiveRoom.muteRemoteAudio(userId, isMuted);
    }


    /**
     * 开关本地音频
     **/
    public void setMuteAudio(boolean mute) {
        mLiveRoom.muteLocalAudio(mute);
        isMute = mute;
    }

    /**
     * 设置默认摄像头
     **/
    public void setDefaultFrontCamera(boolean isFrontCamera) {
        // Changes only the flag, not the device; the next startCameraPreview opens the camera on
        // this side.
        mIsFrontCamera = isFrontCamera;
    }

    /**
     * 摄像头是否为使用前置摄像头
     **/
    public boolean getIsFrontCamera() {
        return mIsFrontCamera;
    }

    /**
     * 开启本地画面
     **/
    public void startCameraPreview(TXCloudVideoView mRoomCloudVideoView) {
        // A null view does nothing and leaves isVideoPreview unchanged; otherwise the flag is set
        // before the start call and its result is only logged.
        if (mRoomCloudVideoView != null) {
            isVideoPreview = true;
            mLiveRoom.startCameraPreview(mIsFrontCamera, mRoomCloudVideoView,
                    (code, msg) -> QLogUtil.logD(TAG, code + " - " + msg));
        }
    }

    /**
     * 停止本地画面
     **/
    public void stopCameraPreview() {
        // Clears the flag and stops unconditionally, even if no preview was running.
        isVideoPreview = false;
        mLiveRoom.stopCameraPreview();
    }

    /**
     * 切换本地画面开关
     **/
    public void switchCameraPreview(TXCloudVideoView mRoomCloudVideoView) {
        // Toggles on the tracked flag; with the preview off and a null view, nothing changes.
        if (isVideoPreview) {
            stopCameraPreview();
        } else {
            startCameraPreview(mRoomCloudVideoView);
        }
    }

    /**
     * 开始推流
     **/
    public void startPush() {
        // Stream id is the user id plus "_stream", e.g. "1001_stream" after setUserId(1001);
        // before setUserId, Java string concatenation gives "null_stream".
        mLiveRoom.startPublish(mUserId + "_" + "stream", (code, msg) ->
                QLogUtil.logD(TAG, "startPush - " + code + " - " + msg));
    }

    /**
     * 停止推流
     **/
    public void stopPush() {
        // The stop result is ignored.
        mLiveRoom.stopPublish((code, msg) -> {
        });
    }

    /**
     * 开始拉流
     **/
    public void startPlay(String userId, TXCloudVideoView view) {
        // A null view is skipped silently; the result is only logged as the code followed directly
        // by the message.
        if (view != null) {
            mLiveRoom.startPlay(userId, view, (code, msg) -> QLogUtil.logD(TAG, code + msg));
        }
    }

    /**
     * 开始拉辅流
     **/
    public void startPlaySub(String userId, TXCloudVideoView view) {
        if (view != null) {
            mLiveRoom.startPlaySub(userId, view, (code, msg) -> QLogUtil.logD(TAG, code + msg));
        }
    }

    /**
     * 停止拉流
     **/
    public void stopPlay(String userId) {
        recycleSeatVideoView(userId);
        mLiveRoom.stopPlay(userId, (code, msg) -> {
        });
    }

    /**
     * 停止拉辅流
     **/
    public void stopPlaySub(String userId) {
        recycleSeatVideoView(userId);
        mLiveRoom.stopPlaySub(userId, (code, msg) -> {
        });
    }

    private void recycleSeatVideoView(String userId) {
    }

    /**
     * 设置画面镜像
     **/
    public void setVideoMirror(boolean mirror) {
        mLiveRoom.setMirror(mirror);
    }

    /**
     * 申请上麦
     **/
    public void requestSeat(TRTCLiveRoomCallback.ActionCallback callback) {
        // Sends a join-anchor request with an empty string and the fixed value 60; the outcome
        // goes to the given callback.
        mLiveRoom.requestJoinAnchor("", 60, callback);
    }

    /**
     * 下麦
     **/
    public void exitSeat() {
        // Stops local preview before publishing; the flags and results follow stopCameraPreview
        // and stopPush.
        stopCameraPreview();
        stopPush();
    }

    /**
     * 同意上麦请求
     **/
    public void responseSeat(String userId) {
        // Always accepts, with an empty reply text.
        mLiveRoom.responseJoinAnchor(userId, true, "");
    }

    /**
     * 抱上麦位
     **/
    public void pickInSeat() {
        // Sends custom command 301 with empty data and message, the same number that
        // sendRoomCustomMsg uses.
        mLiveRoom.sendRoomCustomMsg(301, "", "",
                (code, msg) -> QLogUtil.logD(TAG, code + " - " + msg));
    }

    /**
     * 从麦位上抱下
     **/
    public void kickOutSeat(String userId) {
        // Each custom command method passes its number both as the int command and as its decimal
        // text, with the target user id as the message; e.g. kickOutSeat("7") sends 500, "500",
        // "7". Results are only logged, and unlike kickoutSeat this does not call the live room's
        // kick-out API.
        mLiveRoom.sendRoomCustomMsg(500,
                String.valueOf(500), userId,
                (code, msg) -> QLogUtil.logD(TAG, code + " - " + msg));
    }

    /**
     * 禁言用户
     **/
    public void customJinYanSeat(String userId) {
        mLiveRoom.sendRoomCustomMsg(501,
                String.valueOf(501), userId,
                (code, msg) -> QLogUtil.logD(TAG, code + " - " + msg));
    }
    /**
     * 取消禁言用户
     **/
    public void customRemoveJinYanSeat(String userId) {
        mLiveRoom.sendRoomCustomMsg(505,
                String.valueOf(505), userId,
                (code, msg) -> QLogUtil.logD(TAG, code + " - " + msg));
    }
    /**
     * 同意用户上麦
     **/
    public void customUserSeatUpAgree(String userId) {
        mLiveRoom.sendRoomCustomMsg(502,
                String.valueOf(502), userId,
                (code, msg) -> QLogUtil.logD(TAG, code + " - " + msg));
    }
    /**
     * 拒绝用户上麦
     **/
    public void customUserSeatUpReject(String userId) {
        mLiveRoom.sendRoomCustomMsg(504,
                String.valueOf(504), userId,
                (code, msg) -> QLogUtil.logD(TAG, code + " - " + msg));
    }
    /**
     * 用户主动下麦
     **/
    public void customUserSeatDown(String userId) {
        mLiveRoom.sendRoomCustomMsg(503,
                String.valueOf(503), userId,
                (code, msg) -> QLogUtil.logD(TAG, code + " - " + msg));
    }
    /**
     * 发送文本消息
     **/
    public void sendRoomTextMsg(String msg) {
        // The callback's msg parameter shadows the method's msg, so the log shows the result
        // message rather than the sent text.
        mLiveRoom.sendRoomTextMsg(msg, new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                QLogUtil.logD(TAG, code + " - " + msg);
            }
        });
    }

    /**
     * 发送房间消息（常规消息）
     **/
    public void sendRoomCustomMsg(String commandNo) {
        // Command 301 with commandNo as the message text.
        mLiveRoom.sendRoomCustomMsg(301,
                String.valueOf(301), commandNo,
                (code, msg) -> QLogUtil.logD(TAG, code + " - " + msg));
    }

    /**
     * 发送录屏直播消息
     **/
    public void sendScreenCaptureDirection(String commandNo) {
        // Command 506 with commandNo as the message text.
        mLiveRoom.sendRoomCustomMsg(506,
                String.valueOf(506), commandNo,
                (code, msg) -> QLogUtil.logD(TAG, code + " - " + msg));
    }

    /**
     * 踢人下麦
     **/
    public void kickoutSeat(String userId) {
        // Uses the live room's own kick-out call rather than a custom command; its name differs
        // from kickOutSeat only in letter case, and its result is ignored.
        mLiveRoom.kickoutJoinAnchor(userId, (code, msg) -> {

        });
    }

    /**
     * 开启录屏
     **/
    public void startScreenCapture(TRTCCloudDef.TRTCVideoEncParam encParams, TRTCCloudDef.TRTCScreenShareParams screenParams) {
        // The start call returns nothing, so the flag is set without knowing whether capture
        // began.
        mLiveRoom.startScreenCapture(encParams, screenParams);
        mIsCapturing = true;
    }

    /**
     * 关闭录屏
     **/
    public void stopScreenCapture() {
        mLiveRoom.stopScreenCapture();
        mIsCapturing = false;
    }

    /**
     * 暂停录屏
     **/
    public void pauseScreenCapture() {
        // mIsCapturing stays true, so isCapturing reports a paused capture as capturing.
        mLiveRoom.pauseScreenCapture();
    }

    /**
     * 恢复录屏
     **/
    public void resumeScreenCapture() {
        mLiveRoom.resumeScreenCapture();
    }

    /**
     * 画面旋转角度
     **/
    public void setVideoEncoderRotation(int rotation) {
        mLiveRoom.setVideoEncoderRotation(rotation);
    }

    /**
     * 获取音效控制器
     **/
    public TXAudioEffectManager getAudioEffectManager() {
        return mLiveRoom.getAudioEffectManager();
    }

}
