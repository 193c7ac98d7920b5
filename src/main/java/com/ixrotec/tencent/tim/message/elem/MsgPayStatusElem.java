/*
 * Payload of a payment result for one order, with its id and status code.
 */
package com.ixrotec.tencent.tim.message.elem;

public class MsgPayStatusElem {
    public int id ;
    public String orderNo ;
    //0 支付成功 1支付失败
    public int status ;
}
