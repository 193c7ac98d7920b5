package com.ixrotec.tencent.calling.liteav.trtccalling;

/**
 * 音视频通话组件的对外接口。
 */
public interface TUICalling {

    /** 通话类型 */
    enum Type {
        /**
         * TUICallingImpl uses VIDEO when no type is given.
         */
        AUDIO, VIDEO
    }

    /** 通话角色：主叫 / 被叫 */
    enum Role {
        CALL, CALLED
    }

    /**
     * 通话流程：普通通话、倾听师（先等待分配可用倾听师，再呼叫）、恢复此前的倾听会话。
     */
    enum CustomSchedule {
        /**
         * Sent to the call screen as the "customWaitSchedule" extra, which holds the constant by
         * its name.
         */
        NONE, CUSTOM_CALL, CALL_RECOVER
    }

    /** 操作结果回调，code 为 0 表示成功 */
    interface TUICallingCallback {
        void onCallback(int code, String msg);
    }

    /**
     * 呼叫用户
     *
     * @param userIDs 被叫用户ID
     * @param type    通话类型
     */
    void call(String[] userIDs, Type type);

    /**
     * 呼叫倾听师：先进入等待界面，由服务端分配可用的倾听师后再呼叫。
     */
    void callListenerAttentively(String[] userIDs, Type type);

    /**
     * 恢复与倾听师的会话
     *
     * @param uuid 此前会话的ID
     */
    void callRecover(String[] userIDs, Type type, String uuid);

    /**
     * 设置自己的头像，对方在通话界面看到
     */
    void setUserAvatar(String avatar, TUICallingCallback callback);
}
