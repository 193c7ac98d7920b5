/*
 * Request body for creating a payment: order number, pay type, amount, trade number, subject,
 * goods type and timeout.
 */
package com.ixrotec.common.bean;

public class PayCreateBody {
    public String orderNo;
    public int payType;
    public double totalAmount;
    public String bizTradeNo;
    public String subject;
    public int goodsType;
    public long timeOut;
}
