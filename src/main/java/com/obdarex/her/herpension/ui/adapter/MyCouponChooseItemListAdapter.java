/*
 * Binds each row of a choose-coupon list: the name, the expiry date, an icon picked by type, a
 * price area laid out by type, and a selected state taken from isCheck. For the icon, type 1 and
 * type 2 have their own images and any other type falls to li_ping_quan. For the price area, type
 * 3 shows only "免费", type 2 shows a discount figure with a threshold label, and every other type
 * shows an amount with a threshold label.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;
import com.ixrotec.common.bean.MyCouponListBean;

/**
 * 功能描述：我的优惠卷
 */

public class MyCouponChooseItemListAdapter extends BaseQuickAdapter<MyCouponListBean, BaseViewHolder> {

    public MyCouponChooseItemListAdapter() {
        // Every row inflates item_my_coupon_choose_item; the coupons themselves are supplied later
        // through the base adapter.
        super(R.layout.item_my_coupon_choose_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponListBean item) {
        ImageView quan_img           = helper.getView(R.id.quan_img);
        TextView price_left_tv           = helper.getView(R.id.price_left_tv);
        TextView man_jian_tv           = helper.getView(R.id.man_jian_tv);
        TextView zhe_kou_tv           = helper.getView(R.id.zhe_kou_tv);

        helper.setText(R.id.name_tv,item.couponName);
        // expireTime is treated as epoch milliseconds and shown as a date only, followed by the
        // expiry suffix.
        helper.setText(R.id.time_tv, TimeUtils.millis2String(item.expireTime, "yyyy/MM/dd") + " 到期");
        if (item.type == 1){
            quan_img.setImageResource(R.drawable.xian_jin_quan);
        }else if (item.type == 2){
            quan_img.setImageResource(R.drawable.zhe_kou_quan);
        }else {
            quan_img.setImageResource(R.drawable.li_ping_quan);
        }

        // Type 3 hides all three price labels and shows the fixed free text instead of a number.
        if (item.type == 3){
            price_left_tv.setVisibility(View.GONE);
            man_jian_tv.setVisibility(View.GONE);
            zhe_kou_tv.setVisibility(View.GONE);
            helper.setText(R.id.price_tv,"免费");
        }else if (item.type == 2){
            price_left_tv.setVisibility(View.GONE);
            man_jian_tv.setVisibility(View.VISIBLE);
            zhe_kou_tv.setVisibility(View.VISIBLE);
            // The null test runs first, so an absent threshold is never unboxed. Both null and 0
            // give the no-threshold label; any other value is divided by 100 before it is shown.
            if (item.thresholdAmount == null || item.thresholdAmount == 0){
                man_jian_tv.setText("无门槛");
            }else {
                man_jian_tv.setText("满"+ item.thresholdAmount/100+"可用");
            }
            // For type 2 coupons, discount must parse as a float, since a null or non-numeric
            // value makes parseFloat throw. Example: "0.85" gives 85 and is shown as 85, while
            // "0.8" gives 80 and, because every 0 is removed, is shown as 8.
            String zhe = ((int)(Float.parseFloat(item.discount)*100))+"";
            if (zhe.contains("0")){
                helper.setText(R.id.price_tv,""+zhe.replace("0",""));
            }else {
                helper.setText(R.id.price_tv,""+zhe);
            }


        }else {
            price_left_tv.setVisibility(View.VISIBLE);
            man_jian_tv.setVisibility(View.VISIBLE);
            zhe_kou_tv.setVisibility(View.GONE);
            if (item.thresholdAmount == null || item.thresholdAmount == 0){
                man_jian_tv.setText("无门槛");
            }else {
                man_jian_tv.setText("满"+ item.thresholdAmount/100+"可用");
            }
            // Types other than 2 and 3 show discountAmount divided by 100, matching the scaling
            // used for the threshold.
            helper.setText(R.id.price_tv,""+item.discountAmount/100);
        }

        RelativeLayout choose_coupon_parent_rl           = helper.getView(R.id.choose_coupon_parent_rl);
        View choose_coupon_parent_view           = helper.getView(R.id.choose_coupon_parent_view);
        // The container and the overlay view both mirror isCheck, so toggling the flag and
        // rebinding the row updates the selection state.
        choose_coupon_parent_rl.setSelected(item.isCheck);
        choose_coupon_parent_view.setSelected(item.isCheck);
    }
}
