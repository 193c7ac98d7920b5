package com.ixrotec.tencent.tim.message.elem;

import java.io.Serializable;

/**
 * 日程同步通知中的一个日程项
 */
public class ScheduleOnlineBean implements Serializable {
    /** 日程ID */
    public String id;
    /** 日程标题 */
    public String title;
    /** 日程内容 */
    public String content;
    /** 开始时间（毫秒） */
    public long startTime;
    /** 结束时间（毫秒） */
    public long endTime;
    /** 提前提醒（分钟） */
    public int advanceTime;
    /** 重复规则 */
    public String rRule;
}
