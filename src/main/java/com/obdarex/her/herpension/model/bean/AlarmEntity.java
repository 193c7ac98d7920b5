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

    public void setType(String type) {
        this.type = type;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPub_time() {
        return pub_time;
    }

    public void setPub_time(String pub_time) {
        this.pub_time = pub_time;
    }

    /**
     * Background of the alert badge by level colour; an unknown or missing level gets the blue one.
     */
    public int getAlarmBgSourceId() {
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
