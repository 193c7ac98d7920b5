package com.ixrotec.tencent.calling.liteav.trtccalling.model;

import java.util.Map;

/**
 * 通话过程中的事件回调（主线程）。
 */
public interface TRTCCallingDelegate {

    /** 出错，通话无法继续 */
    void onError(int code, String msg);

    /** 对方进入通话 */
    void onUserEnter(String userId);

    /** 对方离开通话 */
    void onUserLeave(String userId);

    /** 对方拒绝 */
    void onReject(String userId);

    /** 对方超时未应答 */
    void onNoResp(String userId);

    /** 对方忙线 */
    void onLineBusy(String userId);

    /** 主叫取消了呼叫（被叫收到） */
    void onCallingCancel();

    /** 呼叫超时（被叫收到） */
    void onCallingTimeout();

    /** 通话结束 */
    void onCallEnd();

    /** 对方视频画面是否可用 */
    void onUserVideoAvailable(String userId, boolean isVideoAvailable);

    /** 各用户音量 0-100 */
    void onUserVoiceVolume(Map<String, Integer> volumeMap);

    /** 视频通话切换为语音通话的结果 */
    void onSwitchToAudio(boolean success, String message);
}
