/*
 * Binds SearchItemBean rows of two item types, each with its own layout. Type 1 rows get their
 * layout with no data bound, while type 2 rows show an album's cover, title and content from the
 * bean's data field.
 */
package com.obdarex.her.herpension.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdarex.her.audio.model.AudioAlbumInfoBean;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.SearchItemBean;
import com.ixrotec.common.util.GlideUtils;

import java.util.List;

public class SearchAdapter extends BaseMultiItemQuickAdapter<SearchItemBean, BaseViewHolder> {
    public SearchAdapter(List<SearchItemBean> list) {
        super(list);
        // These type numbers must match what getItemType returns on the beans, since the type
        // picks the layout.
        addItemType(1, R.layout.search_adapter_item_1);
        addItemType(2, R.layout.search_adapter_item_2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchItemBean item) {
        if(item.getItemType()==1){

        }else if(item.getItemType()==2){
            bindItemData(helper,item.data);

        }
    }

    /**
     * Loads imgUrl through GlideUtils with a transparent placeholder, then writes title and
     * content into the two text views; album is read without a null check.
     */
    public void bindItemData(BaseViewHolder holder, AudioAlbumInfoBean album) {
        ShapeableImageView ivPicture = holder.getView(R.id.ivPicture);
        GlideUtils.setImage(ivPicture.getContext(),ivPicture,album.imgUrl,R.drawable.transparent);
        holder.setText(R.id.name_tv,album.title);
        holder.setText(R.id.singer_tv,album.content);
    }
}
