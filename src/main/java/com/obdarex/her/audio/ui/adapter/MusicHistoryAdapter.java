/*
 * Shows listened albums as covers only, loaded through GlideUtils with a radius of 24 and a
 * transparent placeholder.
 */
package com.obdarex.her.audio.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.model.AudioAlbumInfoBean;
import com.ixrotec.common.util.GlideUtils;

/**
 * 听过的歌曲adapter
 */
public class MusicHistoryAdapter extends BaseQuickAdapter<AudioAlbumInfoBean, BaseViewHolder> {
    public MusicHistoryAdapter() {
        super(R.layout.item_music_history);
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioAlbumInfoBean item) {
        ImageView imageView = holder.getView(R.id.iv_image);
        // Only the cover is bound; the title and other fields of the bean are not shown in this
        // row.
        GlideUtils.setRoundImage(mContext, imageView, item.imgUrl, 24, R.drawable.transparent);
    }
}
