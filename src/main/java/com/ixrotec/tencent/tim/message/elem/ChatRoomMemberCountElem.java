/*
 * Payload reporting a room's joined member count, with a user id and meeting id.
 */
package com.ixrotec.tencent.tim.message.elem;

public class ChatRoomMemberCountElem {
    public String userId ;
    public int memberCount ; //已加入房间成员
    public int meetingId ;
}
