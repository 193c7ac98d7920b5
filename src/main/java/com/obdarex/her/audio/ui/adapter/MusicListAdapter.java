/*
 * Shows music albums in sections. Headers use item_music_header, TEMPLATE_TYPE_1 rows show a large
 * 360x228dp cover, and TEMPLATE_TYPE_2 rows show a 174dp square cover with a title. Both templates
 * highlight the checked item with an orange stroke, a tint and a looping animation, and clear all
 * three otherwise. The animation helpers post to the UI thread and restart only a view that is
 * hidden or stopped.
 */
package com.obdarex.her.audio.ui.adapter;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.model.MusicSectionEntity;
import com.obdarex.her.audio.util.OnTouchScaleListener;

public class MusicListAdapter extends BaseSectionMultiItemQuickAdapter<MusicSectionEntity,
        BaseViewHolder> {

    /**
     * Decode sizes in pixels, converted once from dp in the constructor so that each Glide request
     * matches its template's cover size.
     */
    private int template1Width;
    private int template1Height;
    private int template2Width;
    private int template2Height;
    public MusicListAdapter() {
        // Null initial data; sections are supplied later.
        super(R.layout.item_music_header, null);
        addItemType(MusicSectionEntity.TEMPLATE_TYPE_1, R.layout.item_audio_album_template_1);
        addItemType(MusicSectionEntity.TEMPLATE_TYPE_2, R.layout.item_audio_album_template_2);
        template1Width = SizeUtils.dp2px(360.0f);
        template1Height = SizeUtils.dp2px(228.0f);
        template2Width = template2Height = SizeUtils.dp2px(174.0f);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MusicSectionEntity item) {

        // A null header becomes "" so the header view is hidden below instead of receiving null.
        if(TextUtils.isEmpty(item.header)){
            item.header = "";
        }
        helper.setText(R.id.tv_header, item.header);
        // The header is visible only when its text is non-empty.
        helper.setGone(R.id.tv_header, !TextUtils.isEmpty(item.header));

    }


    @Override
    protected void convert(BaseViewHolder holder, MusicSectionEntity item) {
        // Item types other than the two templates are left unbound and keep whatever their layout
        // defines.
        switch (item.getItemType()) {
            case MusicSectionEntity.TEMPLATE_TYPE_1:
                bindTemplate1(holder, item);
                break;
            case MusicSectionEntity.TEMPLATE_TYPE_2:
                bindTemplate2(holder, item);
                break;
            default:
                break;
        }
    }

    private void bindTemplate1(BaseViewHolder holder, MusicSectionEntity item) {
        ShapeableImageView imageView = holder.getView(R.id.iv_image);
        LottieAnimationView animationView = holder.getView(R.id.audio_anim);
        imageView.setVisibility(View.VISIBLE);
        // Both branches reset stroke, animation and tint, so a recycled row does not keep another
        // album's highlight.
        if (item.t.isCheck) {
            imageView.setStrokeColorResource(R.color.color_ff9c00);
            startAnimal(animationView);
            imageView.setColorFilter(imageView.getContext().getResources().getColor(R.color.category_select_item_color));
        } else {
            imageView.setStrokeColorResource(R.color.transparent);
            stopAnimal(animationView);
            imageView.setColorFilter(imageView.getContext().getResources().getColor(R.color.transparent));
        }

        // Template 1 decodes at 360x228dp and falls back to the default cover drawable on error.
        Glide.with(mContext).load(item.t.imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent)
                .error(R.mipmap.ic_default_cover)
                .override(template1Width, template1Height)
                .into(imageView);
        // The root gets a touch-scale listener with factor 0.97; its hook returns false.
        holder.getView(R.id.item_root).setOnTouchListener(new OnTouchScaleListener(0.97f) {
            @Override
            public boolean onTouchScale(View v, MotionEvent event) {
                return false;
            }
        });

    }


    /**
     * Works like template 1 but also sets the title, decodes a 174dp square and shows a solid
     * color on error.
     */
    private void bindTemplate2(BaseViewHolder holder, MusicSectionEntity item) {
        ShapeableImageView imageView = holder.getView(R.id.iv_image);
        LottieAnimationView animationView = holder.getView(R.id.audio_anim);
        imageView.setVisibility(View.VISIBLE);
        if (item.t.isCheck) {
            imageView.setStrokeColorResource(R.color.color_ff9c00);
            startAnimal(animationView);
            imageView.setColorFilter(imageView.getContext().getResources().getColor(R.color.category_select_item_color));
        } else {
            imageView.setStrokeColorResource(R.color.transparent);
            stopAnimal(animationView);
            imageView.setColorFilter(imageView.getContext().getResources().getColor(R.color.transparent));
        }
        // item.t carries the album bean for this row.
        holder.setText(R.id.tv_name, item.t.title);

        Glide.with(mContext).load(item.t.imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent)
                .error(R.color.color_f92)
                .override(template2Width, template2Height)
                .into(imageView);

        holder.getView(R.id.item_root).setOnTouchListener(new OnTouchScaleListener(0.97f) {
            @Override
            public boolean onTouchScale(View v, MotionEvent event) {
                return false;
            }
        });

    }


    /**
     * Skips the restart when the view is visible and running, so binding the playing album again
     * does not reset its loop. Otherwise it shows the view and loops the asset forward and
     * backward without end.
     */
    private void startAnimal(LottieAnimationView animationView) {
        ThreadUtils.runOnUiThread(() -> {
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
