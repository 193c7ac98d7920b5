package com.obdarex.her.audio.model;

import java.util.List;

/**
 * The sleep timer's choices.
 */
public class RechargeIndexResult {

    /**
     * Timer choices as SleepTimeBean: presets and the custom entry.
     */
    public List<SleepTimeBean> list;
}
