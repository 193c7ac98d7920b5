package com.ixrotec.tencent.tim.message;

import com.tencent.imsdk.v2.V2TIMElem;

import java.io.Serializable;

/**
 * 自定义消息的载荷：JSON {"type":消息类型,"msg":{具体元素},"createTime":毫秒,"version":"1.0"}，
 * 解析后再附上它所在的 IM 元素（不参与序列化）。
 *
 * @param <T> msg 的具体类型，如 TextElem、NewFriendElem
 */
public class ElemInfo<T> implements Serializable {

    private int type;
    private T msg;
    private long createTime;
    private String version;
    /**
     * Transient, so it is null after deserialization and must be attached again with setTimElem().
     */
    private transient V2TIMElem timElem;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public T getMsg() {
        return msg;
    }

    public void setMsg(T msg) {
        this.msg = msg;
    }

    /**
     * Milliseconds, as written in the JSON payload's createTime.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public V2TIMElem getTimElem() {
        return timElem;
    }

    public void setTimElem(V2TIMElem timElem) {
        this.timElem = timElem;
    }
}
