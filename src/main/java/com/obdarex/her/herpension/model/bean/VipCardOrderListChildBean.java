/*
 * Serializable record of one card purchase order: counts, amounts, recipient details and a numeric
 * status, held in public fields with no logic.
 */
package com.obdarex.her.herpension.model.bean;

import java.io.Serializable;

public class VipCardOrderListChildBean implements Serializable {
    public int id;

    public int userId;

    public String cardName;
//    卡类型：1=会员卡
    public int cardType;

    public long createTime;
    public long updateTime;
//    购买的实体卡数量
    public int buyCount;
//    赠送的实体卡数量
    public int giveCount;
//    支付方式
    public int payType;

    /**
     * A double, unlike the String totalAmount in the card list bean, so display code must format
     * or round it itself.
     */
    public double totalAmount;
//    赠送订单号码
    public String outTradeNo;
//    赠送方 去掉了性别,头像等
    public String receiveName;
    public String receiveMobile;
    public String receiveAddress;
//    留言
    public String remark;
//    0-未支付；1-已支付；2-已赠送；3-已退款；4-已撤销
    public int status;
//    运费
    public double postPrice;
//    配送方式（1自营运送）
    public int postType;

    public String rechargeId;

    public String cardDesc;

    public String imgUrl;
}
