/*
 * Shows feed categories as tiles with a name and an image, and marks the chosen one through each
 * item's isSelected flag. Selection changes are posted with the SELECTED_CHANGE payload, so
 * convertPayloads redraws only the selection state and the image instead of a full rebind.
 * setSelected picks a tile by id, or the first tile when no filter is given. Taps on item_root go
 * to the owner's child click listener.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.FeedImgBannerResult;
import com.ixrotec.common.util.GlideUtils;

import java.util.Iterator;
import java.util.List;

public class FeedCategoryAdapter extends BaseQuickAdapter<FeedImgBannerResult.ListBean, BaseViewHolder> {
    /**
     * This payload string marks a selection-only change; convertPayloads checks for it before
     * redrawing.
     */
    public static final String SELECTED_CHANGE = "selected_change";

    public FeedCategoryAdapter() {
        super(R.layout.item_feed_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedImgBannerResult.ListBean item) {
        updateSelect(helper,item);
        helper.addOnClickListener(R.id.item_root);
    }

    /**
     * The selection flag drives both the name's selected state and the iv_select_cover visibility.
     * For the image, a null type gets a transparent drawable and a typed item without a URL gets
     * the launcher icon. Otherwise the URL is loaded with a transparent placeholder.
     */
    private void updateSelect(BaseViewHolder helper, FeedImgBannerResult.ListBean item){
        helper.setText(R.id.tvDes, item.name + "");
        TextView name = helper.getView(R.id.tvDes);
        if (item.isSelected) {
            name.setSelected(true);
            helper.setGone(R.id.iv_select_cover, true);
        } else {
            name.setSelected(false);
            helper.setGone(R.id.iv_select_cover, false);
        }
        ImageView img = helper.getView(R.id.gpu_imageview);
        if(item.type == null) {
            img.setImageResource(R.drawable.transparent);
        }else{
            if(StringUtils.isEmpty(item.imgUrl)){
                img.setImageResource(R.mipmap.ic_launcher_app);
            }else {
                GlideUtils.setImage(img.getContext(), img, item.imgUrl, R.drawable.transparent);
            }
        }
    }


    @Override
    protected void convertPayloads(BaseViewHolder helper, FeedImgBannerResult.ListBean item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        // Only the first payload is read and cast to String, so every payload sent to this adapter
        // with notifyItemChanged has to be a String.
        String payload = (String) payloads.get(0);
        if (SELECTED_CHANGE.equals(payload)) {
            updateSelect(helper,item);
        }
    }

    /**
     * Clears every flag and notifies each row. The index i is counted next to the iterator because
     * notifyItemChanged needs a position.
     */
    public void resetSelected(){
        int i = 0;
        for (Iterator<FeedImgBannerResult.ListBean> iterator = getData().iterator(); iterator.hasNext(); i++) {
            FeedImgBannerResult.ListBean feedImgBaanner = iterator.next();
            feedImgBaanner.isSelected = false;
            notifyItemChanged(i, FeedCategoryAdapter.SELECTED_CHANGE);
        }
    }


    public void setSelected(String filterType){
        // An empty or null filter clears all tiles and then selects the first, so setSelected("")
        // on three tiles leaves only tile 0 marked. With no data, control falls through to the
        // loop, which then does nothing.
        if (StringUtils.isEmpty(filterType) && !CollectionUtils.isEmpty(getData()) ) {
            resetSelected();
            getData().get(0).isSelected = true;
            notifyItemChanged(0, FeedCategoryAdapter.SELECTED_CHANGE);
            return;
        }
        for (int i = 0; i < getData().size(); i++) {
            FeedImgBannerResult.ListBean feedImgBaanner = getData().get(i);
            // Ids are compared as strings, so the filter "12" marks the tile whose id is 12 and
            // clears all others. When nothing matches, no tile stays selected.
            if (StringUtils.equals(String.valueOf(feedImgBaanner.id), filterType)) {
                feedImgBaanner.isSelected = true;
            } else {
                feedImgBaanner.isSelected = false;
            }
            notifyItemChanged(i, FeedCategoryAdapter.SELECTED_CHANGE);
        }
    }

}
