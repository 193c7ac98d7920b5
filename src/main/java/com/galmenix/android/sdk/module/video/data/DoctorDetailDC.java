package com.galmenix.android.sdk.module.video.data;

import android.content.Context;

import com.galmenix.android.sdk.base.controller.HHDataControllerListener;
import com.galmenix.android.sdk.module.call.data.entity.HHDoctorInfo;

/**
 * 按 uuid 查询医生信息。本应用接入的医生服务里没有医生账号：查询总是成功结束且 mData 为 null
 * （即"不是医生"）。
 */
public class DoctorDetailDC {

    /** 最近一次查询到的医生；没有时为 null */
    public HHDoctorInfo mData;

    public DoctorDetailDC(Context context) {
    }

    public void getDoctorInfoByUUID(String uuid, HHDataControllerListener listener) {
        // Reset before the callback, so a listener that reads mData inside onResult sees null.
        mData = null;
        if (listener != null) {
            listener.onResult(true, null);
        }
    }
}
