/*
 * Serializable limit-check result with a service id, the remaining quota, a first-use flag and a
 * linked amount. Its getters turn a null quota or a null first-use flag into zero.
 */
package com.ixrotec.common.bean;

import java.io.Serializable;

public class CheckLimitResult implements Serializable {
    /**
     * Service-type codes, which nothing in this class reads.
     */
    public static final int CTYPE_PHOTO_1=1;//影像阅片
    public static final int CTYPE_AUDIO_2=2;//音视频问诊
    public static final int CTYPE_DOCTOR_3=3;//医生试用
    public static final int CTYPE_DOCTOR_4=4;//医生问诊
    public int serviceId;
    public Long quota; //可以使用的剩余配额
    public Integer firstUseDoctor;//是否是初次使用，1是0否
    public String money;//已关联金额
    /**
     * Writes 0 back into the field when it is null, so a later direct read of firstUseDoctor also
     * sees 0.
     */
    public Integer getFirstUseDoctor() {
        if (firstUseDoctor == null) {
            firstUseDoctor = new Integer(0);
        }
        return firstUseDoctor;
    }

    public void setFirstUseDoctor(Integer firstUseDoctor) {
        this.firstUseDoctor = firstUseDoctor;
    }

    /**
     * Stores 0 into quota when it is null, so callers always get a non-null remaining quota and
     * the field keeps that value afterwards.
     */
    public Long getQuota() {
        if (quota == null) {
            quota = new Long(0);
        }
        return quota;
    }

    public void setQuota(Long quota) {
        this.quota = quota;
    }
}
