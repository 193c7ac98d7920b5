/*
 * Holds one schedule reminder entry: calendar and event ids, title, start and end times, a
 * recurrence rule and its formatted text, a same-day sort time, type, server id, a done flag and
 * playback state, plus an extension payload kept as JSON text. The payload becomes a typed object
 * on demand: setExtendData and getExtendBean both call data2Bean, which parses only when no object
 * is cached, the text is non-empty and the type is set. Only type "-3" is mapped, to
 * TvBillScheduleExtend through Gson, and every other type leaves the extension object null.
 */
package com.ixrotec.common.remind.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import ikidou.reflect.TypeBuilder;

import java.lang.reflect.Type;

/**
 * 日程每一条实体类
 */
public class LifeRemindEventsBean<T> implements MultiItemEntity {

    public int voicePlayTime;

    private boolean isPlaying;

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    /**
     * 日历ID
     */
    private long calendarId;
    /**
     * 事件ID
     */
    private String eventId;
    /**
     * 日程标题
     */
    private String title;
    /**
     * 开始时间
     */
    private long startTime;
    /**
     * 结束时间
     */
    private long endTime;
    /**
     * 循环规则
     */
    private String rrule;
    /**
     * 循环规则格式化
     */
    private String rruleFormat;
    /**
     * 当天排序时间
     */
    private long todaySortTime;

    /**
     * 日程类型
     */
    private String type;
    /**
     * 服务端的id
     */
    private String serverId;

    /**
     * 是否完成
     */
    private boolean done;

    public long getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(long calendarId) {
        this.calendarId = calendarId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getRrule() {
        return rrule;
    }

    public void setRrule(String rrule) {
        this.rrule = rrule;
    }

    public String getRruleFormat() {
        return rruleFormat;
    }

    public void setRruleFormat(String rruleFormat) {
        this.rruleFormat = rruleFormat;
    }

    public long getTodaySortTime() {
        return todaySortTime;
    }

    public void setTodaySortTime(long todaySortTime) {
        this.todaySortTime = todaySortTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public boolean isDone() {
        return done;
    }

    @Override
    public int getItemType() {
        // Always 0, so every entry uses the same single view type in a multi-item adapter.
        return 0;
    }

    /**
     * 扩展数据（JSON）
     */
    private String extendData;

    public String getExtendData() {
        return extendData;
    }

    public void setExtendData(String extendData) {
        this.extendData = extendData;
        // Parsing happens here so a valid payload set before the type is known still yields no
        // bean; data2Bean reads type, so a null type yields no bean until setType is called.
        data2Bean();
    }

    /**
     * Cached parse result; once it is non-null, data2Bean never replaces it, so a later
     * setExtendData or setType does not re-parse unless setExtendBean(null) clears it first.
     */
    private T extendBean;

    public T getExtendBean() {
        // Parsing is retried on every call while the cache is null, e.g. when the type was set
        // after extendData; for types other than "-3" it stays null and the retry repeats on each
        // call.
        if (extendBean == null) {
            data2Bean();
        }
        return extendBean;
    }

    public void setExtendBean(T extendBean) {
        // Setting a non-null value bypasses parsing and also stops data2Bean from overwriting it
        // later.
        this.extendBean = extendBean;
    }

    /**
     * extend字段转换为实例
     */
    private void data2Bean() {
        // Keeps an existing object and skips a null or empty payload, so extendData of null or ""
        // leaves extendBean null.
        if (extendBean != null || TextUtils.isEmpty(extendData) || type == null) {
            return;
        }
        // Switching on a null String throws NullPointerException, so a null type returns early
        // above.
        switch (type) {
            // The only mapped type; Gson fills the fields tvTitle, tvBillTitle, sequence and
            // isUser from JSON keys of the same names.
            case "-3":
                //预约节目提醒
                extendBean = GsonUtils.fromJson(extendData, buildType(TvBillScheduleExtend.class));
                break;
            default:
                break;
        }
    }

    /**
     * Builds a reflect Type for the raw class with no type arguments, which Gson then uses as the
     * target type.
     */
    private Type buildType(Class clazz) {
        Type type = TypeBuilder.newInstance(clazz)
                .build();
        return type;
    }

    @Override
    public String toString() {
        // Leaves out voicePlayTime, isPlaying and done, and prints extendBean as currently cached,
        // so it shows null until data2Bean has produced an object.
        return "LifeRemindEventsBean{" +
                "calendarId=" + calendarId +
                ", eventId='" + eventId + '\'' +
                ", title='" + title + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", rrule='" + rrule + '\'' +
                ", rruleFormat='" + rruleFormat + '\'' +
                ", todaySortTime=" + todaySortTime +
                ", type='" + type + '\'' +
                ", serverId='" + serverId + '\'' +
                ", extendData='" + extendData + '\'' +
                ", extendBean=" + extendBean +
                '}';
    }
}
