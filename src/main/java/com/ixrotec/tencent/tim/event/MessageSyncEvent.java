/*
 * Carries one message together with a TYPE_ADD or TYPE_DELETE code; both fields are public and
 * mutable, and nothing checks that type is one of the two.
 */
package com.ixrotec.tencent.tim.event;

import com.ixrotec.tencent.tim.message.MessageInfo;

import java.io.Serializable;

public class MessageSyncEvent implements Serializable {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_DELETE = 2;

    public int type;
    public MessageInfo messageInfo;

    public MessageSyncEvent(int type, MessageInfo messageInfo) {
        this.type = type;
        this.messageInfo = messageInfo;
    }
}
