/*
 * Shows FM programs grouped under text headers. Header rows use item_fmcity_header and
 * TEMPLATE_TYPE_1 program rows use item_fm; other types are left unbound. Program rows are bound
 * as in FmItemAdapter, with isCheck, isCollect and the city entity deciding title selection, the
 * check mark and the collect button. refreshCheckeds reads the play song again and updates isCheck
 * on program rows only.
 */
package com.obdarex.her.audio.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.model.AudioAlbumContentInfoBean;
import com.obdarex.her.audio.model.FmCityResult;
import com.obdarex.her.audio.model.FmSectionEntity;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.obdarex.her.audio.player.data.model.PlayListDataSource;
import com.ixrotec.common.util.GlideUtils;

import java.util.List;

/**
 * FM节目列表adapter
 */
public class FmNewItemListAdapter extends BaseSectionMultiItemQuickAdapter<FmSectionEntity,
        BaseViewHolder> {

    public FmNewItemListAdapter() {
        // Starts with no data; sections are supplied later.
        super(R.layout.item_fmcity_header,null);
        addItemType(FmSectionEntity.TEMPLATE_TYPE_1, R.layout.item_fm);
        // Captured once here and refreshed in refreshCheckeds.
        playSong = PlayListDataSource.getInstance().getPlaySong();
    }

    AudioEntity playSong ;

    FmCityResult.FmCityEntity itemCityEntity;

    public void setItemCityEntity(FmCityResult.FmCityEntity itemCityEntity) {
        this.itemCityEntity = itemCityEntity;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, FmSectionEntity item) {
        // A null header is replaced with "" so setText and later binds never see null.
        if (TextUtils.isEmpty(item.header)) {
            item.header = "";
        }
        helper.setText(R.id.tv_header, item.header);
        // The header text is shown only when it is non-empty.
        helper.setGone(R.id.tv_header, !TextUtils.isEmpty(item.header));


    }

    @Override
    protected void convert(BaseViewHolder holder, FmSectionEntity item) {
        switch (item.getItemType()) {
            case FmSectionEntity.TEMPLATE_TYPE_1:
                bindTemplate1(holder, item);
                break;
            default:
                break;
        }
    }

    private void bindTemplate1(BaseViewHolder holder, FmSectionEntity item) {
        // t carries the program bean of a non-header entity.
        AudioAlbumContentInfoBean fmBean = item.t;

        holder.setText(R.id.title, fmBean.title + "");
        ImageView imageView = holder.getView(R.id.ivCover);
        GlideUtils.setImage(imageView.getContext(), imageView, fmBean.imgUrl, R.drawable.transparent);
        TextView title = holder.getView(R.id.title);
        TextView collect = holder.getView(R.id.tvCollect);
        title.setSelected(fmBean.isCheck);
        holder.setGone(R.id.tvSelect, fmBean.isCheck);

        if (itemCityEntity != null) {
            // The collect button appears only when the city entity's id equals "-1".
            collect.setVisibility(StringUtils.equals(itemCityEntity.id, "-1") ? View.VISIBLE : View.GONE);
        } else {
            collect.setVisibility(View.GONE);
        }
        collect.setText(fmBean.isCollect ? "收藏" : "取消");
        holder.addOnClickListener(R.id.tvCollect);

    }

    /**
     * Header entries are skipped because they carry no program. The returned index counts headers
     * too: for [header, A, B] with B playing it returns 2. With no match it returns 0, which is a
     * header position when the list starts with a header.
     */
    public int refreshCheckeds() {
        playSong = PlayListDataSource.getInstance().getPlaySong();
        List<FmSectionEntity> data = getData();
        int checkPosition = 0;

        if (!CollectionUtils.isEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                FmSectionEntity entity = data.get(i);
                if (!entity.isHeader) {
                    AudioAlbumContentInfoBean fmBean = entity.t;
                    boolean isPlaying = false;
                    if (null != playSong && StringUtils.equals(playSong.getName(), fmBean.title)) {
                        isPlaying = true;
                        checkPosition = i;
                    }
                    fmBean.isCheck = isPlaying;
                }
            }
        }
        return checkPosition;
    }


}
