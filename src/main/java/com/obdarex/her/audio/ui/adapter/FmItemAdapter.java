/*
 * Binds FM programs with a cover, a title and a collect button, and tracks which program is
 * playing. refreshCheckeds reads the current play song from PlayListDataSource and sets isCheck by
 * matching its name against program titles. convert then reads isCheck, so the list must be
 * redrawn after a refresh for the change to show.
 */
package com.obdarex.her.audio.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.model.AudioAlbumContentInfoBean;
import com.obdarex.her.audio.model.FmCityResult;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.obdarex.her.audio.player.data.model.PlayListDataSource;
import com.ixrotec.common.util.GlideUtils;

import java.util.List;

/**
 * FM节目列表adapter
 */
public class FmItemAdapter extends BaseQuickAdapter<AudioAlbumContentInfoBean, BaseViewHolder> {

    public FmItemAdapter() {
        super(R.layout.item_fm);
    }

    /**
     * Taken when the adapter is created and replaced on every refreshCheckeds call.
     */
    AudioEntity playSong = PlayListDataSource.getInstance().getPlaySong();

    /**
     * Set by the caller. convert shows the collect button only when this entity's id equals "-1".
     */
    FmCityResult.FmCityEntity itemCityEntity;

    public void setItemCityEntity(FmCityResult.FmCityEntity itemCityEntity) {
        this.itemCityEntity = itemCityEntity;
    }


    @Override
    protected void convert(BaseViewHolder holder, AudioAlbumContentInfoBean item) {
        // Concatenating with "" turns a null title into the text "null" instead of passing null.
        holder.setText(R.id.title, item.title + "");
        ImageView imageView = holder.getView(R.id.ivCover);
        GlideUtils.setImage(imageView.getContext(), imageView, item.imgUrl, R.drawable.transparent);
        TextView title = holder.getView(R.id.title);
        TextView collect = holder.getView(R.id.tvCollect);
        title.setSelected(item.isCheck);
        // Shows tvSelect only on the checked row.
        holder.setGone(R.id.tvSelect, item.isCheck);

        if (itemCityEntity != null) {
            collect.setVisibility(StringUtils.equals(itemCityEntity.id, "-1") ? View.VISIBLE : View.GONE);
        } else {
            collect.setVisibility(View.GONE);
        }
        // The label is one of two strings, chosen by isCollect.
        collect.setText(item.isCollect ? "收藏" : "取消");
        holder.addOnClickListener(R.id.tvCollect);
    }

    /**
     * Returns the index of the matching program, or the last one if several titles match. It also
     * returns 0 when nothing matches or the list is empty, so 0 alone does not prove a match. Only
     * the flags change here; nothing is redrawn.
     */
    public int refreshCheckeds() {
        playSong = PlayListDataSource.getInstance().getPlaySong();
        List<AudioAlbumContentInfoBean> data = getData();
        int checkPosition = 0;

        if (!CollectionUtils.isEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                AudioAlbumContentInfoBean fmBean = data.get(i);
                boolean isPlaying = false;
                if (null != playSong && StringUtils.equals(playSong.getName(), fmBean.title)) {
                    isPlaying = true;
                    checkPosition = i;
                }
                fmBean.isCheck = isPlaying;
            }
        }
        return checkPosition;
    }


}
