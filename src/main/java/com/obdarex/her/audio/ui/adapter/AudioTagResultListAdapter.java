/*
 * Shows albums as square covers with titles. A checked item gets an orange stroke, a tint and a
 * looping playback animation, and an unchecked item has all three cleared. Covers load through
 * Glide at a fixed 174dp square. The animation helpers post to the UI thread, so the start check
 * sees the view's current state.
 */
package com.obdarex.her.audio.ui.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.model.AudioAlbumInfoBean;
import com.obdarex.her.audio.util.OnTouchScaleListener;

/**
 * 标签展示结果adapter 模板2
 */
public class AudioTagResultListAdapter extends BaseQuickAdapter<AudioAlbumInfoBean, BaseViewHolder> {
    /**
     * Decode size in pixels, computed once from 174dp so every bind asks Glide for the same square
     * size.
     */
    private int itemWidth;

    public AudioTagResultListAdapter() {
        super(R.layout.item_music_content);
        itemWidth = SizeUtils.dp2px(174.0f);
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioAlbumInfoBean item) {
        ShapeableImageView imageView = holder.getView(R.id.iv_image);
        LottieAnimationView animationView = holder.getView(R.id.audio_anim);
        // Set visible on every bind because the view holder may be recycled.
        imageView.setVisibility(View.VISIBLE);
        // Both branches set stroke, animation and filter, so a recycled row never keeps the
        // previous item's highlight.
        if (item.isCheck) {
            imageView.setStrokeColorResource(R.color.color_ff9c00);
            startAnimal(animationView);
            imageView.setColorFilter(imageView.getContext().getResources().getColor(R.color.category_select_item_color));
        } else {
            imageView.setStrokeColorResource(R.color.transparent);
            stopAnimal(animationView);
            imageView.setColorFilter(imageView.getContext().getResources().getColor(R.color.transparent));
        }
        holder.setText(R.id.tv_name, item.title);

        // DiskCacheStrategy.ALL caches both the source and the resized image. override decodes at
        // itemWidth square, and on failure the view shows a solid color.
        Glide.with(mContext).load(item.imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent)
                .error(R.color.color_f92)
                .override(itemWidth, itemWidth)
                .into(imageView);

        // The root gets a touch-scale listener with factor 0.97; its hook returns false.
        holder.getView(R.id.item_root).setOnTouchListener(new OnTouchScaleListener(0.97f) {
            @Override
            public boolean onTouchScale(View v, MotionEvent event) {
                return false;
            }
        });

    }

    private void startAnimal(LottieAnimationView animationView) {
        ThreadUtils.runOnUiThread(() -> {
            // Skips the restart when the view is already visible and running, so binding a checked
            // row again keeps its loop going.
            if (animationView.getVisibility() != View.VISIBLE || !animationView.isAnimating()) {
                animationView.setVisibility(View.VISIBLE);
                animationView.cancelAnimation();
                animationView.setAnimation("anim_audio_play/data.json");
                animationView.setImageAssetsFolder(null);
                animationView.setRepeatMode(LottieDrawable.REVERSE);
                animationView.setRepeatCount(LottieDrawable.INFINITE);
                animationView.playAnimation();
            }
        });
    }

    /**
     * Cancels the animation and hides the view with GONE, so it takes no space in unchecked rows.
     */
    public void stopAnimal(LottieAnimationView animationView) {
        ThreadUtils.runOnUiThread(() -> {
            animationView.cancelAnimation();
            animationView.setVisibility(View.GONE);
        });
    }

}
