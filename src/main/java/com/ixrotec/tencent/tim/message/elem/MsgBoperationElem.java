/*
 * Payload for an operation message with a voice clip: duration, play state, operation type,
 * content, nick, voice URL and avatar.
 */
package com.ixrotec.tencent.tim.message.elem;

public class MsgBoperationElem {
    //时长
    public Integer voiceTime ;
   // 播放语音状态
    public boolean isPlay;
    public int operateType ;
    public String content ;
    //我的昵称
    public String nick ;
    //语音地址
    public String voiceUrl ;
    public String avatar ;
}
