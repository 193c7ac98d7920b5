/*
 * Payload describing one feed item and the related person's nick, avatar and content.
 */
package com.ixrotec.tencent.tim.message.elem;

public class FeedMsgElem {
    /** 动态ID */
    public String feedId ;
    /** 动态上的相关人员昵称 */
    public String friendNick ;
    /** 动态上的相关人员头像 */
    public String friendAvatar ;
    /** 动态上的相关人员内容 */
    public String content ;

}
