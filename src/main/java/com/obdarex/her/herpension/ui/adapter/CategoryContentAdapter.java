/*
 * Renders a category's albums as covers with titles and highlights the album whose isCheck is set,
 * using an orange stroke, a tint and a Lottie play animation. The animation comes from a
 * composition held in LottieCompositionCache under its asset path, and it is loaded synchronously
 * from assets whenever that entry is missing.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdarex.her.audio.model.AudioAlbumInfoBean;
import com.obdarex.her.herpension.R;
import com.ixrotec.common.ApplicationUtils;

public class CategoryContentAdapter extends BaseQuickAdapter<AudioAlbumInfoBean, BaseViewHolder> {

    private String animationFileName = "anim_audio_play/data.json";

    public CategoryContentAdapter() {
        super(R.layout.item_categorycontent_layout);
        // Filling the cache here means the first bind normally finds the composition ready; the
        // synchronous load runs on whatever thread builds the adapter.
        if (LottieCompositionCache.getInstance().get(animationFileName) == null) {
            LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(ApplicationUtils.getApplication(), animationFileName);
            LottieCompositionCache.getInstance().put(animationFileName, result.getValue());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioAlbumInfoBean item) {
        ShapeableImageView ivCover = helper.getView(R.id.ivCover);
        LottieAnimationView anim = helper.getView(R.id.audio_anim);
        Glide.with(mContext).load(item.imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent)
                .error(R.color.color_f92)
                .into(ivCover);

        helper.setText(R.id.tv_name, item.title);

        checkAnims(ivCover, anim, item);
        // The album button's taps are delivered through the adapter's child-click listener.
        helper.addOnClickListener(R.id.iv_albumlist);
    }

    private void checkAnims(ShapeableImageView ivCover, LottieAnimationView lot, AudioAlbumInfoBean bean) {
        // The cover is forced visible on every bind, whatever state a recycled view had.
        ivCover.setVisibility(View.VISIBLE);

        // Checked again here in case the cache no longer holds the entry when the row is bound.
        if (LottieCompositionCache.getInstance().get(animationFileName) == null) {
            LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(ApplicationUtils.getApplication(), animationFileName);
            LottieCompositionCache.getInstance().put(animationFileName, result.getValue());
        }

        lot.setComposition(LottieCompositionCache.getInstance().get(animationFileName));

        // A checked album gets the orange stroke, plays the animation and tints the cover; an
        // unchecked one clears the stroke and tint and hides the cancelled animation.
        if (bean.isCheck) {
            ivCover.setStrokeColorResource(R.color.color_ff9c00);
            lot.playAnimation();
            lot.setVisibility(View.VISIBLE);
            ivCover.setColorFilter(ivCover.getContext().getResources().getColor(R.color.category_select_item_color));
        } else {
            ivCover.setStrokeColorResource(R.color.transparent);
            lot.cancelAnimation();
            lot.setVisibility(View.GONE);
            ivCover.setColorFilter(ivCover.getContext().getResources().getColor(R.color.transparent));
        }
    }
}
