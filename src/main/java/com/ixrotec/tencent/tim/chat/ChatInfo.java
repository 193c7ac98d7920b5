package com.ixrotec.tencent.tim.chat;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.io.Serializable;

/**
 * 当前会话信息：会话类型（{@link V2TIMConversation#V2TIM_C2C} 单聊 / {@link V2TIMConversation#V2TIM_GROUP} 群聊）、
 * 会话对象ID（单聊为对方用户ID，群聊为群ID）和会话名称。
 */
public class ChatInfo implements Serializable {

    /**
     * Defaults to single chat. Set it before reading id, since id means a user ID or a group ID
     * depending on type.
     */
    private int type = V2TIMConversation.V2TIM_C2C;
    private String id;
    private String chatName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
