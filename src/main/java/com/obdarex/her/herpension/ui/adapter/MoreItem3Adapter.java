/*
 * Binds sleep album cards whose item container height is derived from the screen width. Each card
 * shows the title, a centre-cropped cover with a fallback image, and a Lottie play animation on
 * the album marked as checked. The constructor precomputes sizes from the screen width and fills
 * Lottie's shared composition cache from the assets. bindTemplate3 reuses that entry and reloads
 * it synchronously if the cache has dropped it. Taps on the album-list view reach the adapter's
 * child-click listener.
 */
package com.obdarex.her.herpension.ui.adapter;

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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdarex.her.audio.model.AudioAlbumInfoBean;
import com.obdarex.her.audio.util.OnTouchScaleListener;
import com.obdarex.her.herpension.R;
import com.ixrotec.common.ApplicationUtils;

public class MoreItem3Adapter extends BaseQuickAdapter<AudioAlbumInfoBean, BaseViewHolder> {
    /**
     * This fallback is replaced in the constructor by the app screen width, and every size below
     * is derived from it.
     */
    private int screenWidth = 375;
    private String animationFileName = "anim_audio_play/data.json";
    private int template2Width;
    private int template2Height;
    public MoreItem3Adapter() {
        super(R.layout.item_more_album_sleep);
        screenWidth = ScreenUtils.getAppScreenWidth();
        template2Width = (int)(screenWidth * 0.619);
        template2Height = (int)(screenWidth * 0.747);
        if (LottieCompositionCache.getInstance().get(animationFileName) == null) {
            LottieResult<LottieComposition> mResult = LottieCompositionFactory.fromAssetSync(ApplicationUtils.getApplication(), animationFileName);
            LottieCompositionCache.getInstance().put(animationFileName, mResult.getValue());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioAlbumInfoBean item) {
        bindTemplate3(helper,item);
        helper.addOnClickListener(R.id.iv_albumlist);
    }

    private void bindTemplate3(BaseViewHolder helper, AudioAlbumInfoBean item) {
        ShapeableImageView image = helper.getView(R.id.iv_image);
        final LottieAnimationView playView = helper.getView(R.id.audio_anim);
        // The listener is replaced on every bind so a recycled row does not keep one from its
        // previous use. The scale factor here is 0.97.
        helper.getView(R.id.item_root).setOnTouchListener(new OnTouchScaleListener(0.97f) {
            @Override
            public boolean onTouchScale(View v, MotionEvent event) {
                return false;
            }
        });

        RelativeLayout sRelCover = helper.getView(R.id.relItem);
        ViewGroup.LayoutParams layoutParams = sRelCover.getLayoutParams();
        // The container height is 0.432 of the screen width, so a 1080px screen gives (int) 466.56
        // = 466px. It is reset on every bind because rows are recycled.
        layoutParams.height = (int)(screenWidth * 0.432);
        sRelCover.setLayoutParams(layoutParams);
        // The shared Lottie cache can evict entries, so the composition is looked up again. If it
        // is gone, it is parsed synchronously from the asset before it is set.
        if (LottieCompositionCache.getInstance().get(animationFileName) == null) {
            LottieResult<LottieComposition> mResult = LottieCompositionFactory.fromAssetSync(ApplicationUtils.getApplication(), animationFileName);
            LottieCompositionCache.getInstance().put(animationFileName, mResult.getValue());
        }
        playView.setComposition(LottieCompositionCache.getInstance().get(animationFileName));
        image.setVisibility(View.VISIBLE);
        // Both branches set stroke, animation, visibility and colour filter, so no highlight from
        // a recycled checked row survives.
        if(item.isCheck){
            image.setStrokeColorResource(R.color.color_ff9c00);
            playView.playAnimation();
            playView.setVisibility(View.VISIBLE);
            image.setColorFilter(image.getContext().getResources().getColor(R.color.category_select_item_color));
        }else{
            image.setStrokeColorResource(R.color.transparent);
            playView.cancelAnimation();
            playView.setVisibility(View.GONE);
            image.setColorFilter(image.getContext().getResources().getColor(R.color.transparent));
        }
        helper.setText(R.id.tv_name, item.title);
        // The cover loads after the highlight is applied. The transparent placeholder shows while
        // it loads, and the mipmap replaces the cover only if the load fails.
        Glide.with(mContext)
                .load(item.imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent)
                .centerCrop()
                .error(R.mipmap.bg_sleep_default)
                .into(image);
        helper.addOnClickListener(R.id.iv_albumlist);
    }
}
