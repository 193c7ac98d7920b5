/*
 * Holds price totals as ints plus one price as a string, the list of offered coupons and the
 * chosen coupon, which may be null.
 */
package com.obdarex.her.herpension.model.result;

import com.ixrotec.common.bean.MyCouponListBean;

import java.io.Serializable;
import java.util.ArrayList;

public class OnsiteOrderTotalPriceResult implements Serializable{
    public int totalPrice;
    public String totalPriceYuan;
    public int totalAmount;
    public int discountAmount;

    /**
     * couponList is declared as a concrete ArrayList rather than a List.
     */
    public ArrayList<MyCouponListBean> couponList;
    public MyCouponListBean choseCoupon;

}
