package com.obdarex.her.audio.model;

/**
 * One choice of the sleep timer: a preset (type 0) or the custom entry (type 1).
 */
public class SleepTimeBean {

    /** 时长（秒） */
    public long time;
    /** 0 预设，1 自定义 */
    public int type;
    /** UI state only */
    public boolean select;
}
