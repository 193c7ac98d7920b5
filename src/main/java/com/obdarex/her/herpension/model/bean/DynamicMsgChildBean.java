/*
 * Serializable entry for one feed activity message: who acted, the kind of action, its content,
 * the feed it touched and whether the message has been read.
 */
package com.obdarex.her.herpension.model.bean;

import java.io.Serializable;

public class DynamicMsgChildBean implements Serializable {
    public int id;
    public int feedId;
    public int uid;
    public int operateType;//1 点赞 7 评论
    public int operateId;
    public int toId;
    public int parentId;
    public String content;//评论内容 等等...
    public String voiceUrl;//语音地址
    public int status;
    public long createTime;
    public long updateTime;
    public String operateNick;
    public String operateAvatar;
    public String feedContent;
    public String feedImgUrl;
    public String toNick;
    public int isRead;//-----------0,表示未读  1表示已读;
    public int feedType;
}
