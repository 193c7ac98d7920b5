package com.obdarex.her.herpension.model.bean;

import com.obdarex.her.herpension.R;

/**
 * One weather alert of the weather payload: its type (e.g. 暴雨), level (蓝色/黄色/橙色/红色) and
 * publish time. The alert badge background follows the level.
 */
public class AlarmEntity {
    private String type;
    private String level;
    private String title;
    private String content;
    private String pub_time;

    public String getType() {
        return type;
    }

    public String getPub_time() {
        return pub_time;
    }

    /**
     * Background of the alert badge by level colour; an unknown or missing level gets the blue one.
     */
    public int getAlarmBgSourceId() {
        // Substring match, so "红色" and longer level texts both work; red is tested first.
        String lv = level == null ? "" : level;
        if (lv.contains("红")) {
            return R.drawable.shape_alarm_red;
        } else if (lv.contains("橙")) {
            return R.drawable.shape_alarm_orange;
        } else if (lv.contains("黄")) {
            return R.drawable.shape_alarm_yellow;
        }
        return R.drawable.shape_alarm_blue;
    }

    @Override
    public String toString() {
        return "AlarmEntity{type='" + type + "', level='" + level + "', pub_time='" + pub_time + "'}";
    }
}
