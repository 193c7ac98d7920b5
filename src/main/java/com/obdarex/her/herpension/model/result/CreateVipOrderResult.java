/*
 * Result of creating a card order, holding the order id, the amount as text, the trade number and
 * pay info that may be null.
 */
package com.obdarex.her.herpension.model.result;

import com.obdarex.her.herpension.pay.PayInfoEntity;

import java.io.Serializable;

public class CreateVipOrderResult implements Serializable {
    public int orderId;
    public String actualAmount;
    public String outTradeNo;

//    只有支付方式为微信时才有
    public PayInfoEntity.WXPayInfo callPayInfo;
}
