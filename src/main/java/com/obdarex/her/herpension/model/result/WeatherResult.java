/*
 * Holds a boxed code, a message and two further strings, all nullable.
 */
package com.obdarex.her.herpension.model.result;

public class WeatherResult {

    public Integer code;
    public String msg;
    public String tts;
    public String extend_buf;

}
