package com.galmenix.android.sdk.config;

/**
 * 推送配置。本应用不接厂商推送，传入的是一个空配置。
 */
public class HHPushConfig {

    /**
     * Has no state, so every instance is equivalent.
     */
    public HHPushConfig() {
    }
}
