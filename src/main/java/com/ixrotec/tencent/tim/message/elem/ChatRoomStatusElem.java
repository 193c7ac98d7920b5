/*
 * Payload of a chat room status update; every field, including the volume, is a string.
 */
package com.ixrotec.tencent.tim.message.elem;

public class ChatRoomStatusElem {
    /** 1-直播中/2-直播结束/5-静音 */
    public String contentId ;
    /**用户昵称 */
    public String nickname ;
    /** 类型 */
    public String cType ;
    /** 音量 */
    public String volume ;
}
