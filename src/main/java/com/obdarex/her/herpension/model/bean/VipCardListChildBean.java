/*
 * Serializable holder for one card option in a card list, with only public fields and no
 * behaviour. cardType starts at 1 when an instance is built, while every other field starts at its
 * Java default until it is filled.
 */
package com.obdarex.her.herpension.model.bean;

import com.obdarex.her.herpension.model.result.VipInfoConfigDTO;

import java.io.Serializable;
import java.util.List;

public class VipCardListChildBean implements Serializable {
    public int id;
    public String cardName;
//  1:实体虚拟卡,2:电子虚拟卡
    public int cardType = 1;
    public double price;
//    时长的单位,1:天,2:月,3:年
    public int durationType;
    /**
     * Counted in the unit that durationType selects, so a duration of 3 with durationType 2 means
     * three months.
     */
    public int duration;
//    数量, 实体卡最小购买数量
    public int number;
//    折扣
    public String totalAmount;
//    标签
    public String tags;
//    描述
    public String cardDesc;
//    状态, 1:启用,0:禁用
    public int status;
//    商家手机号
    public String shopMobile;
//    身份等级
    public int vipRank;
//    电子卡类型,多少岁以下, min
    public int electronicMin;
//    电子卡类型,多少岁以下, max
    public int electronicMax;
//    实体卡,多少岁以下
    public int physicalMin;
    /**
     * Upper bound paired with physicalMin, in the same way that electronicMax pairs with
     * electronicMin.
     */
    public int physicalMax;
    public String orderButtonImg;
    public String imgUrl;
    public List<VipInfoConfigDTO> imgArrayListV2;
}
