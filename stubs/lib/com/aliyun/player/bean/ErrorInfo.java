// Stand-in for the Aliyun player SDK's com.aliyun.player.bean.ErrorInfo (AliyunPlayer 5.x, not on
// Maven Central): what OnErrorListener receives.
package com.aliyun.player.bean;

/**
 * One player error: its kind, a message and an optional extra text.
 */
public class ErrorInfo {

    private ErrorCode code;
    private String msg;
    private String extra;

    public ErrorInfo() {
    }

    public ErrorInfo(ErrorCode code, String msg, String extra) {
        this.code = code;
        this.msg = msg;
        this.extra = extra;
    }

    public ErrorCode getCode() {
        return code;
    }

    public void setCode(ErrorCode code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
