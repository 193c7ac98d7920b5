// Stand-in for Aliyun's one-tap carrier login SDK (com.mobile.auth:gatewayauth): the result
// callback. Each argument is a TokenRet JSON string (see model.TokenRet.fromJson).
package com.mobile.auth.gatewayauth;

/** 一键登录结果回调，参数为 TokenRet 的 JSON。 */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
