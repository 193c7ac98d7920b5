/*
 * Generic response envelope: c is the server code, d the payload, m the message; Gson fills the
 * private fields by matching the JSON keys c, d and m.
 */
package com.ixrotec.common.http;

import java.io.Serializable;

/**
 * Serializing it only works when d's runtime type is Serializable too.
 */
public class BaseResult<T> implements Serializable {
    private long c; //错误码

    private T d; //数据

    private String m; //错误信息

    public String getM() {
        return m;
    }

    public void setM(String m) {
        this.m = m;
    }

    public void setD(T d) {
        this.d = d;
    }

    public T getD() {
        return d;
    }

    public void setC(long c) {
        this.c = c;
    }

    public long getC() {
        return c;
    }

    @Override
    public String toString() {
        return "BaseResult{" +
                "c=" + c +
                ", d=" + d +
                ", m='" + m + '\'' +
                '}';
    }
}
