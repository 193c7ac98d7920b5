package com.ixrotec.common.bean;

import java.io.Serializable;

/**
 * Coupon row; isCheck is local selection state used when a coupon is picked.
 */
public class MyCouponListBean implements Serializable {

    /**
     * id : 13
     * couponId : 1
     * useState : 1
     * useTime : 0
     * expireTime : 0
     * effectTime : 0
     * couponName : 口腔阅片优惠券
     * discount : 0.2
     * discountAmount : 0
     * couponShortDesc : 口腔阅片优惠券
     * couponLongDesc : <p>口腔阅片优惠券2</p>
     * type : 1
     */

    public int id;
    public int couponId;
    public int userId;
    public int useState;
    public long useTime;
    public long expireTime;
    public long effectTime;
    public String couponName;
    /**
     * discount is kept as a string such as "0.2", while discountAmount is an integer.
     */
    public String discount;
    public int discountAmount;
    public String couponShortDesc;
    public String couponLongDesc;
    /**
     * Boxed so that a missing threshold stays null; the value is in fen.
     */
    public Integer thresholdAmount;//满减金额,单位分
    public int type;
    public boolean isCheck;
}
