package com.ixrotec.tencent.trtc_video.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so one is derived from the class shape; changing fields makes
 * earlier serialized instances unreadable.
 */
public class VideoBean implements Serializable {
    public static final int VOICE_IS_PLAY = 1;

    public static final int VOICE_IS_GUEST = 2; // 嘉宾讲话

    public static final int TALK_TYPE_VIDEO = 1; //视频连麦

    public String id;

    public String roomId;
    //信息流 ID
    public String streamId;
    //视频内容
    public String content;
    //0 正常 1 结束
    public int status;
    // 用户的订阅状态, 默认false
    public boolean subscribed;
    // 订阅人数
    public int subscribeCount;
    public int handsCount;
    //呼叫类型
    public int talkType;
    public long uid;
    public String liveUrl;
    // 确认用户可能发起 talktype的时间
    public long mayStartTime;

    //邀请类型 0:普通邀请(互动)  1：一对一 视频邀请 2：一对一语音邀请
    public int inviteType;
}
