package com.galmenix.android.sdk.config;

import android.content.pm.ActivityInfo;

/**
 * HHDoctor.init 的参数：产品 key（即 pid）和设备、界面、推送的选项。
 */
public class HHSDKOptions {

    /** 产品 key，HHConfig.getPid() 返回它 */
    public final String productId;
    public boolean isDebug;
    public DeviceType mDeviceType = DeviceType.NORMAL;
    /** true 为测试环境，false 为对外版本 */
    public boolean dev;
    public boolean isOpenCamera = true;
    /**
     * Takes ActivityInfo screen-orientation constants and defaults to portrait.
     */
    public int mOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    public HHPushConfig pushConfig;

    /**
     * productId may be null, in which case HHConfig.getPid returns an empty string.
     */
    public HHSDKOptions(String productId) {
        this.productId = productId;
    }
}
