/*
 * Binds album group tag rows. Each row loads the tag icon through Glide and shows the tag name.
 * Glide caches both source and transformed images on disk, shows a transparent placeholder while
 * loading and a solid colour if the load fails.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.audio.model.AudioAlbumGroupTagResult;
import com.obdarex.her.herpension.R;

public class MoreHeadAdapter extends BaseQuickAdapter<AudioAlbumGroupTagResult.AudioAlbumGroupTagBean, BaseViewHolder> {

    public MoreHeadAdapter() {
        super(R.layout.item_morehead_layout);
    }
    @Override
    protected void convert(BaseViewHolder helper, AudioAlbumGroupTagResult.AudioAlbumGroupTagBean item) {
        ImageView image = helper.getView(R.id.ivCover);
        Glide.with(mContext)
                .load(item.iconUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent)
                .error(R.color.color_f92)
                .into(image);
        helper.setText(R.id.tvTagName,item.tagName);
    }
}
