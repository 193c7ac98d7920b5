/*
 * Serializable wrapper for a weather source response, with public code and extend_buf fields and
 * private msg and tts fields that have no accessors, so the last two show only through toString.
 */
package com.obdarex.her.herpension.model.bean;

import java.io.Serializable;

public class WeatherDataSourceBean implements Serializable {
    public int code;
    public String extend_buf;
    private String msg;
    private String tts;

    @Override
    public String toString() {
        return "WeatherDataSourceBean{" +
                "code=" + code +
                ", extend_buf='" + extend_buf + '\'' +
                ", msg='" + msg + '\'' +
                ", tts='" + tts + '\'' +
                '}';
    }
}
