/*
 * Binds a sectioned list of MusicSectionEntity items. Header entities go through convertHead;
 * other items are routed by item type to one of three layouts and bind methods. Each bind method
 * reads the wrapped album from item.t, loads its cover with Glide and sets the selected stroke,
 * color filter and play animation from t.isCheck, using the one Lottie composition cached under
 * animationFileName. Pixel sizes are computed once in the constructor. resetPlayerState clears
 * isCheck in the data and rebinds, and startAnimal and stopAnimal drive a given animation view on
 * the UI thread.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdarex.her.audio.model.MusicSectionEntity;
import com.obdarex.her.audio.util.OnTouchScaleListener;
import com.obdarex.her.herpension.R;
import com.ixrotec.common.ApplicationUtils;

import java.util.List;

public class MoreItemListAdapter extends BaseSectionMultiItemQuickAdapter<MusicSectionEntity, BaseViewHolder> {

    private int template1Width;
    private int template1Height;
    private int template2Width;
    private int template2Height;

    private int screenWidth = 375;
    private String animationFileName = "anim_audio_play/data.json";

    public MoreItemListAdapter() {
        // The header layout goes to the base class and the data starts as null; each template type
        // is then mapped to its own item layout.
        super(R.layout.item_moreaudioitem_header, null);
        addItemType(MusicSectionEntity.TEMPLATE_TYPE_1, R.layout.item_more_album_template_big);
        addItemType(MusicSectionEntity.TEMPLATE_TYPE_2, R.layout.item_more_single_layout);
        addItemType(MusicSectionEntity.TEMPLATE_TYPE_3, R.layout.item_more_album_sleep);
        //大专辑尺寸
        template1Width = SizeUtils.dp2px(360);
        template1Height = SizeUtils.dp2px(228);
        template2Height = SizeUtils.dp2px(174);
        template2Width = template2Height;
        // Replaces the default of 375; bindTemplate3 is where screenWidth is read.
        screenWidth = ScreenUtils.getAppScreenWidth();
        // Parses the asset synchronously on the constructing thread when the cache has no entry,
        // so later binds can reuse the cached composition.
        if (LottieCompositionCache.getInstance().get(animationFileName) == null) {
            LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(ApplicationUtils.getApplication(), animationFileName);
            LottieCompositionCache.getInstance().put(animationFileName, result.getValue());
        }
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MusicSectionEntity item) {
        // A null header is normalized to "" before it is bound.
        if (TextUtils.isEmpty(item.header)) {
            item.header = "";
        }
        helper.setText(R.id.tv_header, item.header);
        // setGone here takes a visibility flag, so the header text is shown only when it is
        // non-empty and is gone otherwise.
        helper.setGone(R.id.tv_header, !TextUtils.isEmpty(item.header));
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicSectionEntity item) {
        int itemType = item.getItemType();
        // An item type outside the three templates matches no case, and nothing is bound for it.
        switch (itemType) {
            case MusicSectionEntity.TEMPLATE_TYPE_1:
                //大专辑
                bindTemplate1(helper, item);
                break;
            case MusicSectionEntity.TEMPLATE_TYPE_2:
                //单条
                bindTemplate2(helper, item);
                break;
            case MusicSectionEntity.TEMPLATE_TYPE_3:
                bindTemplate3(helper, item);
                break;
        }
    }

    /**
     * Binds the large album card. Its look follows t.isCheck, and its cover is requested at the
     * fixed large-card pixel size.
     */
    private void bindTemplate1(BaseViewHolder helper, MusicSectionEntity item) {
        ShapeableImageView imageView = helper.getView(R.id.iv_image);
        LottieAnimationView animationView = helper.getView(R.id.audio_anim);
        imageView.setVisibility(View.VISIBLE);
        // Checked again in case the cached composition is no longer present since the constructor
        // loaded it.
        if (LottieCompositionCache.getInstance().get(animationFileName) == null) {
            LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(ApplicationUtils.getApplication(), animationFileName);
            LottieCompositionCache.getInstance().put(animationFileName, result.getValue());
        }
        animationView.setComposition(LottieCompositionCache.getInstance().get(animationFileName));
        // Both branches set every property, so a recycled holder does not keep the previous item's
        // highlight or running animation.
        if (item.t.isCheck) {
            imageView.setStrokeColorResource(R.color.color_ff9c00);
            animationView.playAnimation();
            animationView.setVisibility(View.VISIBLE);
            imageView.setColorFilter(imageView.getContext().getResources().getColor(R.color.category_select_item_color));
        } else {
            imageView.setStrokeColorResource(R.color.transparent);
            animationView.cancelAnimation();
            animationView.setVisibility(View.GONE);
            imageView.setColorFilter(imageView.getContext().getResources().getColor(R.color.transparent));
        }

        // override asks Glide to load the cover at template1Width x template1Height, e.g. 1080 x
        // 684 px at density 3, instead of the view's measured size.
        Glide.with(mContext)
                .load(item.t.imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent)
                .error(R.color.color_f92)
                .override(template1Width, template1Height)
                .into(imageView);
        View item_root = helper.getView(R.id.item_root);
        // setOnTouchListener replaces the listener from the view's previous item on every bind.
        item_root.setOnTouchListener(new OnTouchScaleListener(0.97f) {
            @Override
            public boolean onTouchScale(View v, MotionEvent event) {
                return false;
            }
        });
    }

    /**
     * Binds a single-item card with a square cover of template2Width x template2Height, plus the
     * title and a child click on iv_albumlist.
     */
    private void bindTemplate2(BaseViewHolder helper, MusicSectionEntity item) {
        View item_root = helper.getView(R.id.item_root);
        item_root.setOnTouchListener(new OnTouchScaleListener(0.97f) {
            @Override
            public boolean onTouchScale(View v, MotionEvent event) {
                return false;
            }
        });
        ShapeableImageView imageView = helper.getView(R.id.iv_image);
        LottieAnimationView animationView = helper.getView(R.id.audio_anim);

        // The same cache re-check as in the other templates, so setComposition receives the cached
        // composition.
        if (LottieCompositionCache.getInstance().get(animationFileName) == null) {
            LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(ApplicationUtils.getApplication(), animationFileName);
            LottieCompositionCache.getInstance().put(animationFileName, result.getValue());
        }
        animationView.setComposition(LottieCompositionCache.getInstance().get(animationFileName));

        imageView.setVisibility(View.VISIBLE);
        // Both branches reset stroke, animation, visibility and color filter for the recycled
        // holder.
        if (item.t.isCheck) {
            imageView.setStrokeColorResource(R.color.color_ff9c00);
            animationView.playAnimation();
            animationView.setVisibility(View.VISIBLE);
            imageView.setColorFilter(imageView.getContext().getResources().getColor(R.color.category_select_item_color));
        } else {
            imageView.setStrokeColorResource(R.color.transparent);
            animationView.cancelAnimation();
            animationView.setVisibility(View.GONE);
            imageView.setColorFilter(imageView.getContext().getResources().getColor(R.color.transparent));
        }
        helper.setText(R.id.tv_name, item.t.title);
        Glide.with(mContext)
                .load(item.t.imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent)
                .error(R.color.color_f92)
                .override(template2Width, template2Height)
                .into(imageView);
        //定义点击事件
        helper.addOnClickListener(R.id.iv_albumlist);
    }

    /**
     * 睡眠
     */
    private void bindTemplate3(BaseViewHolder helper, MusicSectionEntity item) {
        // Unlike the other two templates, the cover here is center-cropped with no size override
        // and falls back to its own default image on error. The card height is set from the screen
        // width.
        ShapeableImageView imageView = helper.getView(R.id.iv_image);
        LottieAnimationView animationView = helper.getView(R.id.audio_anim);
        View item_root = helper.getView(R.id.item_root);
        item_root.setOnTouchListener(new OnTouchScaleListener(0.97f) {
            @Override
            public boolean onTouchScale(View v, MotionEvent event) {
                return false;
            }
        });
        //更改宽高布局
        RelativeLayout relItem = helper.getView(R.id.relItem);
        ViewGroup.LayoutParams layoutParams = relItem.getLayoutParams();
        //高度为屏幕宽度的43.2%
        layoutParams.height = (int) (screenWidth * 0.432);
        relItem.setLayoutParams(layoutParams);
        if (LottieCompositionCache.getInstance().get(animationFileName) == null) {
            LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(ApplicationUtils.getApplication(), animationFileName);
            LottieCompositionCache.getInstance().put(animationFileName, result.getValue());
        }
        animationView.setComposition(LottieCompositionCache.getInstance().get(animationFileName));
        imageView.setVisibility(View.VISIBLE);
        // The selected state is applied exactly as in the other templates, with both branches
        // covering every property.
        if (item.t.isCheck) {
            imageView.setStrokeColorResource(R.color.color_ff9c00);
            animationView.playAnimation();
            animationView.setVisibility(View.VISIBLE);
            imageView.setColorFilter(imageView.getContext().getResources().getColor(R.color.category_select_item_color));
        } else {
            imageView.setStrokeColorResource(R.color.transparent);
            animationView.cancelAnimation();
            animationView.setVisibility(View.GONE);
            imageView.setColorFilter(imageView.getContext().getResources().getColor(R.color.transparent));
        }
        helper.setText(R.id.tv_name, item.t.title);
        Glide.with(mContext)
                .load(item.t.imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent)
                .centerCrop()
                .error(R.mipmap.bg_sleep_default)
                .into(imageView);
        //定义点击事件
        helper.addOnClickListener(R.id.iv_albumlist);
    }

    /**
     * Runs on the UI thread. A view that is already visible and animating is left alone; otherwise
     * the view is made visible and the animation is loaded again by asset name rather than from
     * the cached composition. It is then set to repeat forever, reversing direction at each end,
     * and started.
     */
    private void startAnimal(final LottieAnimationView lottieAnimationView) {
        ThreadUtils.runOnUiThread(() -> {
            // Only the visible-and-animating case returns early; a hidden view, even one still
            // animating, is restarted from scratch.
            if (lottieAnimationView.getVisibility() == View.VISIBLE) {
                if (lottieAnimationView.isAnimating()) {
                    return;
                }
            }
            lottieAnimationView.setVisibility(View.VISIBLE);
            // Cancelling first stops any run before the animation is reloaded and its repeat
            // settings are changed.
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.setAnimation("anim_audio_play/data.json");
            lottieAnimationView.setImageAssetsFolder(null);
            lottieAnimationView.setRepeatMode(ValueAnimator.REVERSE);
            lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
            //播放动画
            lottieAnimationView.playAnimation();
        });
    }

    /**
     * Cancels and hides the given animation view. The work goes through ThreadUtils.runOnUiThread,
     * so callers may be on any thread.
     */
    public void stopAnimal(final LottieAnimationView lottieAnimationView) {
        ThreadUtils.runOnUiThread(() -> {
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.setVisibility(View.GONE);
        });
    }

    /**
     * 当前页的播放状态重置
     */
    public void resetPlayerState() {
        // getData returns the adapter's own list, so isCheck is cleared on the bound entities
        // themselves rather than on a copy.
        List<MusicSectionEntity> fmPlayData = getData();
        for (MusicSectionEntity data : fmPlayData) {
            // Entities with no wrapped album have no selected state to clear and are skipped.
            if (data.t != null) {
                data.t.isCheck = false;
            }
        }
        // Rebinds every row, so each album row takes its unselected branch, cancelling and hiding
        // its animation and removing the highlight.
        notifyDataSetChanged();
    }
}
