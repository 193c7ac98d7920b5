package com.ixrotec.tencent.tim.message;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;

import java.io.Serializable;

/**
 * 界面使用的消息：包装 IM 消息（V2TIMMessage），并带上解析后的载荷（{@link ElemInfo}）、
 * 消息类型（{@link MessageType}）、状态（{@link MessageStatus}）和展示用的摘要（extra）。
 */
public class MessageInfo implements Serializable {

    private String id;
    private String fromUser;
    private int msgType;
    /**
     * Starts as normal. remove() is the only method here that changes it.
     */
    private int status = MessageStatus.MSG_STATUS_NORMAL;
    private boolean self;
    private boolean read;
    private boolean peerRead;
    private boolean group;
    private String groupNameCard;
    private long msgTime;
    private String extra;
    private String customStr;
    private V2TIMElem element;
    private ElemInfo elemInfo;
    private V2TIMMessage timMessage;
    private V2TIMOfflinePushInfo offlinePushInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public void setPeerRead(boolean peerRead) {
        this.peerRead = peerRead;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public String getGroupNameCard() {
        return groupNameCard;
    }

    public void setGroupNameCard(String groupNameCard) {
        this.groupNameCard = groupNameCard;
    }

    /** 消息时间（毫秒） */
    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getCustomStr() {
        return customStr;
    }

    public void setCustomStr(String customStr) {
        this.customStr = customStr;
    }

    public V2TIMElem getElement() {
        return element;
    }

    public void setElement(V2TIMElem element) {
        this.element = element;
    }

    public ElemInfo getElemInfo() {
        return elemInfo;
    }

    public void setElemInfo(ElemInfo elemInfo) {
        this.elemInfo = elemInfo;
    }

    public V2TIMMessage getTIMMessage() {
        return timMessage;
    }

    public void setTIMMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return offlinePushInfo;
    }

    public void setOfflinePushInfo(V2TIMOfflinePushInfo offlinePushInfo) {
        this.offlinePushInfo = offlinePushInfo;
    }

    /**
     * 会话ID：群消息为群ID，单聊为对方用户ID；没有 IM 消息时为 null。
     */
    public String getConversationId() {
        if (timMessage == null) {
            return null;
        }
        // A null or empty group ID counts as single chat. With groupID "" and userID "u1", the
        // result is "u1".
        return !TextUtils.isEmpty(timMessage.getGroupID()) ? timMessage.getGroupID() : timMessage.getUserID();
    }

    /**
     * 会话类型：{@link V2TIMConversation#V2TIM_GROUP} 或 {@link V2TIMConversation#V2TIM_C2C}
     */
    public int getConversationType() {
        // Without an IM message, the group flag set by the caller decides the type.
        boolean isGroup = timMessage != null ? !TextUtils.isEmpty(timMessage.getGroupID()) : group;
        return isGroup ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C;
    }

    /**
     * 从当前用户的消息记录中删除这条消息；没有 IM 消息时返回 false。
     */
    public boolean remove() {
        if (timMessage == null) {
            return false;
        }
        // No callback is given, so whether the delete succeeded is never reported.
        V2TIMManager.getMessageManager().deleteMessages(CollectionUtils.newArrayList(timMessage), null);
        // Marked deleted right away, without waiting for the IM result. true only means the
        // request was made.
        status = MessageStatus.MSG_STATUS_DELETE;
        return true;
    }
}
