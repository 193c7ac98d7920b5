/*
 * Binds on-site service goods into cards of item type 0 and formats their normal and VIP prices.
 * Each cover is a square whose side is half the app screen width minus 30dp, and its image is
 * loaded by Glide. Price strings get a 12dp currency sign and, when the yuan text has no ".00",
 * 12dp last two characters. Which of tvPrice, tvVipLab, tvVipPrice and tvCount show depends on
 * whether getVipPrice is negative and on whether the applicable price is zero.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;
import com.ixrotec.common.bean.OnsiteServiceResult;

import java.util.List;

public class ServiceGoodsListAdapter extends BaseMultiItemQuickAdapter<OnsiteServiceResult.ServiceBean, BaseViewHolder> {
    private String emptyStr="";
    public ServiceGoodsListAdapter(List<OnsiteServiceResult.ServiceBean> list) {
        super(list);
        // Only type 0 is registered, and convert binds only that type.
        addItemType(0, R.layout.item_servicegoods_new_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OnsiteServiceResult.ServiceBean item) {
        if (item.getItemType() == 0) {
            bindView1(helper,item);
        }
    }

    private void bindView1(@NonNull BaseViewHolder helper, OnsiteServiceResult.ServiceBean item) {
        RelativeLayout relCover = helper.getView(R.id.relCover);
        ViewGroup.LayoutParams layoutParams = relCover.getLayoutParams();
        // Example: a 1080px-wide screen at density 3 gives 30dp = 90px and (1080 - 90) / 2 =
        // 495px; width and height use the same value, so the cover is square.
        layoutParams.width = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30))/2;
        layoutParams.height = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30))/2;
        relCover.setLayoutParams(layoutParams);
        ImageView ivCover = helper.getView(R.id.ivCover);
        Glide.with(mContext).load(item.imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent)
                .error(R.color.color_f92)
                .into(ivCover);
        helper.setText(R.id.tvTitle, item.name);
        helper.setText(R.id.tvContent, item.shortDesc);
        // Resets visibility on each bind so a recycled card drops its previous item's state;
        // setGone with true makes tvPrice and tvVipLab visible, and the negative-VIP branch below
        // hides them again.
        helper.setGone(R.id.tvPrice,true);
        helper.setGone(R.id.tvVipLab,true);
        helper.setVisible(R.id.tvCount,true);

        // A price of 0 shows the fixed free text instead of a currency amount.
        if(item.price==0){
            helper.setText(R.id.tvPrice, "免费");
        }else {
            // Example: "25.00" becomes "￥25", with no size spans.
            if(item.priceYuan.contains(".00")){
                helper.setText(R.id.tvPrice, new SpannableString(String.format("￥%s",item.priceYuan.replace(".00", ""))));
            }else {
                // Example: "12.50" becomes "￥12.50" (length 6); span 0..1 shrinks the sign and
                // span 4..6 shrinks "50".
                SpannableString spannableString = new SpannableString(String.format("￥%s",item.priceYuan));
                //第一个参数是字体大小，第二个参数是从第几个字开始，第三个参数是到第几个字结束
                spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(12)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The length check skips the tail span on very short strings such as "￥5", where
                // length - 2 would reach back over the sign.
                if(spannableString.length()>3){
                    spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(12)), spannableString.length()-2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                helper.setText(R.id.tvPrice, spannableString);
            }
        }
        // Both buy types show getUnitsToShow; for any other buy type tvCount's text isn't set
        // here.
        if(item.getBuyType()==1){
            helper.setText(R.id.tvCount, item.getUnitsToShow());
        }else if(item.getBuyType()==2){
            helper.setText(R.id.tvCount, item.getUnitsToShow());
        }

        // A negative VIP price means the card has no VIP price: the normal price is shown in the
        // tvVipPrice slot, and tvPrice and tvVipLab are set gone at the end of this branch.
        if(item.getVipPrice()<0L){
            if(item.price==0){
                // setVisible(false) makes tvCount invisible while keeping its space, so a free
                // card shows no unit text.
                helper.setVisible(R.id.tvCount,false);
                helper.setText(R.id.tvVipPrice, "免费");
            }else {
                helper.setVisible(R.id.tvCount,true);
                if(item.priceYuan.contains(".00")){
                    helper.setText(R.id.tvVipPrice, new SpannableString(String.format("￥%s",item.priceYuan.replace(".00", ""))));
                }else {
                    SpannableString spannableString = new SpannableString(String.format("￥%s",item.priceYuan));
                    //第一个参数是字体大小，第二个参数是从第几个字开始，第三个参数是到第几个字结束
                    spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(12)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if(spannableString.length()>3){
                        spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(12)), spannableString.length()-2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    helper.setText(R.id.tvVipPrice, spannableString);
                }
            }
            helper.setGone(R.id.tvPrice,false);
            helper.setGone(R.id.tvVipLab,false);
        }else{
            // Here a VIP price exists: tvPrice and tvVipLab stay visible with the normal price,
            // and tvVipPrice is formatted from vipPriceYuan by the same rules.
            if(item.getVipPrice()==0L){
                helper.setText(R.id.tvVipPrice, "免费");
                helper.setVisible(R.id.tvCount,false);
            }else {
                if(item.vipPriceYuan.contains(".00")){
                    helper.setText(R.id.tvVipPrice, new SpannableString(String.format("￥%s",item.vipPriceYuan.replace(".00", ""))));
                }else {
                    SpannableString spannableString = new SpannableString(String.format("￥%s",item.vipPriceYuan));
                    //第一个参数是字体大小，第二个参数是从第几个字开始，第三个参数是到第几个字结束
                    spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(12)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if(spannableString.length()>3){
                        spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(12)), spannableString.length()-2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    helper.setText(R.id.tvVipPrice, spannableString);
                }
            }
        }
    }
}
