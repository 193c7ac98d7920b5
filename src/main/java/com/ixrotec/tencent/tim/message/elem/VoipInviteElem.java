/*
 * Payload of a voice call invite: caller nick, text, avatar and IM user id.
 */
package com.ixrotec.tencent.tim.message.elem;

public class VoipInviteElem {
    public String nick ;
	public String content ;
	public String avatar ;
	public String imUserId ;
}
