// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): messages of the in-process IM.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Creates, sends, lists, deletes and marks messages in the in-process store. A one-to-one message
 * is stored for its sender and for its receiver; when the receiver is not logged in, the copy waits
 * and is delivered when they log in (unless it was sent for online users only, then the offline
 * receiver never gets it).
 */
public class V2TIMMessageManager {
    private final V2TIMStore store = V2TIMStore.STORE;

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !store.listeners.contains(listener)) {
            store.listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        store.listeners.remove(listener);
    }

    /** A new, unsent message holding the bytes as its custom element. */
    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.setMsgID(UUID.randomUUID().toString());
        V2TIMCustomElem elem = new V2TIMCustomElem();
        elem.setData(data);
        msg.setCustomElem(elem);
        msg.setSender(V2TIMManager.getInstance().getLoginUser());
        msg.setSelf(true);
        msg.setRead(true);
        msg.stamp(0, System.currentTimeMillis() / 1000);
        return msg;
    }

    /**
     * Sends as the logged-in user to {@code receiver} (one-to-one) or {@code groupID}. Returns the
     * message id.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        // Priority and offlinePushInfo are ignored, so an offline receiver is never notified; the
        // SDK uses the push info to notify receivers who are offline.
        String me = store.requireLogin(null, callback);
        if (me == null) {
            if (message != null) {
                message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);
            }
            return message == null ? null : message.getMsgID();
        }
        if (message == null || message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_NONE
                || (TextUtils.isEmpty(receiver) && TextUtils.isEmpty(groupID))) {
            if (message != null) {
                message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);
            }
            V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "invalid message or receiver");
            return message == null ? null : message.getMsgID();
        }
        boolean deliverNow = false;
        V2TIMMessage received = null;
        synchronized (store) {
            message.setSender(me);
            message.stamp(store.nextSeq(), System.currentTimeMillis() / 1000);
            message.setSelf(true);
            message.setRead(true);
            message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC);
            // A group message is kept only in the sender's store and reaches no listener, unlike
            // the SDK, which delivers it to the group's members.
            if (!TextUtils.isEmpty(groupID)) {
                message.setGroupID(groupID);
                message.setUserID("");
            } else {
                message.setGroupID("");
                message.setUserID(receiver);
            }
            store.messagesOf(me).add(message);
            if (TextUtils.isEmpty(groupID) && !receiver.equals(me)) {
                boolean receiverOnline = store.statusOf(receiver) == V2TIMUserStatus.V2TIM_USER_STATUS_ONLINE;
                if (receiverOnline || !onlineUserOnly) {
                    received = message.receivedCopy();
                    store.messagesOf(receiver).add(received);
                    if (receiverOnline) {
                        deliverNow = true;
                    } else {
                        store.addPending(receiver, received);
                    }
                }
            }
        }
        if (callback != null) {
            V2TIMStore.post(() -> callback.onProgress(100));
        }
        V2TIMStore.ok(callback, message);
        if (deliverNow) {
            store.deliver(Collections.singletonList(received));
        }
        return message.getMsgID();
    }

    /** Removes the messages from the logged-in user's store (the other side keeps its copy). */
    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        String me = store.requireLogin(callback, null);
        if (me == null) {
            return;
        }
        if (messages == null || messages.isEmpty()) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "no messages");
            return;
        }
        synchronized (store) {
            List<V2TIMMessage> mine = store.messagesOf(me);
            for (V2TIMMessage m : messages) {
                if (m == null || m.getMsgID() == null) {
                    continue;
                }
                mine.removeIf(x -> x.getMsgID().equals(m.getMsgID()));
                store.dropPending(me, m.getMsgID());
                m.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED);
            }
        }
        V2TIMStore.ok(callback);
    }

    /**
     * One page of a conversation of the logged-in user. "Older" types return, newest first, the
     * messages before {@code lastMsg} (or the newest ones); "newer" types return, oldest first, the
     * messages after it.
     */
    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = store.requireLogin(null, callback);
        if (me == null) {
            return;
        }
        if (option == null || option.getCount() <= 0
                || (TextUtils.isEmpty(option.getUserID()) && TextUtils.isEmpty(option.getGroupID()))) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "invalid option");
            return;
        }
        List<V2TIMMessage> conv = new ArrayList<>();
        synchronized (store) {
            for (V2TIMMessage m : store.messagesOf(me)) {
                if (inConversation(m, option.getUserID(), option.getGroupID())) {
                    conv.add(m);
                }
            }
        }
        V2TIMMessage last = option.getLastMsg();
        boolean newer = option.getGetType() == V2TIMMessageListGetOption.V2TIM_GET_CLOUD_NEWER_MSG
                || option.getGetType() == V2TIMMessageListGetOption.V2TIM_GET_LOCAL_NEWER_MSG;
        List<V2TIMMessage> page = new ArrayList<>();
        if (newer) {
            for (V2TIMMessage m : conv) {
                if (page.size() >= option.getCount()) {
                    break;
                }
                if (last == null || m.getSeq() > last.getSeq()) {
                    page.add(m);
                }
            }
        } else {
            for (int i = conv.size() - 1; i >= 0 && page.size() < option.getCount(); i--) {
                V2TIMMessage m = conv.get(i);
                if (last == null || m.getSeq() < last.getSeq()) {
                    page.add(m);
                }
            }
        }
        V2TIMStore.ok(callback, page);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        String me = store.requireLogin(callback, null);
        if (me == null) {
            return;
        }
        if (TextUtils.isEmpty(userID)) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        synchronized (store) {
            List<String> readIds = new ArrayList<>();
            for (V2TIMMessage m : store.messagesOf(me)) {
                if (!m.isSelf() && inConversation(m, userID, null)) {
                    m.setRead(true);
                    readIds.add(m.getMsgID());
                }
            }
            // The sender's copies learn that the peer has read them.
            for (V2TIMMessage m : store.messagesOf(userID)) {
                if (m.isSelf() && readIds.contains(m.getMsgID())) {
                    m.setPeerRead(true);
                }
            }
        }
        // No receipt reaches the sender's listeners, since only the stored copies are flagged; the
        // SDK sends the peer a C2C read receipt through onRecvC2CReadReceipt.
        V2TIMStore.ok(callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        String me = store.requireLogin(callback, null);
        if (me == null) {
            return;
        }
        if (TextUtils.isEmpty(groupID)) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        synchronized (store) {
            for (V2TIMMessage m : store.messagesOf(me)) {
                if (inConversation(m, null, groupID)) {
                    m.setRead(true);
                }
            }
        }
        V2TIMStore.ok(callback);
    }

    static boolean inConversation(V2TIMMessage m, String userID, String groupID) {
        if (!TextUtils.isEmpty(groupID)) {
            return groupID.equals(m.getGroupID());
        }
        return TextUtils.isEmpty(m.getGroupID()) && userID != null && userID.equals(m.getUserID());
    }

    /** Removes a whole conversation of the logged-in user. */
    void removeConversation(String me, String userID, String groupID) {
        synchronized (store) {
            List<V2TIMMessage> mine = store.messagesOf(me);
            for (V2TIMMessage m : mine) {
                if (inConversation(m, userID, groupID)) {
                    store.dropPending(me, m.getMsgID());
                }
            }
            mine.removeIf(m -> inConversation(m, userID, groupID));
        }
    }
}
