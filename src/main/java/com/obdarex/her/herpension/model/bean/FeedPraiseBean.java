/*
 * Praise or comment operation on a feed; uid is held as text and operateId is boxed, so either may
 * be null.
 */
package com.obdarex.her.herpension.model.bean;

public class FeedPraiseBean {
    public long id;
    public long feedId;
    public String uid;
    public long operateType;
    public Integer operateId;  //评论用户Id
    public String operateNick; //评论用户昵称
    public String operateAvatar; //评论用户头像
    public long parentId;
    public String content; //评论内容
}
