/*
 * Serializable payload for a feed event notification. It identifies the feed and a related record,
 * and the last and previous acting users with their avatars. It also holds state, like and
 * operation type codes, interaction and unread counts, and an optional voice comment URL. All
 * fields are public and are filled and read directly, with toString as the only behaviour.
 */
package com.ixrotec.tencent.tim.message.elem;

import java.io.Serializable;

public class FeedEventElem implements Serializable {
    /**
     * 相关ID
     */
    public int feedId ;
    /**
     * 发布者ID/第一个评论用户ID
     */
    public int lastUserId ;
    /**
     * 第二个评论用户ID
     */
    public int prevUserId ;
    /**
     * 发布者头像/第一个评论用户头像
     */
    public String lastUserAvatar ;
    /**
     * 第二个评论用户头像
     */
    public String prevUserAvatar ;
    /**
     * 内容状态:0正常，1删除，2取消赞
     */
    public int behaviorState ;
    /**
     * 相关记录的交互数
     */
    public int interactCount ;
    /**
     * 点赞类型：0赞动态，1赞评论
     */
    public int behaviorType ;
    /**
     * 未读数量
     */
    public int unreadCount ;
    /**
     * 操作类型:0评论，1点赞
     */
    public int operateType ;
    /**
     * 相关记录的ID
     */
    public int id ;
    /**
     * 语音评论播放地址
     */
    public String voiceUrl ;


    /**
     * Lists all twelve fields in declaration order for logging; string fields are wrapped in
     * single quotes and unset ones print as null, e.g. feedId 3 with no voice URL gives
     * "FeedEventElem{feedId=3, ..., voiceUrl='null'}".
     */
    @Override
    public String toString() {
        return "FeedEventElem{" +
                "feedId=" + feedId +
                ", lastUserId=" + lastUserId +
                ", prevUserId=" + prevUserId +
                ", lastUserAvatar='" + lastUserAvatar + '\'' +
                ", prevUserAvatar='" + prevUserAvatar + '\'' +
                ", behaviorState=" + behaviorState +
                ", interactCount=" + interactCount +
                ", behaviorType=" + behaviorType +
                ", unreadCount=" + unreadCount +
                ", operateType=" + operateType +
                ", id=" + id +
                ", voiceUrl='" + voiceUrl + '\'' +
                '}';
    }
}
