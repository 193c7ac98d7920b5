// Stand-in for Aliyun's one-tap carrier login SDK (com.mobile.auth:gatewayauth): clicks on the
// authorisation page (code, context, JSON payload).
package com.mobile.auth.gatewayauth;

import android.content.Context;

/** 授权页控件点击回调。 */
public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
