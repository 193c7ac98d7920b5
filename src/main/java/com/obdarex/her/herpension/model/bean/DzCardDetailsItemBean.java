/*
 * Row for a card detail list in a multi-item adapter; getItemType returns type, where 0 marks a
 * title row and 1 a content row carrying purchase details.
 */
package com.obdarex.her.herpension.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obdarex.her.herpension.model.result.VipCardDzCdkList;

public class DzCardDetailsItemBean implements MultiItemEntity {

    public long createTime;

    public String rechargeId;

    public String outTradeNo;

    public int buyCount;

    public double totalAmount;

    public int vipCardId;

    public int cdkPermission;

    public VipCardDzCdkList bean;

    public String name;
    public String imgUrl;
    public int type; //type == 0 标题  ==1 内容
    @Override
    public int getItemType() {
        return type;
    }
}
