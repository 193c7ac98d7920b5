/*
 * Binds a sectioned gift-card list in which header rows show a title and each card row uses one of
 * two layouts chosen by its item type. The constructor computes one cover height from the screen
 * width, and both card binders apply that height before Glide loads the cover image. Type 1 rows
 * also fill a description, a price and a duration suffix built from the card's duration and
 * duration type. Type 2 rows show only the cover.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.VipCardListChildBean;
import com.obdarex.her.herpension.model.section.VipCardSectionEntity;

public class GiftCardTypeListAdapter extends BaseSectionMultiItemQuickAdapter<VipCardSectionEntity, BaseViewHolder> {
    /**
     * Defaults that the constructor replaces with the app screen width and the cover height
     * derived from it.
     */
    int vWidth = 355;
    int vActivityHeight = 226;

    public GiftCardTypeListAdapter() {
        super(R.layout.item_giftcardtypelist_header,null);
        vWidth = ScreenUtils.getAppScreenWidth();
        // The cover height is 0.637 of the screen width minus 20dp. On a 1080px screen at density
        // 3 this is (1080 - 60) * 0.637 = 649.74, truncated to 649px.
        vActivityHeight = (int)((vWidth - SizeUtils.dp2px(20)) * 0.637);
        addItemType(VipCardSectionEntity.TEMPLATE_TYPE_1, R.layout.item_giftcard_dztype_layout);
        addItemType(VipCardSectionEntity.TEMPLATE_TYPE_2,R.layout.item_giftcard_sttype_layout);
    }
    @Override
    protected void convertHead(BaseViewHolder helper, VipCardSectionEntity item) {
        if (TextUtils.isEmpty(item.header)) {
            // A null header becomes the empty string so setText gets a non-null value. The next
            // line then hides the header view when it is empty and shows it otherwise.
            item.header = "";
        }
        helper.setText(R.id.tv_header, item.header);
        helper.setGone(R.id.tv_header,!TextUtils.isEmpty(item.header));
    }
    @Override
    protected void convert(BaseViewHolder helper, VipCardSectionEntity item) {
        // Each type was registered in the constructor with its own layout, so the view ids each
        // binder looks up belong to that layout.
        switch (item.getItemType()) {
            case VipCardSectionEntity.TEMPLATE_TYPE_1:
                bindTemplate1(helper,item);
                break;
            case VipCardSectionEntity.TEMPLATE_TYPE_2:
                bindTemplate2(helper,item);
                break;
        }
    }
    private void bindTemplate1(BaseViewHolder helper, VipCardSectionEntity item) {
        VipCardListChildBean data = item.t;
        ImageView image = helper.getView(R.id.ivCover);
        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        // The height is reset on every bind, so each recycled row gets the same computed cover
        // height.
        layoutParams.height = vActivityHeight;
        image.setLayoutParams(layoutParams);
        Glide.with(mContext)
                .load(data.imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent)
                .error(R.color.color_f92)
                .into(image);
        helper.setText(R.id.tvCardDesc,data.tags + "");
        helper.setText(R.id.tvPrice,data.price + "");
        String unit = "天";
        // Duration types 1 to 5 select the unit. Any other value keeps the type-1 unit that the
        // variable starts with.
        if(1 == data.durationType){
            unit = "天";
        }else if(2 == data.durationType){
            unit = "月";
        }else if(3 == data.durationType){
            unit = "年";
        }else if(4 == data.durationType){
            unit = "季";
        }else if(5 == data.durationType){
            unit = "半年";
        }
        // A duration of 1 is written as the bare unit. Type 2 with duration 1 gives "/月", and with
        // duration 3 it gives "/3月".
        String text = (data.duration == 1 ? "" : (data.duration + ""));
        helper.setText(R.id.tvPriceDesc,"/" +  text + unit);
    }
    private void bindTemplate2(BaseViewHolder helper, VipCardSectionEntity item) {
        VipCardListChildBean data = item.t;
        ShapeableImageView image = helper.getView(R.id.ivCover);
        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        layoutParams.height = vActivityHeight;
        image.setLayoutParams(layoutParams);
        Glide.with(mContext)
                .load(data.imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent)
                .error(R.color.color_f92)
                .into(image);
    }
}
