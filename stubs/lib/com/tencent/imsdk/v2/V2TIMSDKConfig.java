// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): options handed to initSDK.
package com.tencent.imsdk.v2;

/** Options for {@link V2TIMManager#initSDK}; the in-process store keeps only the log level. */
public class V2TIMSDKConfig {
    public static final int V2TIM_LOG_NONE = 0;
    public static final int V2TIM_LOG_DEBUG = 3;
    public static final int V2TIM_LOG_INFO = 4;
    public static final int V2TIM_LOG_WARN = 5;
    public static final int V2TIM_LOG_ERROR = 6;

    private int logLevel = V2TIM_LOG_INFO;

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public int getLogLevel() {
        return logLevel;
    }
}
