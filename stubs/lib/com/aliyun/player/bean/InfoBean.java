// Stand-in for the Aliyun player SDK's com.aliyun.player.bean.InfoBean (AliyunPlayer 5.x, not on
// Maven Central): one progress report for OnInfoListener.
package com.aliyun.player.bean;

/**
 * One info report: its kind and its value.
 */
public class InfoBean {

    private InfoCode code;
    private long extraValue;
    private String extraMsg;

    public InfoBean() {
    }

    public InfoBean(InfoCode code, long extraValue) {
        this.code = code;
        this.extraValue = extraValue;
    }

    public InfoCode getCode() {
        return code;
    }

    public void setCode(InfoCode code) {
        this.code = code;
    }

    public long getExtraValue() {
        return extraValue;
    }

    public void setExtraValue(long extraValue) {
        this.extraValue = extraValue;
    }

    public String getExtraMsg() {
        return extraMsg;
    }

    public void setExtraMsg(String extraMsg) {
        this.extraMsg = extraMsg;
    }
}
