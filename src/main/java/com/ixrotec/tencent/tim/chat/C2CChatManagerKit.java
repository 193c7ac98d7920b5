package com.ixrotec.tencent.tim.chat;

import com.ixrotec.tencent.tim.TIMMessageListener;

/**
 * 单聊会话管理：持有当前单聊对象，加载、发送、删除、已读等操作由 {@link ChatManagerKit} 完成。
 * 只有设置了新消息监听时才向 IM 注册消息监听，临时创建的实例（如只做已读、删除）不会遗留监听。
 */
public class C2CChatManagerKit extends ChatManagerKit {

    private ChatInfo mCurrentChatInfo;

    @Override
    public void setCurrentChatInfo(ChatInfo chatInfo) {
        // A null chatInfo still reaches the base class, but it does not clear the one kept here.
        super.setCurrentChatInfo(chatInfo);
        if (chatInfo != null) {
            mCurrentChatInfo = chatInfo;
        }
    }

    @Override
    public void setTimMessageListener(TIMMessageListener listener) {
        // The listener is stored in the base class before init() runs. A null listener tears the
        // chat down instead.
        super.setTimMessageListener(listener);
        if (listener != null) {
            init();
        } else {
            destroyChat();
        }
    }

    @Override
    public ChatInfo getCurrentChatInfo() {
        return mCurrentChatInfo;
    }

    @Override
    public boolean isGroup() {
        return false;
    }
}
