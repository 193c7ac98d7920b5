// Stand-in for Aliyun's one-tap carrier login SDK (com.mobile.auth:gatewayauth): click callback of
// a custom view registered on the authorisation page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

/** 授权页自定义控件的点击回调。 */
public interface CustomInterface {
    void onClick(Context context);
}
