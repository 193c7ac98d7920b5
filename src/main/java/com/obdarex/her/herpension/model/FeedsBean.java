/*
 * Mutable holder for one feed post, with public fields for author and device identity, text,
 * images, video, the outing time range, comment and praise lists with their counts, and view-only
 * flags. It has no behaviour, so callers read and write the fields directly. The boxed Long fields
 * can be null, whereas the primitive fields default to zero.
 */
package com.obdarex.her.herpension.model;

import com.obdarex.her.herpension.model.bean.FeedCommentBean;
import com.obdarex.her.herpension.model.bean.FeedPraiseBean;
import com.obdarex.her.herpension.model.bean.ImageBean;
import com.obdarex.her.herpension.model.bean.PraiseVoBean;
import com.obdarex.her.herpension.model.bean.VideoBean;

import java.util.ArrayList;
import java.util.List;

public class FeedsBean {
    public Long uid;
    public String deviceId;
    public long deviceUid;
    public int type;//(必填)0 ,普通动态 1 , 出游动态  2、使用耳机发起的动态
    public String title; //出游动态的关键字
    public String content;
    public List<ImageBean> imgUrl;
    public Long startTime;//出游开始时间
    public Long endTime;//出游结束时间
    public int confirm;
    public ArrayList<FeedCommentBean> commentList; //评论列表
    public ArrayList<FeedPraiseBean> userPraiseList;
    public Long praiseCount;
    public Long commentCount;
    public int status;
    public Long createTime;
    public Long updateTime;
    public VideoBean video;
    public int id;
    public int feedType;//0,未知  1，步数分享  2、运动分享 3、音乐
    public String uuid;
    public String nick;
    public String avatar;
    public boolean praise;//是否点赞过
    public PraiseVoBean praiseVo;//点赞的第一个用户数据
    public FeedCommentBean feedCommentBean;
    public Long appid;
    /**
     * Untyped payload whose runtime type is whatever was assigned here, so readers must check it
     * before casting.
     */
    public Object data;
    public int behaviorState;//设备状态
    /**
     * 以下是页面显示需要的临时扩展字段
     **/
    public boolean showMoreBtn;//是否显示更多

}
