/*
 * Shows a sectioned recommendation list: section headers plus rows of type 1 with a cover, a title
 * and a Lottie audio animation. A row's animation plays while its isCheck flag is set and is
 * stopped and hidden otherwise, so toggling that flag and rebinding the row drives playback. Taps
 * on iv_albumlist reach the base adapter's child-click listener.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.section.Album1SectionEntity;

public class RecommendAdapter extends BaseSectionMultiItemQuickAdapter<Album1SectionEntity, BaseViewHolder> {

    public RecommendAdapter() {
        super(R.layout.item_moreitem_header, null);
        addItemType(1, R.layout.item_search_single_layout);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, Album1SectionEntity item) {
        // Null headers become empty strings, and the header view is gone whenever the header is
        // empty.
        if (TextUtils.isEmpty(item.header)) {
            item.header = "";
        }
        helper.setText(R.id.tv_header, item.header);
        helper.setGone(R.id.tv_header, !TextUtils.isEmpty(item.header));
    }

    @Override
    protected void convert(BaseViewHolder helper, Album1SectionEntity item) {
        switch (item.getItemType()) {
            case 1:
                bindTemplate1(helper, item);
                break;
        }
    }

    private void bindTemplate1(BaseViewHolder helper, Album1SectionEntity item) {
        // Registered on every bind so the base adapter's child-click listener receives taps on
        // this view.
        helper.addOnClickListener(R.id.iv_albumlist);
        ImageView ivCover = helper.getView(R.id.ivCover);
        Glide.with(mContext).load(item.t.imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent)
                .error(R.color.color_f92)
                .into(ivCover);

        LottieAnimationView audioAnim1 = helper.getView(R.id.audioAnim1);
        if (item.t.isCheck) {
            startAnimal(audioAnim1);
        } else {
            stopAnimal(audioAnim1);
        }
        helper.setText(R.id.tvTitle, "" + item.t.title);
    }

    private void startAnimal(LottieAnimationView animView) {
        ThreadUtils.runOnUiThread(() -> {
            // Returns early when the view is already visible and playing, so rebinding a playing
            // row does not restart it from the first frame.
            if (animView.getVisibility() == View.VISIBLE && animView.isAnimating()) {
                return;
            } else {
                animView.setVisibility(View.VISIBLE);
            }
            animView.cancelAnimation();
            animView.setAnimation("anim_audio_play/data.json");
            animView.setImageAssetsFolder(null);
            // Reverse mode with infinite repeat makes the animation play forward and back until
            // stopAnimal cancels it.
            animView.setRepeatMode(ValueAnimator.REVERSE);
            animView.setRepeatCount(ValueAnimator.INFINITE);
            animView.playAnimation();
        });
    }

    /**
     * Cancels the animation and hides the view. Because the view ends up gone, a later startAnimal
     * skips the early return and restarts the animation.
     */
    public void stopAnimal(LottieAnimationView animView) {
        ThreadUtils.runOnUiThread(() -> {
            animView.cancelAnimation();
            animView.setVisibility(View.GONE);
        });
    }
}
