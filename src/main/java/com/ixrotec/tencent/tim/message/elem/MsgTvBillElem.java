/*
 * Payload of a TV schedule entry: background image, programme name, title and start time.
 */
package com.ixrotec.tencent.tim.message.elem;

public class MsgTvBillElem {
    public String bgImg ;
    /**节目名称*/
    public String playName ;
    /**标题  */
    public String tvTitle ;
    /**时间  */
    public long startTime ;
}
