/*
 * Binds one row of the on-site service order list: name, category, image, creation time, price and
 * a status label. The status text and colour depend on orderType first and orderStatus second.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.OnsiteOrderListResult;
import com.ixrotec.common.util.CommonUtils;
import com.ixrotec.common.util.GlideUtils;

public class OrderItemListAdapter extends BaseQuickAdapter<OnsiteOrderListResult.OrderListBean, BaseViewHolder> {

    public OrderItemListAdapter() {
        super (R.layout.item_orderitem);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnsiteOrderListResult.OrderListBean item) {
        helper.setText(R.id.tvTitle, item.serviceName);
        helper.setText(R.id.type_title_tv, item.serviceCategoryName);
        GlideUtils.setImage(helper.itemView.getContext(), (ImageView) helper.getView(R.id.order_img), item.serviceImgUrl, R.drawable.transparent);
        TextView order_status_tv = helper.getView(R.id.order_status_tv);
        // The creation time in milliseconds is formatted twice, as date and as hour:minute, and
        // the two are joined with a space.
        helper.setText(R.id.tvTime, String.format("%s %s",TimeUtils.millis2String(item.createTime,"yyyy/MM/dd"),TimeUtils.millis2String(item.createTime,"HH:mm")));
        // A zero total shows the free label; any other amount is passed through
        // CommonUtils.moneyFtoY and prefixed with the yuan sign.
        if (item.totalMoney == 0) {
            helper.setText(R.id.tvPrice, "免费");
        } else {
            helper.setText(R.id.tvPrice, "¥" + CommonUtils.moneyFtoY(item.totalMoney));
        }
        // orderType 3 always reads as paid, whatever the status. For orderType 2, statuses -1, 5,
        // 1, 3 and 0 all read as in progress in amber, while status 4 still reads as finished.
        if (item.orderType == 3) {
            order_status_tv.setText("已支付");
            // #80FFFFFF is white at half alpha, used for paid, cancelled and finished; #FFC000 is
            // used for the pending and in-progress labels.
            order_status_tv.setTextColor(Color.parseColor("#80FFFFFF"));
        } else {
            // For other order types, statuses -1 and 5 both show as cancelled; status values
            // outside -1, 0, 1, 3, 4 and 5 set neither text nor colour.
            if ((item.orderStatus == -1) || (item.orderStatus == 5)) {
                order_status_tv.setText(item.orderType == 2 ? "进行中" : "已取消");
                order_status_tv.setTextColor(item.orderType == 2 ? Color.parseColor("#FFC000") : Color.parseColor("#80FFFFFF"));
            } else if (item.orderStatus == 1) {
                //待接单
                order_status_tv.setText(item.orderType == 2 ? "进行中" : "待接单");
                order_status_tv.setTextColor(item.orderType == 2 ? Color.parseColor("#FFC000") : Color.parseColor("#FFC000"));
            } else if (item.orderStatus == 3) {
                order_status_tv.setText(item.orderType == 2 ? "进行中" : "待上门");
                order_status_tv.setTextColor(item.orderType == 2 ? Color.parseColor("#FFC000") : Color.parseColor("#FFC000"));
            } else if (item.orderStatus == 0) {
                order_status_tv.setText(item.orderType == 2 ? "进行中" : "待支付");
                order_status_tv.setTextColor(item.orderType == 2 ? Color.parseColor("#FFC000") : Color.parseColor("#FFC000"));
            } else if (item.orderStatus == 4) {
                order_status_tv.setText("已完成");
                order_status_tv.setTextColor(Color.parseColor("#80FFFFFF"));
            }
        }
    }


}
