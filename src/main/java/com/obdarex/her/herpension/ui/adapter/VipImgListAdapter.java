/*
 * Binds each VipInfoConfigDTO row to item_vipimg_layout, showing its title as text and loading its
 * image through GlideUtils with a transparent placeholder.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.VipInfoConfigDTO;
import com.ixrotec.common.util.GlideUtils;

public class VipImgListAdapter extends BaseQuickAdapter<VipInfoConfigDTO, BaseViewHolder> {

    public VipImgListAdapter() {
        super(R.layout.item_vipimg_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipInfoConfigDTO item) {
        ImageView iv_cover = helper.getView(R.id.ivCover);
        // the benefit's word under its picture
        helper.setText(R.id.tv_header, item == null ? "" : item.title);
        // A null item or an empty imgUrl still goes through GlideUtils, with an empty URL, so a
        // recycled row drops its previous picture and shows the transparent drawable.
        if (item != null && !StringUtils.isEmpty(item.imgUrl)) {
            GlideUtils.setImage(iv_cover.getContext(), iv_cover, item.imgUrl, R.drawable.transparent);
        } else {
            GlideUtils.setImage(iv_cover.getContext(), iv_cover, "", R.drawable.transparent);
        }
    }
}
