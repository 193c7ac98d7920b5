// Stand-in for Aliyun's one-tap carrier login SDK (com.mobile.auth:gatewayauth): the SDK's log
// switch returned by PhoneNumberAuthHelper.getReporter().
package com.mobile.auth.gatewayauth;

/** SDK 日志开关。 */
public class PnsReporter {
    private boolean loggerEnable = true;

    public void setLoggerEnable(boolean enable) {
        this.loggerEnable = enable;
    }

    boolean isLoggerEnable() {
        return loggerEnable;
    }
}
