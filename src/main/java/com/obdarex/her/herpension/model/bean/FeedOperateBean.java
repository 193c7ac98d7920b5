package com.obdarex.her.herpension.model.bean;

import java.io.Serializable;

/**
 * Like, share or comment action on a feed.
 */
public class FeedOperateBean implements Serializable {
    public int id;//id
    public int feedId;  // 动态id
    public int uid; //userId
    public int operateType;// 类型 1=点赞 2=分享 7=评论
    public int operateId;//评论Id
    public String content;//评论内容 等等...
    /**
     * 0 means the reply is to the feed itself; otherwise parentId is the id of the parent comment.
     */
    public int parentId;//父级ID  如果parentId<> 0，父级是评论ID，否 父级是Feedid
    public long createTime;
    public long updateTime;
    public int status;// 0,未删除  1、已删除
    public String operateNick;//评论人昵称
    public String operateAvatar; //评论人头像
    public int voiceTime;//语音时常

}
