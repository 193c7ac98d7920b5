package com.ixrotec.tencent.tim;

import com.ixrotec.tencent.tim.message.MessageInfo;

/**
 * 当前会话的新消息（以及发送中消息的状态变化）回调。
 */
public interface TIMMessageListener {

    /**
     * May be called more than once for the same message as its send status changes.
     */
    void onNewMessage(MessageInfo msg);
}
