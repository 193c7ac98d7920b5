/*
 * Trial-code lookup result. It holds a channel id, a trial pool entry, VIP benefit texts and the
 * limits for audio and video consultation. Most getters give a default when the server left a
 * field null. listenLimit, useLimit and doctorLimit default to 1, vipLevel to 0 and showDay to 30,
 * and these five getters write the default back into the field. getStatus, getDayLimit and
 * getExpireDate return their defaults of 1, 1200 and 0 without storing them, so those raw fields
 * stay null.
 */
package com.ixrotec.common.bean;

import java.util.List;

public class TestSnResult {
    public String channelId;// string 频道 ID   使用其他值时,从试用池取出
    public TestPoolBean testPool;//  试用池信息，channelId 和 appId 的值,channelId 默认为 "000000"
    public List<VipTextBean> vipTextList;// array 试用权益文案
    /**
     * Known channelId values, which nothing in this class references.
     */
    public static final String VIP_CHANNELTYPE_0="000000";//非试用池
    public static final String VIP_CHANNELTYPE_1="111111";
    public static final String VIP_CHANNELTYPE_2="222222";//默认值
    public Integer status; //int 0 无试用码 ;1 vip或试用码

    public Long dayLimit;//累计时长
    public Long listenLimit;//1个月内听诊配额
    public Long useLimit;//个人剩余可问诊次数
    public Long expireDate;// long时间戳  证书过期时间,单位 毫秒
    public Long showDay;//剩余使用提示,小于 30 天提醒续费，累计时长小于 20 分钟提醒升级 vip
    public Integer vipLevel;//int 音视频问诊 VIP,是否医生问诊VIP, 0 不是，1 是，默认是0
    public Integer doctorLimit;//int  视频问诊医生试用,是否试用医生服务，0 不是 1 是，默认是1
    public String videoUrl;//  音视频问诊,使用帮助视频链接

    /**
     * A null becomes 1 and is stored, so the field is no longer null after the first read.
     */
    public Long getListenLimit() {
        if (listenLimit == null) {
            listenLimit = new Long(1);
        }
        return listenLimit;
    }

    public Integer getDoctorLimit() {
        if (doctorLimit == null) {
            doctorLimit = new Integer(1);
        }
        return doctorLimit;
    }

    public void setDoctorLimit(Integer doctorLimit) {
        this.doctorLimit = doctorLimit;
    }

    public Integer getVipLevel() {
        if (vipLevel == null) {
            vipLevel = new Integer(0);
        }
        return vipLevel;
    }

    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * A null status reads as 1, which the field comment gives as VIP or trial code, but the field
     * itself stays null.
     */
    public Integer getStatus() {
        Integer status = this.status;
        return status == null ? new Integer(1) : status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * A null gives 20 * 60 = 1200, computed as an int and boxed as a Long. The field is not
     * changed.
     */
    public Long getDayLimit() {
        Long dayLimit = this.dayLimit;
        return dayLimit == null ? new Long(20 * 60) : dayLimit;
    }

    public void setDayLimit(Long dayLimit) {
        this.dayLimit = dayLimit;
    }

    /**
     * A null becomes 30, the same number the field comment uses as the renewal-reminder threshold,
     * and it is stored back.
     */
    public Long getShowDay() {
        if (showDay == null) {
            showDay = new Long(30);
        }
        return showDay;
    }

    public void setShowDay(Long showDay) {
        this.showDay = showDay;
    }

    /**
     * A null gives 0, the epoch as a millisecond timestamp, so it always compares as earlier than
     * the current time.
     */
    public Long getExpireDate() {
        Long expireDate = this.expireDate;
        return expireDate == null ? new Long(0) : expireDate;
    }

    public void setExpireDate(Long expireDate) {
        this.expireDate = expireDate;
    }

    /**
     * Trial pool entry holding a device's channel, app id, key, secret, expiry, status and current
     * user.
     */
    public static class TestPoolBean {

        public Integer id;
        public String channelId;
        public String deviceId;
        public String appid;
        public Long expired;
        public String appKey;
        public String appSecret;
        public Integer status;
        public Long currentUid;
    }

    /**
     * A null becomes 1 and is stored back in the field.
     */
    public Long getUseLimit() {
        if(useLimit==null){
            useLimit=new Long(1);
        }
        return useLimit;
    }

    public void setUseLimit(Long useLimit) {
        this.useLimit = useLimit;
    }

    public static class VipTextBean {

        public String title;
        public String shortDesc;
    }
}
