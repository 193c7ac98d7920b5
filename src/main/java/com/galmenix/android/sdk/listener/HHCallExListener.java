package com.galmenix.android.sdk.listener;

import com.galmenix.android.sdk.model.HHCallInfo;

/**
 * HHCallListener 加上医生信息、医生同意和呼叫出错三个回调。
 */
public interface HHCallExListener extends HHCallListener {

    /** 已分配到医生 */
    void onLoadDoctor(HHCallInfo info);

    /** 医生同意接诊 */
    void onDoctorAgree();

    /** 呼叫出错，msg 为原因 */
    void onCallError(String msg);
}
