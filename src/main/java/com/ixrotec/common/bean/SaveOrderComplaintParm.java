/*
 * Complaint request naming the merchant, the order and the complaint text.
 */
package com.ixrotec.common.bean;

public class SaveOrderComplaintParm {
    public int shopsId;//商户Id
    public int orderId;//订单id
    public String comments;//投诉内容
}
