/*
 * Drives a sectioned list in which header entries show a title and entries of item type 1 show the
 * picture from their VipInfoConfigDTO. The base adapter sends header entries to convertHead with
 * item_moreitem_header and all other entries to convert, which dispatches on item type.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.VipInfoConfigDTO;
import com.obdarex.her.herpension.model.section.VipImageSectionEntity;
import com.ixrotec.common.util.GlideUtils;

public class VipUpgradesImgListAdapter extends BaseSectionMultiItemQuickAdapter<VipImageSectionEntity, BaseViewHolder> {

    public VipUpgradesImgListAdapter() {
        // The null data argument leaves the adapter empty, so rows are supplied later through the
        // adapter's data setters.
        super(R.layout.item_moreitem_header, null);
        // Entries whose getItemType returns 1 use the image layout, and convert binds only this
        // type.
        addItemType(1, R.layout.item_vipimg_layout);

    }

    @Override
    protected void convertHead(BaseViewHolder helper, VipImageSectionEntity item) {
        // A null header is set to empty, so setText never receives null and the header view is
        // hidden below.
        if(TextUtils.isEmpty(item.header)) {
            item.header = "";
        }
        helper.setText(R.id.tv_header, item.header);
        helper.setGone(R.id.tv_header, !TextUtils.isEmpty(item.header));
    }

    @Override
    protected void convert(BaseViewHolder helper, VipImageSectionEntity item) {
        // Any other item type falls through the switch and leaves the row unbound.
        switch (item.getItemType()) {
            case 1:
                bindTemplate1(helper, item);
                break;
        }
    }

    /**
     * 图片条目 item_vipimg_layout
     */
    private void bindTemplate1(BaseViewHolder helper, VipImageSectionEntity item) {
        ImageView iv_cover = helper.getView(R.id.ivCover);
        VipInfoConfigDTO picUrlDTO = item.t;
        if(picUrlDTO != null && !StringUtils.isEmpty(picUrlDTO.imgUrl)) {
            GlideUtils.setImage(iv_cover.getContext(), iv_cover, picUrlDTO.imgUrl, R.drawable.transparent);
        } else {
            // An empty URL clears any recycled image and leaves the transparent placeholder.
            GlideUtils.setImage(iv_cover.getContext(), iv_cover, "", R.drawable.transparent);
        }

    }
}
