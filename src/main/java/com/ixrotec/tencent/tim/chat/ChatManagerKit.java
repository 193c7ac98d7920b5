/*
 * Base for a one-to-one or group chat screen built on the Tencent IM SDK: it listens for incoming
 * messages, sends messages, loads history pages, marks messages read and deletes the conversation.
 * Subclasses supply the current ChatInfo and the group flag, and safetyCall gates nearly every
 * operation on that ChatInfo being non-null. init registers this object with the SDK message
 * manager and destroyChat removes it. Results come back asynchronously through the SDK callbacks
 * and are passed on to the per-call TIMKitCallBack and to timMessageListener. One flag,
 * mIsLoading, stops history requests from overlapping.
 */
package com.ixrotec.tencent.tim.chat;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.tencent.tim.TIMKitCallBack;
import com.ixrotec.tencent.tim.TIMMessageListener;
import com.ixrotec.tencent.tim.message.MessageInfo;
import com.ixrotec.tencent.tim.message.MessageInfoUtil;
import com.ixrotec.tencent.tim.message.MessageStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 单聊和群聊的管理类基类
 */
public abstract class ChatManagerKit extends V2TIMAdvancedMsgListener {

    private static final String TAG = ChatManagerKit.class.getSimpleName();

    // 拉取30条消息作为滚动加载的一页
    public static final int MSG_PAGE_COUNT = 30;

    /**
     * Gets incoming messages that belong to the current chat, and each sent message again once its
     * status changes to success or failure; may be null, and every use checks for that.
     */
    protected TIMMessageListener timMessageListener;

    /**
     * True while a history request is in flight; both SDK callbacks clear it, and so does
     * setCurrentChatInfo with a non-null chat. A loadMessages call made while it is true is
     * dropped without calling its callback.
     */
    private boolean mIsLoading;


    /**
     * Must run before this instance gets any onRecvNewMessage calls; pair it with destroyChat when
     * the chat ends.
     */
    protected void init() {
        // 先移除再添加，避免重复注册监听
        destroyChat();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(this);
    }


    /**
     * 移除消息监听
     */
    public void destroyChat() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(this);
    }

    /**
     * 设置当前会话信息，重置加载状态
     */
    public void setCurrentChatInfo(ChatInfo chatInfo) {
        // The chatInfo argument is not stored here; subclasses expose the current chat through
        // getCurrentChatInfo. A null argument leaves the loading flag as it was.
        if (chatInfo == null) {
            return;
        }
        // Clearing the flag lets the new chat start loading history even if a request for the
        // previous chat has not answered yet.
        mIsLoading = false;
    }

    public void setTimMessageListener(TIMMessageListener listener) {
        this.timMessageListener = listener;
    }

    /**
     * 收到新消息，属于当前会话时通过监听器的onNewMessage回调
     *
     * @param msg 腾讯IM SDK的消息体
     */
    @Override
    public void onRecvNewMessage(V2TIMMessage msg) {
        QLogUtil.logI(TAG, "onRecvNewMessage msgID:" + msg.getMsgID());
        if (!safetyCall()) {
            return;
        }
        // A null conversion result is ignored silently.
        MessageInfo message = MessageInfoUtil.TIMMessage2MessageInfo(msg);
        if (message != null) {
            // The listener receives every message the SDK delivers, so both the ID and the type
            // must match. For example, with group "g1" open, a C2C message whose conversation ID
            // is also "g1" is dropped because its type differs.
            if (TextUtils.equals(getCurrentChatInfo().getId(), message.getConversationId()) && message.getConversationType() == getCurrentChatInfo().getType()) {
                if (timMessageListener != null) {
                    timMessageListener.onNewMessage(message);
                }
            }
        }
    }

    /**
     * 提供接口用于删除消息
     *
     * @param msg      要删除的消息
     * @param callBack 结果回调
     */
    public void deleteMessage(final MessageInfo msg, final TIMKitCallBack<MessageInfo> callBack) {
        if (!safetyCall()) {
            QLogUtil.logD(TAG, "unSafetyCall");
            return;
        }
        // Success is whatever the unshown remove() reports; a failure is reported with the fixed
        // code -1.
        if (msg.remove()) {
            if (callBack != null) {
                callBack.onSuccess(msg);
            }
        } else {
            if (callBack != null) {
                callBack.onError("deleteMessage", -1, "deleteMessage fail...");
            }
        }
    }

    /**
     * 提供接口用于删除单聊组聊会话
     */
    public void deleteConversation() {
        if (getCurrentChatInfo() != null) {
            deleteConversation(getCurrentChatInfo().getId(), isGroup());
        }
    }

    /**
     * 删除单聊组聊会话
     *
     * @param id      会话对象的ID
     * @param isGroup 是否是群聊，false为单聊
     */
    private void deleteConversation(String id, boolean isGroup) {
        // The SDK conversation ID has a type prefix, added only when it is missing: group "123"
        // becomes "group_123", while "group_123" stays as it is; user "u1" becomes "c2c_u1".
        String prefix = "";
        if (isGroup) {
            if (!id.startsWith("group_")) {
                prefix = "group_";
            }
        } else {
            if (!id.startsWith("c2c_")) {
                prefix = "c2c_";
            }
        }
        final String conversationID = prefix + id;

        // The outcome is only logged; the caller gets no callback.
        V2TIMManager.getConversationManager().deleteConversation(conversationID, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                QLogUtil.logD("deleteConversation", "conversationID=" + conversationID + " delete is success !");
            }

            @Override
            public void onError(int code, String desc) {
                QLogUtil.logD("deleteConversation", "conversationID=" + conversationID + " delete is fail !");
            }
        });
    }

    /**
     * 将当前会话的消息标记为已读
     */
    public void setReadMessage(boolean animate) {
        // Does nothing when no chat is set.
        if (safetyCall()) {
            // Only the C2C type uses markC2CMessageAsRead; any other type is treated as a group.
            if (getCurrentChatInfo().getType() == V2TIMConversation.V2TIM_C2C) {
                V2TIMManager.getMessageManager().markC2CMessageAsRead(getCurrentChatInfo().getId(), new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
            } else {
                V2TIMManager.getMessageManager().markGroupMessageAsRead(getCurrentChatInfo().getId(), new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
            }
        }
    }

    /**
     * 将当前会话的消息标记为已读
     */
    public void setReadMessage() {
        setReadMessage(false);

    }

    /**
     * 将消息置为已读，并将当前会话的消息标记为已读
     */
    public void setReadMessage(final MessageInfo messageInfo, final TIMKitCallBack<MessageInfo> callBack) {
        if (!safetyCall()) {
            QLogUtil.logD(TAG, "unSafetyCall");
            return;
        }
        if (messageInfo == null) {
            return;
        }
        // The local MessageInfo flag is set first, then the SDK is asked to mark the whole current
        // conversation read.
        messageInfo.setRead(true);
        setReadMessage();
    }


    /**
     * 用于发送消息给当前聊天的会话对象
     *
     * @param msgInfo  需要发送的消息体
     * @param callBack 结果回调
     */
    public void sendMessage(final MessageInfo msgInfo, final TIMKitCallBack<MessageInfo> callBack) {
        if (!safetyCall()) {
            QLogUtil.logI(TAG, "unSafetyCall");
            return;
        }
        if (msgInfo == null) {
            return;
        }
        // 1：发送中
        if (msgInfo.getStatus() == MessageStatus.MSG_STATUS_SENDING) {
            return;
        }
        msgInfo.setSelf(true);
        msgInfo.setRead(true);
        // This subclass hook runs before getTIMMessage is read, so group data it adds is sent with
        // the message.
        assembleGroupMessage(msgInfo);

        // Keeps the local ID in the custom string, because on success the ID is replaced by the
        // SDK message ID.
        msgInfo.setCustomStr(msgInfo.getId());
        // The status is set before the SDK call, so a repeat call is stopped by the sending check
        // above.
        msgInfo.setStatus(MessageStatus.MSG_STATUS_SENDING);

        QLogUtil.logI(TAG, "sendMessage:" + msgInfo.getTIMMessage());


        // Exactly one of receiver and groupId is non-null, depending on isGroup.
        String receiver = isGroup() ? null : getCurrentChatInfo().getId();
        String groupId = isGroup() ? getCurrentChatInfo().getId() : null;
        // The fifth argument is the SDK's online-user-only flag, so a message without offline push
        // info goes only to online users.
        V2TIMManager.getMessageManager().sendMessage(msgInfo.getTIMMessage(), receiver, groupId, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, (msgInfo.getOfflinePushInfo() == null), msgInfo.getOfflinePushInfo(), new V2TIMSendCallback<V2TIMMessage>() {

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(int code, String desc) {
                QLogUtil.logI(TAG, "sendMessage fail:" + code + "=" + desc);
                // 回调时需要检测状态
                if (!safetyCall()) {
                    QLogUtil.logI(TAG, "unSafetyCall");
                    return;
                }
                // 3：消息发送失败
                msgInfo.setStatus(MessageStatus.MSG_STATUS_SEND_FAIL);
                if (timMessageListener != null) {
                    // The same MessageInfo object is handed back, now carrying the fail status.
                    timMessageListener.onNewMessage(msgInfo);
                }
                if (callBack != null) {
                    callBack.onError("sendMessage", code, desc);
                }
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                QLogUtil.logI(TAG, "sendMessage onSuccess");
                // 回调时需要检测状态
                if (!safetyCall()) {
                    QLogUtil.logD(TAG, "unSafetyCall");
                    return;
                }
                // 2：发送成功
                msgInfo.setStatus(MessageStatus.MSG_STATUS_SEND_SUCCESS);
                // The local ID is swapped for the SDK message ID; the original ID stays in the
                // custom string.
                msgInfo.setId(v2TIMMessage.getMsgID());
                if (timMessageListener != null) {
                    timMessageListener.onNewMessage(msgInfo);
                }
                if (callBack != null) {
                    callBack.onSuccess(msgInfo);
                }
            }
        });
    }

    /**
     * Empty by default; group subclasses can override it to fill in extra fields before sending.
     */
    protected void assembleGroupMessage(MessageInfo messageInfo) {

    }

    /**
     * 获取当前聊天对象，只有获取了该对象才能发送消息之类
     */
    public abstract ChatInfo getCurrentChatInfo();

    /**
     * 当前会话是否是群聊，决定加载群聊或者单聊的消息
     */
    public abstract boolean isGroup();

    /**
     * 加载单聊或组聊的消息列表
     *
     * @param lastMessage 记录上一条消息，获取lastMessage之前的消息
     * @param count       本次加载的消息总数
     * @param getType     获取消息的类型
     * @param callBack    加载结果结果回调
     */
    protected void loadMessages(final MessageInfo lastMessage, int count, int getType, final TIMKitCallBack<List<MessageInfo>> callBack) {

        if (!safetyCall()) {
            QLogUtil.logD(TAG, "unSafetyCall");
            return;
        }

        // A second request during a load returns without calling its callback.
        if (mIsLoading) {
            return;
        }
        mIsLoading = true;

        V2TIMMessage lastMsg = null;
        // A null lastMessage leaves lastMsg null, which asks the SDK for the newest messages.
        if (lastMessage != null) {
            lastMsg = lastMessage.getTIMMessage();
        }

        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setCount(count);
        option.setGetType(getType);
        if (isGroup()) {
            option.setGroupID(getCurrentChatInfo().getId());
        } else {
            option.setUserID(getCurrentChatInfo().getId());
        }
        option.setLastMsg(lastMsg);

        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                // The error path clears the flag and reports without checking safetyCall.
                mIsLoading = false;
                callBack.onError(null, code, desc);
                QLogUtil.logD(TAG, "loadChatMessages() getMessage failed, code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(List<V2TIMMessage> msgs) {
                // The flag is cleared before the safety check, so a chat cleared during the
                // request does not leave loading stuck on.
                mIsLoading = false;
                if (!safetyCall()) {
                    QLogUtil.logD(TAG, "unSafetyCall");
                    return;
                }

                // The list is copied so the SDK's own list is not changed, then reversed: the SDK
                // returns the older messages newest first, and the reversed list runs oldest to
                // newest.
                List<V2TIMMessage> v2TIMMessageList = new ArrayList<>(msgs);
                Collections.reverse(v2TIMMessageList);
                List<MessageInfo> messageInfoList = MessageInfoUtil.TIMMessages2MessageInfos(v2TIMMessageList, isGroup());
                callBack.onSuccess(messageInfoList);
            }
        });
    }

    /**
     * 加载本地聊天记录
     */
    public void loadLocalMessages(MessageInfo msgInfo, int count, TIMKitCallBack<List<MessageInfo>> callBack) {
        // Reads pages before msgInfo from the local store only.
        loadMessages(msgInfo, count, V2TIMMessageListGetOption.V2TIM_GET_LOCAL_OLDER_MSG, callBack);
    }

    /**
     * 加载在线的的聊天记录
     */
    public void loadOnLineMessages(MessageInfo msgInfo, int count, TIMKitCallBack<List<MessageInfo>> callBack) {
        // Reads pages before msgInfo from the server.
        loadMessages(msgInfo, count, V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG, callBack);
    }

    /**
     * Everything that uses the current chat, including callbacks that arrive later, checks this
     * first.
     */
    public boolean safetyCall() {
        return getCurrentChatInfo() != null;
    }

    /**
     * Marks the conversation of timMessage as read; when isRemove is true it then deletes that
     * message, whether marking succeeded or failed. It does not depend on any instance or current
     * chat.
     */
    public static void readAndRemove(final V2TIMMessage timMessage, final boolean isRemove) {
        if (timMessage == null) {
            return;
        }
        // An empty group ID means a one-to-one message, so the conversation is keyed by the
        // sender's user ID.
        if (TextUtils.isEmpty(timMessage.getGroupID())) {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(timMessage.getUserID(), new V2TIMCallback() {
                @Override
                public void onError(int code, java.lang.String desc) {
                    if (isRemove) {
                        // Deletion runs with a null callback, so its result is ignored.
                        V2TIMManager.getMessageManager().deleteMessages(CollectionUtils.newArrayList(timMessage), null);
                    }
                }

                @Override
                public void onSuccess() {
                    if (isRemove) {
                        V2TIMManager.getMessageManager().deleteMessages(CollectionUtils.newArrayList(timMessage), null);
                    }
                }
            });
        } else {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(timMessage.getGroupID(), new V2TIMCallback() {
                @Override
                public void onError(int code, java.lang.String desc) {
                    if (isRemove) {
                        V2TIMManager.getMessageManager().deleteMessages(CollectionUtils.newArrayList(timMessage), null);
                    }
                }

                @Override
                public void onSuccess() {
                    if (isRemove) {
                        V2TIMManager.getMessageManager().deleteMessages(CollectionUtils.newArrayList(timMessage), null);
                    }
                }
            });
        }
    }
}
