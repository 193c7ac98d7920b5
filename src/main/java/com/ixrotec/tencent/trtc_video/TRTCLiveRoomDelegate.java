package com.ixrotec.tencent.trtc_video;

/**
 * Listener for live-room events. Only the methods without a default body must be implemented: room
 * destroy, anchor enter and exit, video, sub-stream and audio availability, volume updates, and
 * text and custom messages.
 */
public interface TRTCLiveRoomDelegate {
    /**
     * The default body does nothing, so a listener that does not override this never sees error
     * reports.
     */
    default void onError(int errorCode, String errMsg) {}
    /**
     * Warnings are likewise dropped by default; override to surface them.
     */
    default void onWarning(int warningCode, String warningMsg) {}
    /**
     * Default no-op; override to route debug output into the app's own logging.
     */
    default void onDebugLog(String log) {}

    /**
     * 房间被解散
     *
     * @param roomId 房间号
     */
    void onRoomDestroy(String roomId);

    /**
     * 房间信息发生改变
     *
     * @param roomInfo 房间详情
     */
    default void onRoomInfoChange(TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo) {}

    /**
     * 主播进入房间
     *
     * @param userId 主播的userId
     */
    void onAnchorEnter(String userId);

    /**
     * 主播离开房间
     *
     * @param userId 主播的userId
     */
    void onAnchorExit(String userId);

    /**
     * 观众进入房间
     *
     * @param userInfo 观众信息
     */
    default void onAudienceEnter(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {}

    /**
     * 观众离开房间
     *
     * @param userInfo 观众信息
     */
    default void onAudienceExit(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {}

    /**
     * 用户主画面视频状态改变（是否有画面）
     *
     * @param userId      用户ID
     * @param isAvailable true：用户有视频画面；false：用户视频画面不可用
     */
    void onUserVideoAvailable(String userId, boolean isAvailable);

    /**
     * 用户屏幕分享状态改变（是否有屏幕分享）
     *
     * @param userId      用户ID
     * @param isAvailable true：用户有屏幕分享画面；false：用户屏幕分享画面不可用
     */
    void onUserSubStreamAvailable(String userId, boolean isAvailable);

    /**
     * 用户音频状态改变（是否有声音）
     *
     * @param userId      用户ID
     * @param isAvailable true：用户有音频；false：用户音频不可用
     */
    void onUserAudioAvailable(String userId, boolean isAvailable);

    /**
     * 用户音量发生改变
     *
     * @param userId 用户ID
     * @param volume 0-100
     */
    void onUserVolumeUpdate(String userId, int volume);

    /**
     * 主播禁言
     *
     * @param userId 主播userId
     */
    default void onNoSpeakingAnchor(String userId) {}

    /**
     * 主播取消禁言
     *
     * @param userId 主播userId
     */
    default void onRemoveNoSpeakingAnchor(String userId) {}

    /**
     * 连麦请求
     *
     * @param userInfo 连麦请求观众信息
     * @param roomId   主播的房间ID
     * @param timeout  连麦请求超时时间
     */
    default void onRequestJoinAnchor(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, String roomId, int timeout) {}

    /**
     * 踢人下麦
     */
    default void onKickoutJoinAnchor() {}

    /**
     * （主播）连麦请求观众超时未回应
     */
    default void onAudienceRequestJoinAnchorTimeout(String roomId) {}

    /**
     * （主播）接受连麦回调（连麦观众执行推流）
     */
    default void onRoomAgreeSeatUpUser(String roomId) {}

    /**
     * （主播）拒绝连麦回调
     */
    default void onRoomRejectSeatUpUser(String roomId) {}

    /**
     * （主播）关闭音视频 （连麦观众执行下麦）
     */
    default void onRoomSettingSeatDownUser(String roomId) {}






    /**
     * 主播PK请求
     *
     * @param userInfo 请求连麦的主播
     * @param timeout  主播PK请求超时时间
     */
    default void onRequestRoomPK(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, int timeout) {}

    /**
     * 主播PK请求超时未回应
     */
    default void onAnchorRequestRoomPKTimeout(String roomId) {}


    /**
     * 退出房间PK
     */
    default void onQuitRoomPK() {}


    /**
     * 房间屏幕方向
     */
    default void onRoomScreenCaptureDirection(String roomId) {}

    /**
     * 聊天消息回调
     *
     * @param msg      聊天消息
     * @param userInfo 发送消息者信息
     */
    void onRecvRoomTextMsg(String msg, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo);

    /**
     * 自定义消息回调
     *
     * @param cmd      消息类型
     * @param message  消息
     * @param userInfo 发送消息者信息
     */
    void onRecvRoomCustomMsg(String cmd, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo);
    
    /******************** 屏幕分享相关接口回调  ********************/
    /**
     * 屏幕分享开始
     */
    default void onScreenCaptureStarted() {}

    /**
     * 屏幕分享停止
     */
    default void onScreenCaptureStopped(int reason) {}

    /**
     * 屏幕分享暂停
     */
    default void onScreenCapturePaused() {}

    /**
     * 屏幕分享恢复
     */
    default void onScreenCaptureResumed() {}
}
