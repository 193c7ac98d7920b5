/*
 * Serializable request body for buying a VIP package. It carries the channel, the pay type and the
 * package id. It can also carry the id and mobile of another user, for whom the VIP is opened.
 */
package com.ixrotec.common.bean;

import java.io.Serializable;

public class BuyVipBody implements Serializable{
    public int channelType = 1;
    public int payType=2;
    public int vipInfoId;//套餐id

    public String otherUserId;//开通VIP的用户ID
    public String otherMobile;//开通VIP的用户手机号

    /**
     * Leaves otherUserId and otherMobile null. The arguments overwrite the field defaults of 1 and
     * 2.
     */
    public BuyVipBody(int channelType,int payType,int vipInfoId){
        this.channelType=channelType;
        this.payType=payType;
        this.vipInfoId=vipInfoId;
    }

    public BuyVipBody(int channelType, int payType, int vipInfoId, String otherUserId, String otherMobile) {
        this.channelType = channelType;
        this.payType = payType;
        this.vipInfoId = vipInfoId;
        this.otherUserId = otherUserId;
        this.otherMobile = otherMobile;
    }
}
