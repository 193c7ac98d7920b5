/*
 * Serializable payload for schedule sync that holds one list of schedule items behind a getter and
 * setter; the list is stored and returned as given, and is null until set.
 */
package com.ixrotec.tencent.tim.message.elem;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：日程同步实体
 */
public class ScheduleSyncElem implements Serializable {
    private List<ScheduleOnlineBean> scheduleInfoList;  //日程项

    public List<ScheduleOnlineBean> getScheduleInfoList() {
        return scheduleInfoList;
    }

    public void setScheduleInfoList(List<ScheduleOnlineBean> scheduleInfoList) {
        this.scheduleInfoList = scheduleInfoList;
    }

}
