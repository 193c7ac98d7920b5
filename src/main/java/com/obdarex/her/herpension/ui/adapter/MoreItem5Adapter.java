/*
 * Binds audio album rows into a RecyclerView. For each AudioAlbumInfoBean it loads the cover with
 * Glide, fills in the title and description, sizes the row from the screen width and shows the row
 * as selected or not. The selected look comes from the bean's isCheck. Every row's animation view
 * uses the one Lottie composition kept in LottieCompositionCache under animationFileName. The
 * constructor loads that composition from assets, so binding can normally reuse the cached copy.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdarex.her.audio.model.AudioAlbumInfoBean;
import com.obdarex.her.audio.util.OnTouchScaleListener;
import com.obdarex.her.herpension.R;
import com.ixrotec.common.ApplicationUtils;

public class MoreItem5Adapter extends BaseQuickAdapter<AudioAlbumInfoBean, BaseViewHolder> {
    private int screenWidth = 375;
    private int template2Width;
    private int template2Height;
    private String animationFileName = "anim_audio_play/data.json";

    public MoreItem5Adapter() {
        super(R.layout.item_more5item_layout);
        screenWidth = ScreenUtils.getAppScreenWidth();
        // Row size is a fixed share of the app screen width, truncated to int. On a 1080 px wide
        // screen the row is 976 px wide (1080 * 0.904 = 976.32) and 253 px high (1080 * 0.235 =
        // 253.8).
        template2Width = (int) (ScreenUtils.getAppScreenWidth() * 0.904);
        template2Height = (int) (ScreenUtils.getAppScreenWidth() * 0.235);

        // fromAssetSync parses on the calling thread, so building the adapter blocks until the
        // asset is read unless the composition is already cached.
        if (LottieCompositionCache.getInstance().get(animationFileName) == null) {
            LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(ApplicationUtils.getApplication(), animationFileName);
            LottieCompositionCache.getInstance().put(animationFileName, result.getValue());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioAlbumInfoBean item) {
        ShapeableImageView imageView = helper.getView(R.id.ivCover);
        LottieAnimationView animationView = helper.getView(R.id.audio_anim);

        Glide.with(mContext)
                .load(item.imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent)
                .error(R.color.color_f92)
                .into(imageView);

        helper.setText(R.id.tvTitle, item.title);
        helper.setText(R.id.tvDesc, item.content);
        //布局宽高
        LinearLayout relRoot = helper.getView(R.id.sRelRoot);
        // The existing layout params are reused, which keeps the type the parent expects; only
        // width and height are overwritten.
        ViewGroup.LayoutParams layoutParams = relRoot.getLayoutParams();
        layoutParams.width = template2Width;
        layoutParams.height = template2Height;
        relRoot.setLayoutParams(layoutParams);
        //sRelCover宽高
        RelativeLayout relCover = helper.getView(R.id.sRelCover);
        ViewGroup.LayoutParams layoutParamsCover = relCover.getLayoutParams();
        // The cover box is a square whose side is the row height, e.g. 253 x 253 px beside a 976
        // px wide row.
        layoutParamsCover.width = template2Height;
        layoutParamsCover.height = template2Height;
        relCover.setLayoutParams(layoutParamsCover);
        checkAnims(imageView, animationView, item);
        //定义点击事件
        helper.addOnClickListener(R.id.iv_albumlist);
        //按压缩放效果
        View item_root = helper.getView(R.id.item_root);
        // setOnTouchListener replaces the listener left from the view's previous item, so each
        // bind installs a fresh one.
        item_root.setOnTouchListener(new OnTouchScaleListener(0.87f) {
            @Override
            public boolean onTouchScale(View v, MotionEvent event) {
                return false;
            }
        });
    }

    /**
     * Called at the end of each bind. Sets the cover's stroke, color filter and play animation
     * from item.isCheck.
     */
    private void checkAnims(ShapeableImageView imageView, LottieAnimationView animationView, AudioAlbumInfoBean item) {
        imageView.setVisibility(View.VISIBLE);
        // Checked again here in case the composition is no longer in the cache since the
        // constructor ran.
        if (LottieCompositionCache.getInstance().get(animationFileName) == null) {
            LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(ApplicationUtils.getApplication(), animationFileName);
            LottieCompositionCache.getInstance().put(animationFileName, result.getValue());
        }
        animationView.setComposition(LottieCompositionCache.getInstance().get(animationFileName));
        // Both branches set stroke, animation, visibility and color filter, because the holder is
        // recycled and would otherwise keep the previous item's selected look.
        if (item.isCheck) {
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
    }
}
