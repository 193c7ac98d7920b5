package com.galmenix.android.sdk.listener;

/**
 * 呼叫医生过程中的状态回调，由 HHVideoNotification 分发。
 */
public interface HHCallListener {

    /** 开始呼叫 */
    void onStart(String msg);

    /** 呼叫医生中 */
    void onCalling();

    /** 排队中 */
    void onLineUp();

    /** 排队超时 */
    void onLineUpTimeout();

    /** 拨打成功 */
    void onCallSuccess();

    /** 医生接听并接通网络 */
    void onInTheCall();

    /** 通话结束 */
    void onFinish();

    /** 取消 */
    void onCancel();

    /** 拨打失败 */
    void onFail(int code);
}
