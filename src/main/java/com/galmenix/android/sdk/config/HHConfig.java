package com.galmenix.android.sdk.config;

/**
 * SDK 的全局配置，由 HHDoctor.init 用 HHSDKOptions 写入；未初始化时 pid 为空、设备按普通手机算。
 */
public class HHConfig {

    /**
     * Volatile, so a write from init is seen by readers on other threads. The field is null until
     * init.
     */
    private static volatile HHSDKOptions sOptions;

    private HHConfig() {
    }

    public static void setOptions(HHSDKOptions options) {
        sOptions = options;
    }

    public static HHSDKOptions getOptions() {
        return sOptions;
    }

    public static String getPid() {
        // The field is read once into a local so that a concurrent setOptions cannot null it
        // between the check and the use.
        HHSDKOptions o = sOptions;
        return o == null || o.productId == null ? "" : o.productId;
    }

    public static boolean isTV() {
        HHSDKOptions o = sOptions;
        return o != null && o.mDeviceType == DeviceType.TV;
    }

    public static boolean isSound() {
        HHSDKOptions o = sOptions;
        return o != null && o.mDeviceType == DeviceType.SOUND;
    }
}
