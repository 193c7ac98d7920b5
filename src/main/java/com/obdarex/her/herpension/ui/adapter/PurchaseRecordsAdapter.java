/*
 * Binds one VIP purchase record: its charge number, a title built from how the membership was
 * obtained plus its duration, and the creation time.
 */
package com.obdarex.her.herpension.ui.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.VipPurchaseListResult;
import com.ixrotec.common.util.AmountUtils;

public class PurchaseRecordsAdapter extends BaseQuickAdapter<VipPurchaseListResult.ListBean, BaseViewHolder> {

    public PurchaseRecordsAdapter() {
        super (R.layout.item_purchase_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipPurchaseListResult.ListBean item) {
        // The unit defaults to days, so an unknown duration type still yields a readable title.
        String monthText = "天";
        //1 天 2 月 3 年 4 季节 5 半年
        if (1 == item.getDurationType()) {
            monthText = "天";
        } else if (2 == item.getDurationType()) {
            monthText = "月";
        } else if (3 == item.getDurationType()) {
            monthText = "年";
        } else if (4 == item.getDurationType()) {
            monthText = "季";
        } else if (5 == item.getDurationType()) {
            monthText = "半年";
        }

        String type = "";
        // Types 0 to 4 give new-user gift, redemption, paid amount, topped up by nick and topped
        // up for nick; any other type leaves the prefix empty.
        if (item.getType() == 0) {
            type = "新用户赠礼";
        } else if (item.getType() == 1) {
            type = "兑换";
        } else if (item.getType() == 2){
            try{
                // The amount conversion is wrapped so that a failure shows 0元 instead of breaking
                // the row.
                type = String.format("%s%s", AmountUtils.changeF2Y(item.money), "元");
            }catch(Exception e){
                type = "0元";
                e.printStackTrace();
            }
        } else if (item.getType() == 3){
            try {
                type = item.nick + "为您充值";
            }catch(Exception e){
                type = "";
                e.printStackTrace();
            }
        } else if (item.getType() == 4){
            try {
                type = "为" + item.nick + "充值";
            }catch(Exception e){
                type = "";
                e.printStackTrace();
            }
        } else {
            type = "";
        }

        try{
            helper.setText(R.id.order_id_tv, item.chargeNo);
            // Example: type 2 with day 3 and duration type 2 gives the amount followed by /3月.
            // Errors anywhere in this block are only logged, so the rest of the list still binds.
            helper.setText(R.id.tvTitle, String.format("%s%s%s%s", type,
                    "/",item.day, monthText));
            helper.setText(R.id.tvContent, TimeUtils.millis2String(item.getCreateTime(),"yyyy/MM/dd HH:mm:ss"));
        }catch(Exception e){
            e.printStackTrace();
        }

    }


}
