/*
 * Binds an active coupon row in the user's coupon list: the name, expiry date, short description,
 * an icon picked by type, and the type-dependent price area. The rules area, the use button and
 * the description are registered as child click targets. The hosting screen handles those taps
 * through the base adapter's item-child click listener, using the row position to find the coupon.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;
import com.ixrotec.common.bean.MyCouponListBean;

/**
 * 功能描述：我的优惠卷
 */

public class MyCouponItemListAdapter extends BaseQuickAdapter<MyCouponListBean, BaseViewHolder> {

    public MyCouponItemListAdapter() {
        // Every row inflates item_my_coupon_item.
        super(R.layout.item_my_coupon_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponListBean item) {
        // Registered on every bind; without it, the adapter's child-click listener would never be
        // called for these three views.
        helper.addOnClickListener(R.id.user_rules_ly,R.id.use_tv,R.id.desc_tv);

        ImageView quan_img           = helper.getView(R.id.quan_img);
        TextView price_left_tv           = helper.getView(R.id.price_left_tv);
        TextView man_jian_tv           = helper.getView(R.id.man_jian_tv);
        TextView zhe_kou_tv           = helper.getView(R.id.zhe_kou_tv);

        helper.setText(R.id.name_tv,item.couponName);
        // expireTime is treated as epoch milliseconds, shown as a date only, and followed by the
        // expiry suffix.
        helper.setText(R.id.time_tv,TimeUtils.millis2String(item.expireTime, "yyyy/MM/dd")+" 到期");
        helper.setText(R.id.desc_tv,item.couponShortDesc);

        if (item.type == 1){
            quan_img.setImageResource(R.drawable.xian_jin_quan);
        }else if (item.type == 2){
            quan_img.setImageResource(R.drawable.zhe_kou_quan);
        }else {
            quan_img.setImageResource(R.drawable.li_ping_quan);
        }

        // Type 3 hides all price labels and shows only the fixed free text.
        if (item.type == 3){
            price_left_tv.setVisibility(View.GONE);
            man_jian_tv.setVisibility(View.GONE);
            zhe_kou_tv.setVisibility(View.GONE);
            helper.setText(R.id.price_tv,"免费");
        }else if (item.type == 2){
            price_left_tv.setVisibility(View.GONE);
            man_jian_tv.setVisibility(View.VISIBLE);
            zhe_kou_tv.setVisibility(View.VISIBLE);
            // The null test comes before the zero test so a missing threshold is not unboxed; any
            // nonzero threshold is divided by 100 for the label.
            if (item.thresholdAmount == null || item.thresholdAmount == 0){
                man_jian_tv.setText("无门槛");
            }else {
                man_jian_tv.setText("满"+ item.thresholdAmount/100+"可用");
            }
            // discount must parse as a float for type 2 coupons. Example: "0.85" gives 85 and is
            // shown unchanged, while "0.8" gives 80 and is shown as 8 after the 0 is stripped.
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
            // Type 1 and any type other than 2 or 3 show discountAmount divided by 100.
            helper.setText(R.id.price_tv,""+item.discountAmount/100);
        }
    }
}
