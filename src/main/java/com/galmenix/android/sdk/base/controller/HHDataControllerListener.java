package com.galmenix.android.sdk.base.controller;

/**
 * 数据控制器（*DC）请求结束的回调：success 表示请求是否成功，reason 为失败原因。
 */
public interface HHDataControllerListener {

    /**
     * reason may be null on success; the data controllers here pass null.
     */
    void onResult(boolean success, String reason);
}
