package com.obdarex.her.herpension.event;

import com.ixrotec.common.bean.MyCouponListBean;

/**
 * Holds the chosen coupon; both amounts are ints, so no fractional values.
 */
public class ChooseGoodsCouponBean {
    public MyCouponListBean choseCoupon;
    public int discountAmount;//discount amount
    public int totalAmount;
}
