// Stand-in for Aliyun's one-tap carrier login SDK (com.mobile.auth:gatewayauth): TokenRet, the
// result carried as JSON through TokenResultListener (code, msg, token). Parsed with Gson.
package com.mobile.auth.gatewayauth.model;

import com.google.gson.Gson;

/** 一键登录结果：code（如 600000 取号成功、600024 环境可用）、msg、token。 */
public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public TokenRet() {
    }

    public TokenRet(String code, String msg, String token) {
        this.code = code;
        this.msg = msg;
        this.token = token;
    }

    public static TokenRet fromJson(String json) {
        return new Gson().fromJson(json, TokenRet.class);
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
