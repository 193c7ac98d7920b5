/*
 * Payment creation result with the actual amount, the trade number and a body whose url holds the
 * Alipay order string.
 */
package com.ixrotec.common.bean;

import java.io.Serializable;

public class PayCreateResult implements Serializable {
    public String actualAmount;
    public String outTradeNo;
    public BodyBean body;
    public static class BodyBean implements Serializable {
        public String url;//阿里pay 的str
    }
}
