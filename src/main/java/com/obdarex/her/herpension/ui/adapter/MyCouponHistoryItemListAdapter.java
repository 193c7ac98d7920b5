/*
 * Binds a coupon history row: the name, short description, use time with a status suffix, a gray
 * icon picked by type, and the same type-dependent price area as the other coupon lists. The icon
 * follows the same type mapping as the active lists, using the gray variants. This adapter
 * registers no child clicks and keeps no selection state, so rows are display-only.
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

public class MyCouponHistoryItemListAdapter extends BaseQuickAdapter<MyCouponListBean, BaseViewHolder> {

    public MyCouponHistoryItemListAdapter() {
        // Every row inflates item_my_coupon_history_item.
        super(R.layout.item_my_coupon_history_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponListBean item) {
        ImageView quan_img           = helper.getView(R.id.quan_img);
        TextView price_left_tv           = helper.getView(R.id.price_left_tv);
        TextView man_jian_tv           = helper.getView(R.id.man_jian_tv);
        TextView zhe_kou_tv           = helper.getView(R.id.zhe_kou_tv);

        helper.setText(R.id.name_tv,item.couponName);
        // useTime is formatted down to the minute. A useState of -1 appends the expired suffix;
        // every other value appends the used suffix.
        helper.setText(R.id.time_tv,TimeUtils.millis2String(item.useTime, "yyyy/MM/dd HH:mm")+((item.useState==-1)?" 已过期":"已使用"));
        helper.setText(R.id.desc_tv,item.couponShortDesc);

        if (item.type == 1){
            quan_img.setImageResource(R.drawable.xian_jin_quan_gray);
        }else if (item.type == 2){
            quan_img.setImageResource(R.drawable.zhe_kou_quan_gray);
        }else {
            quan_img.setImageResource(R.drawable.li_ping_quan_gray);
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
            // Checking null first avoids unboxing a missing threshold; null and 0 share the
            // no-threshold label, and other values are divided by 100.
            if (item.thresholdAmount == null || item.thresholdAmount == 0){
                man_jian_tv.setText("无门槛");
            }else {
                man_jian_tv.setText("满"+ item.thresholdAmount/100+"可用");
            }
            // discount must be numeric text for type 2 coupons. Example: "0.85" yields "85", while
            // "0.8" yields "80" and then "8" once every 0 is removed.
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
            // Type 1 and any unrecognised type show discountAmount divided by 100.
            helper.setText(R.id.price_tv,""+item.discountAmount/100);
        }
    }
}
