package com.galmenix.android.sdk.config;

/**
 * 接入设备的类型：普通手机、电视、音箱。HHConfig 据此判断 isTV / isSound。
 */
public enum DeviceType {
    /**
     * NORMAL is the default in HHSDKOptions and whenever HHConfig has no options.
     */
    NORMAL,
    TV,
    SOUND
}
