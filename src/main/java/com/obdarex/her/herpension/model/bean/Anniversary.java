package com.obdarex.her.herpension.model.bean;

import java.io.Serializable;

/**
 * A memorial day of the user: a name and a date in epoch milliseconds. Stored as a JSON list in
 * UserInfo.anniversaryDay.
 */
public class Anniversary implements Serializable {
    private String anniversaryName;
    /**
     * Boxed so that an entry without a date reads back as null.
     */
    private Long anniversaryTime;

    public String getAnniversaryName() {
        return anniversaryName;
    }

    public void setAnniversaryName(String anniversaryName) {
        this.anniversaryName = anniversaryName;
    }

    /**
     * Null when no date was stored; unboxing it to long then throws NullPointerException.
     */
    public Long getAnniversaryTime() {
        return anniversaryTime;
    }

    public void setAnniversaryTime(Long anniversaryTime) {
        this.anniversaryTime = anniversaryTime;
    }
}
