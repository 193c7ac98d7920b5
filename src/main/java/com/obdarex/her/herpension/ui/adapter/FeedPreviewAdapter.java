/*
 * Shows preview thumbnails of picked LocalMedia items. An item carrying a Base64 image string is
 * decoded straight into a bitmap. Any other item is loaded with Glide from its available path.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

public class FeedPreviewAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public FeedPreviewAdapter() {
        super(R.layout.item_feedprewiew);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {

        final ImageView ivCover = helper.getView(R.id.ivCover);
        if(StringUtils.isEmpty(item.getDbImg())){
            // Content-scheme paths that were neither cropped nor compressed are loaded as a Uri;
            // every other path goes in as a plain string. Glide caches both source and transformed
            // data and shows the f6 color until the image is ready.
            final String path = item.getAvailablePath();
            Glide.with(helper.itemView.getContext())
                    .load(PictureMimeType.isContent(path) && !item.isCut() && !item.isCompressed() ? (Object) Uri.parse(path) : (Object) path)
                    .optionalCenterInside()
                    .placeholder(R.color.app_color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivCover);
        }else {
            // The stored string is Base64-decoded to bytes and turned into a Bitmap on the binding
            // thread.
            Bitmap bitmap = ImageUtils.bytes2Bitmap(EncodeUtils.base64Decode(item.getDbImg()));
           ivCover.setImageBitmap(bitmap);
        }


    }
}
