/*
 * Payload of a chat room interaction: who interacted, their avatar and name, and a type code.
 */
package com.ixrotec.tencent.tim.message.elem;

public class ChatRoomInteractElem {
    //用户ID
    public long  userId ;
    //互动类型
    public int interactType ;
    //头像
    public String userAvatar ;
    //用户昵称
    public String userName ;
}
