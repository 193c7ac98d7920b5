/*
 * Order-save response with the new order number and a timeout value.
 */
package com.ixrotec.common.bean;

public class SaveOrderResult {
    public String orderNo;
    public long timeOut;
}
