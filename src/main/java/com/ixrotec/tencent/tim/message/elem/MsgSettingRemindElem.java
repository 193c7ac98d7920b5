package com.ixrotec.tencent.tim.message.elem;

/**
 * loopType starts at 0, which means no repeat, even when the field is absent from the input.
 */
public class MsgSettingRemindElem {
    /** 提醒时间 */
    public String remindTime ;
    /** 小时设置 */
    public String hStr ;
    /** 分钟设置*/
    public String mStr ;
    public String nick ;
    //头像
    public String avatar ;
    //提醒内容
    public String content ;
    //用户id
    public String userId ;
    //推送状态 0默认，1：已发送过，2：待发送
    public int remindRate  ;
    //循环类型 0不重复 1按天重复2按周重复，3 按月重复
    public int loopType  = 0;

}
