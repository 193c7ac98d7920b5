/*
 * Binds album cards as square covers sized from the screen width, with the title and a Lottie play
 * animation overlaid on the album marked as checked. The constructor computes the cover side and
 * puts the play animation composition from the assets into Lottie's shared composition cache. Each
 * bind then reuses that cached composition in checkAnims, reloading it synchronously if the cache
 * no longer holds it. Taps on the album-list view go to the adapter's child-click listener.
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

/**
 * 更多页面模版适配器
 */
public class MoreItem2Adapter extends BaseQuickAdapter<AudioAlbumInfoBean, BaseViewHolder> {
    /**
     * This fallback width is used only by the field initialiser below. The constructor replaces
     * both values using the real app screen width.
     */
    private int screenWidth = 375;
    private String animationFileName = "anim_audio_play/data.json";
    private int template2Width = (int)(screenWidth * 0.448);
    public MoreItem2Adapter() {
        super(R.layout.item_more2a4item_layout);
        screenWidth = ScreenUtils.getAppScreenWidth();
        // The cover side is 0.448 of the screen width. A 1080px screen gives (int) 483.84 = 483px
        // for both width and height.
        template2Width = (int)(screenWidth * 0.448);
        // The composition is parsed synchronously on the calling thread, so only the first adapter
        // built pays that cost. Later instances find the entry under the asset path key.
        if (LottieCompositionCache.getInstance().get(animationFileName) == null) {
            LottieResult<LottieComposition> mResult = LottieCompositionFactory.fromAssetSync(ApplicationUtils.getApplication(), animationFileName);
            LottieCompositionCache.getInstance().put(animationFileName, mResult.getValue());
        }
    }
    @Override
    protected void convert(BaseViewHolder helper, AudioAlbumInfoBean item) {
        ShapeableImageView image = helper.getView(R.id.ivCover);
        final LottieAnimationView playView = helper.getView(R.id.audio_anim);
        Glide.with(mContext)
                .load(item.imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent)
                .error(R.color.color_f92)
                .into(image);
        helper.setText(R.id.tv_name, item.title);

        RelativeLayout sRelCover = helper.getView(R.id.sRelCover);
        ViewGroup.LayoutParams layoutParams = sRelCover.getLayoutParams();
        layoutParams.width = template2Width;
        layoutParams.height = template2Width;
        sRelCover.setLayoutParams(layoutParams);
        checkAnims(image,playView,item);
        helper.addOnClickListener(R.id.iv_albumlist);
        // A new touch listener is set on every bind, replacing the one a recycled row carried.
        helper.getView(R.id.item_root).setOnTouchListener(new OnTouchScaleListener(0.87f) {
            @Override
            public boolean onTouchScale(View v, MotionEvent event) {
                return false;
            }
        });
    }
    private void checkAnims(final ShapeableImageView image , final LottieAnimationView playView ,final AudioAlbumInfoBean item){
        image.setVisibility(View.VISIBLE);
        final boolean isPlang = item.isCheck;
        // This is checked again because Lottie's shared LRU cache can evict the entry after
        // construction.
        if (LottieCompositionCache.getInstance().get(animationFileName) == null) {
            LottieResult<LottieComposition> mResult = LottieCompositionFactory.fromAssetSync(ApplicationUtils.getApplication(), animationFileName);
            LottieCompositionCache.getInstance().put(animationFileName, mResult.getValue());
        }
        playView.setComposition(LottieCompositionCache.getInstance().get(animationFileName));
        // Both branches set stroke, animation, visibility and colour filter, so a recycled row
        // that was checked is fully reset when it is bound to an unchecked album.
        if(isPlang){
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
    }
}
