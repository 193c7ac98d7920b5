package com.galmenix.android.sdk.module.call.data.entity;

import java.io.Serializable;

/**
 * 医生信息，随视频消息（HHVideoMessage）和医生查询（DoctorDetailDC）传递。
 */
public class HHDoctorInfo implements Serializable {

}
