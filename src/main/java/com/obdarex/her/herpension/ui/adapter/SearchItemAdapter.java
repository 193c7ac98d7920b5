/*
 * Shows AudioAlbumInfoBean rows with a cover image, a title and a Lottie playback animation whose
 * state follows the bean's isCheck flag on every bind. Taps on the album-list icon are registered
 * as child clicks, separate from row clicks. Both animation helpers post their work through
 * ThreadUtils.runOnUiThread, so they touch the view on the main thread.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.audio.model.AudioAlbumInfoBean;
import com.obdarex.her.herpension.R;

public class SearchItemAdapter extends BaseQuickAdapter<AudioAlbumInfoBean, BaseViewHolder> {

    public SearchItemAdapter() {
        super(R.layout.item_search_single_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioAlbumInfoBean item) {
        // Registering this child id lets the adapter's child-click listener tell icon taps apart
        // from taps on the rest of the row.
        helper.addOnClickListener(R.id.iv_albumlist);
        ImageView ivNextUpCover = helper.getView(R.id.ivCover);
        // DiskCacheStrategy.ALL caches both the source and the transformed image; a failed load
        // shows a colour resource instead of a drawable.
        Glide.with(mContext).load(item.imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent)
                .error(R.color.color_f92)
                .into(ivNextUpCover);

        LottieAnimationView ivNextUpAudioAnim = helper.getView(R.id.audioAnim1);
        // Because views are recycled, every bind must either start or stop the animation, or a
        // reused row could keep the previous item's state.
        if (item.isCheck) {
            //执行加载音频动画
            startAnimal(ivNextUpAudioAnim);
        } else {
            //取消加载音频动画
            stopAnimal(ivNextUpAudioAnim);
        }
        // Concatenating with "" passes a String even when title is null, which then shows as the
        // text "null".
        helper.setText(R.id.tvTitle, item.title + "");
    }

    private void startAnimal(LottieAnimationView audioAnim1) {
        ThreadUtils.runOnUiThread(
                () -> {
                    // Returning early when the animation is already visible and running keeps a
                    // rebind of the same checked row from restarting it at the first frame.
                    if (audioAnim1.getVisibility() == View.VISIBLE && audioAnim1.isAnimating()) {
                        return;
                    }
                    audioAnim1.setVisibility(View.VISIBLE);
                    // Cancels before loading the composition so the restarted animation begins
                    // from a clean state.
                    audioAnim1.cancelAnimation();
                    audioAnim1.setAnimation("anim_audio_play/data.json");
                    audioAnim1.setImageAssetsFolder(null);
                    // REVERSE with INFINITE plays forward then backward with no end, until
                    // stopAnimal cancels it.
                    audioAnim1.setRepeatMode(LottieDrawable.REVERSE);
                    audioAnim1.setRepeatCount(LottieDrawable.INFINITE);
                    audioAnim1.playAnimation();
                });
    }

    public void stopAnimal(LottieAnimationView audioAnim1) {
        ThreadUtils.runOnUiThread(
                () -> {
                    // Cancelling before hiding stops the repeat loop instead of only making it
                    // invisible.
                    audioAnim1.cancelAnimation();
                    audioAnim1.setVisibility(View.GONE);
                });
    }

}
