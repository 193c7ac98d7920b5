/*
 * Integer codes carried in the "type" field of a custom message's JSON envelope, which
 * ele2MessageInfo switches on to pick the body class and preview. Text is 1 and app notices sit in
 * the 4000 range, listed out of numeric order, so a new code should be checked against all
 * existing ones.
 */
package com.ixrotec.tencent.tim.message;

public class MessageType {
    /**
     * Assigned when the envelope cannot be parsed or its type matches no case in ele2MessageInfo.
     */
    public static final int MSG_TYPE_UNKNOWN = -1;      //未知消息类型
    public static final int MSG_TYPE_TEXT = 1;          //文本消息

    public static final int MSG_TYPE_LISTEN_POINT = 4010;    //收听点播
    public static final int MSG_TYPE_LOOK_POINT = 4011;    //看视频
    public static final int MSG_TYPE_BEHAVIOR_OPERATION = 4012; //行为类型
    public static final int MSG_TYPE_BEHAVIOR_ONSITEORDER = 4016; //线下订单
    public static final int MSG_TYPE_SETTING_REMIND = 4009;  //设置提醒

    public static final int MSG_TYPE_OP_ACTIVITY = 4021;    //运营活动

    public static final int MSG_TYPE_CHAT_INVITE = 4002;    //聊天邀请
    public static final int MSG_TYPE_NEW_FRIEND = 4005;    //新朋友
    public static final int MSG_TYPE_NEW_VIDEO = 4004;    //发现新视频
    public static final int MSG_TYPE_NEW_PHOTO = 4015;    //发现新图片
    public static final int MSG_TYPE_ROOM_STATUS = 4006;    //房间状态
    public static final int MSG_TYPE_VOIP_INVITE = 4007;    //Voip邀请
    public static final int MSG_TYPE_ORDER_STATUS = 4023;    //订单支付状态

    public static final int MSG_TYPE_SCHEDULE_SYNC= 4017;    //日程同步通知
    public static final int MSG_TYPE_CHATROOM_INTERACT= 4018;    //客厅聊天室互动通知
    public static final int MSG_TYPE_CHATROOM_MEMBERCOUNT = 4019; //客厅聊天室人数变更通知

    public static final int MSG_TYPE_CHATROOM_CHANGE_ADMIN = 4020;  //客厅聊天室内管理员发生变化

    /**
     * With no case in ele2MessageInfo, messages of this type arrive as MSG_TYPE_UNKNOWN.
     */
    public static final int MSG_TYPE_FEEDING_EVENT = 4014;

    public static final int MSG_TYPE_TV_BILL = 4022;    //电视计费消息

    public static final int MSG_TYPE_FEED_MSG_LIKE_COMMENT = 4027;    //动态点赞、评论消息

    /**
     * This code and the next share one branch that sets only the type, with no typed body or
     * preview.
     */
    public static final int MSG_TYPE_FEED_MSG_VIPMSG_UPDATE = 4028;    //vip消息更新通知

    public static final int MSG_TYPE_MSG_VIPMSG_CHANGE = 4029;    //vip消息变化通知
}
