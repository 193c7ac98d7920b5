package com.ixrotec.tencent.tim;

/**
 * IM 操作结果回调：成功时带回数据，失败时带回模块名、错误码和错误描述。
 */
public interface TIMKitCallBack<T> {

    void onSuccess(T data);

    /**
     * module names the wrapper that failed; errCode and errMsg come from IM.
     */
    void onError(String module, int errCode, String errMsg);
}
