package com.galmenix.android.sdk.listener;

import android.content.Context;

import com.galmenix.android.sdk.module.call.data.entity.HHDoctorInfo;

/**
 * 接收视频中医生发来的消息，由 HHVideoMessage 转发。
 */
public interface FilterMessageListener {

    /**
     * doctorInfo is Serializable, so it can be passed on in a Bundle or Intent.
     */
    void onMessage(Context context, String msg, HHDoctorInfo doctorInfo);
}
