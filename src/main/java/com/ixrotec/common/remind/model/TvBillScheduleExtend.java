/*
 * Serializable holder for the extension data of a program-booking reminder, which
 * LifeRemindEventsBean fills from JSON when its type is "-3" and which the constructor also builds
 * directly.
 */
package com.ixrotec.common.remind.model;

import java.io.Serializable;

public class TvBillScheduleExtend implements Serializable {

    public String tvTitle;
    public String tvBillTitle;
    public String sequence;
    public TvBillScheduleExtend(String tvTitle, String tvBillTitle, String sequence,boolean isUser) {
        this.tvTitle = tvTitle;
        this.tvBillTitle = tvBillTitle;
        this.sequence = sequence;
        this.isUser = isUser;
    }

    /**
     * true：是自己创建的  false：不是
     */
    public boolean isUser;

}
