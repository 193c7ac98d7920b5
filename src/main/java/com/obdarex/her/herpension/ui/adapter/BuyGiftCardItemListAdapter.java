/*
 * Lists gift-card orders, each with a full-width card image, the card name, a type and status
 * label, the card count, the creation time and the total amount.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.VipCardOrderListChildBean;
import com.ixrotec.common.util.GlideUtils;

/**
 * 购买礼品卡外层列表适配器
 */

public class BuyGiftCardItemListAdapter extends BaseQuickAdapter<VipCardOrderListChildBean, BaseViewHolder> {

    /**
     * These starting sizes are replaced in the constructor by values measured from the screen.
     */
    int vWidth = 355;
    int vActivityHeight = 226;

    public BuyGiftCardItemListAdapter() {
        super(R.layout.item_buy_gift_card_item);
        vWidth = ScreenUtils.getAppScreenWidth();
        // Image height is 0.637 of the screen width less 20 dp; on a 1080 px screen at density 3,
        // (1080 - 60) * 0.637 = 649.74, truncated to 649.
        vActivityHeight = (int) ((vWidth - SizeUtils.dp2px(20)) * (0.637));
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCardOrderListChildBean item) {
        ImageView mImage = helper.getView(R.id.img);

        ViewGroup.LayoutParams mLayoutParams = mImage.getLayoutParams();
        mLayoutParams.height = vActivityHeight;

        mImage.setLayoutParams(mLayoutParams);
        GlideUtils.setImage(mImage.getContext(), mImage, item.imgUrl, R.drawable.transparent);

        helper.setText(R.id.title_tv, item.cardName);
        if (item.cardType == 1) {//cardType 卡类型，0实体卡，1电子卡
            helper.setText(R.id.top_name_tv, "电子卡");
            // Electronic cards show the pending-payment label only for status 0; any other status
            // shows the given/bought count, such as 2/5.
            if (item.status == 0) {
                //0待支付，1已付款，2制卡中，3邮寄中，4已签收
                helper.setText(R.id.top_desc_tv, "待支付");
            } else {
                helper.setText(R.id.top_desc_tv, "已送出 " + item.giveCount + "/" + item.buyCount);
            }
        } else {
            helper.setText(R.id.top_name_tv, "实体卡");
            // Physical cards map statuses 0 to 3 to their own labels; any other value shows the
            // signed-for label.
            if (item.status == 0) {
                helper.setText(R.id.top_desc_tv, "待支付");
            } else if (item.status == 1) {
                helper.setText(R.id.top_desc_tv, "已付款");
            } else if (item.status == 2) {
                helper.setText(R.id.top_desc_tv, "制卡中");
            } else if (item.status == 3) {
                helper.setText(R.id.top_desc_tv, "邮寄中");
            } else {
                helper.setText(R.id.top_desc_tv, "已签收");
            }
        }

        helper.setText(R.id.num_tv, "共" + item.buyCount + "张");
        // createTime is read as epoch milliseconds and formatted in the device's default time
        // zone.
        helper.setText(R.id.time_tv, "" + TimeUtils.millis2String(item.createTime, "yyyy/MM/dd HH:mm:ss"));
        helper.setText(R.id.price_tv, "" + item.totalAmount);
    }
}
