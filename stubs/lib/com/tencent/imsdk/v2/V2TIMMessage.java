// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): one message in the in-process store.
package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * One message as one user sees it. The store keeps a copy per owner: the sender's copy names the
 * receiver as {@link #getUserID()}, the receiver's copy names the sender.
 */
public class V2TIMMessage implements Serializable {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;

    private String msgID;
    private long timestamp;
    private long seq;
    private String sender;
    private String userID;
    private String groupID;
    private String nameCard;
    private int elemType = V2TIM_ELEM_TYPE_NONE;
    private V2TIMCustomElem customElem;
    private int status = V2TIM_MSG_STATUS_SENDING;
    private boolean self;
    private boolean read;
    private boolean peerRead;

    V2TIMMessage() {
    }

    public String getMsgID() {
        return msgID;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    /** The other user of a one-to-one message; empty for group messages. */
    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getNameCard() {
        return nameCard;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    // ---- store side ----

    void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    long getSeq() {
        return seq;
    }

    void stamp(long seq, long timestamp) {
        this.seq = seq;
        this.timestamp = timestamp;
    }

    void setSender(String sender) {
        this.sender = sender;
    }

    void setUserID(String userID) {
        this.userID = userID;
    }

    void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    void setCustomElem(V2TIMCustomElem elem) {
        this.customElem = elem;
        this.elemType = elem == null ? V2TIM_ELEM_TYPE_NONE : V2TIM_ELEM_TYPE_CUSTOM;
    }

    void setStatus(int status) {
        this.status = status;
    }

    void setSelf(boolean self) {
        this.self = self;
    }

    void setRead(boolean read) {
        this.read = read;
    }

    void setPeerRead(boolean peerRead) {
        this.peerRead = peerRead;
    }

    /** The receiver's copy of a sent one-to-one message. */
    V2TIMMessage receivedCopy() {
        V2TIMMessage c = new V2TIMMessage();
        c.msgID = msgID;
        c.timestamp = timestamp;
        c.seq = seq;
        c.sender = sender;
        c.userID = sender;
        c.groupID = groupID;
        c.nameCard = nameCard;
        c.elemType = elemType;
        if (customElem != null) {
            c.customElem = new V2TIMCustomElem();
            c.customElem.setData(customElem.getData() == null ? null : customElem.getData().clone());
        }
        c.status = V2TIM_MSG_STATUS_SEND_SUCC;
        c.self = false;
        c.read = false;
        c.peerRead = false;
        return c;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{msgID=" + msgID + ", sender=" + sender + ", userID=" + userID
                + ", groupID=" + groupID + ", elemType=" + elemType + ", status=" + status + "}";
    }
}
