/*
 * Payload of a friend request: the requester's id, note, nick and avatar.
 */
package com.ixrotec.tencent.tim.message.elem;

public class NewFriendElem {
    /** 用户ID */
    public long id ;
    /** 申请备注 */
    public String content ;
    /** 用户昵称 */
    public String nick ;
    /** 用户头像 */
    public String avatar ;
}
