/*
 * Integer codes 0 to 6 for a message's lifecycle state; the conversion code checks only the SDK's
 * own deleted status, not these.
 */
package com.ixrotec.tencent.tim.message;

/**
 * 消息状态
 */
public class MessageStatus {
    public static final int MSG_STATUS_NORMAL = 0; //正常
    public static final int MSG_STATUS_SENDING = 1;//发送中
    public static final int MSG_STATUS_SEND_SUCCESS = 2;//发送成功
    public static final int MSG_STATUS_SEND_FAIL = 3;//发送失败
    public static final int MSG_STATUS_READ = 4;//已读
    public static final int MSG_STATUS_DELETE = 5;//已删除
    public static final int MSG_STATUS_REVOKE = 6;//撤回
}
