/*
 * Serializable request body for creating a card order, in which payType starts at 2 and the
 * recipient fields stay null unless filled.
 */
package com.obdarex.her.herpension.model.param;

import java.io.Serializable;

public class CreateVipCardOrderBody implements Serializable {
    public int cardType;
    public int vipCardId;
    public int buyCount;
//    支付方式, 默认微信 ,1-支付宝,2-微信
    public int payType = 2;

//    赠送方
    public String receiveName;
    public String receiveMobile;
    public String receiveAddress;
    public String remark;
}
