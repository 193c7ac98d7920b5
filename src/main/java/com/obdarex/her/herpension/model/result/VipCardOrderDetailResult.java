/*
 * Holds one card order with its card data, payment and postage figures, receiver, code list,
 * timestamps and counts.
 */
package com.obdarex.her.herpension.model.result;

import java.io.Serializable;
import java.util.ArrayList;

public class VipCardOrderDetailResult implements Serializable {

    public int id;
    public int cardType;
    public String cardDesc;
    public String cardName;

    public int cdkPermission;

    public int payType;
    /**
     * postPrice and totalAmount are doubles, while the other numeric fields are ints or longs.
     */
    public double postPrice;
    public int postType;

    public String rechargeId;
    public double totalAmount;

    public String receiveName;
    public String receiveMobile;
    public String receiveAddress;

    /**
     * cdkList is a concrete ArrayList of VipCardDzCdkList records and stays null until assigned.
     */
    public ArrayList<VipCardDzCdkList> cdkList;

    public String remark;

    public long createTime;
    public long updateTime;
    public String imgUrl;   // 物理卡返回图片地址 与根据VipCardListResult 比对

    public int status;
    public int userId;

    public int buyCount;
    public int giveCount;
    public int vipCardId;

}
