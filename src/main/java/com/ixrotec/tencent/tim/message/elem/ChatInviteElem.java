/*
 * Serializable payload of a club chat invite: club id, inviter's IM user id, avatar, nick and
 * text.
 */
package com.ixrotec.tencent.tim.message.elem;

import java.io.Serializable;

public class ChatInviteElem implements Serializable {
    //社团ID
    public String clubId ;
    //IM用户ID
    public long imUserId ;
    //头像
    public String avatar ;
    //用户昵称
    public String nick ;
    //内容
    public String content ;
}
