/*
 * Lists VIP card cover images at a fixed height, worked out once from the screen width, with a
 * marker on the selected cover. Selection lives in each ListBean's select flag. setSelect and
 * restSelect rewrite every flag and then redraw the whole list.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.VipCardCoversResult;

public class VipCardCoverAdapter extends BaseQuickAdapter<VipCardCoversResult.ListBean, BaseViewHolder> {
    int vWidth=355;
    int vActivityHeight=226;
    private String emptyStr="";
    public VipCardCoverAdapter() {
        super(R.layout.item_vipcardcaver_layout);
        vWidth = ScreenUtils.getAppScreenWidth();
        // Example: a 1080px width at density 3 gives (1080 - 60) * 0.637 = 649.74, cast to 649px.
        vActivityHeight = (int) ((vWidth - SizeUtils.dp2px(20))*0.637);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VipCardCoversResult.ListBean item) {
        ShapeableImageView ivCover = helper.getView(R.id.ivCover);
        RelativeLayout relContent = helper.getView(R.id.relContent);
        ViewGroup.LayoutParams layoutParams = relContent.getLayoutParams();
        // Only the height is overridden; the width comes from the layout.
        layoutParams.height = vActivityHeight;
        relContent.setLayoutParams(layoutParams);
        Glide.with(mContext).load(item.imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent)
                .error(R.color.color_f92)
                .into(ivCover);
        // setGone with true shows the tvSelect marker on the selected cover and removes it from
        // the others.
        helper.setGone(R.id.tvSelect,item.select);
    }
    /**
     * Clears every select flag; an empty list is skipped with no redraw.
     */
    public void restSelect(){
        if(!CollectionUtils.isEmpty(getData())){
            for(int i=0;i<getData().size();i++){
                getData().get(i).select=false;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Marks only the item at currentPosition; an out-of-range value such as -1 leaves every cover
     * unselected.
     */
    public void setSelect(int currentPosition) {
        if(!CollectionUtils.isEmpty(getData())){
            for(int i=0;i<getData().size();i++){
                getData().get(i).select=currentPosition==i;
            }
            notifyDataSetChanged();
        }
    }
}
