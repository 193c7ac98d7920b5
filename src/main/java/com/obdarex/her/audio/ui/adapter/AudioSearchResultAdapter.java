/*
 * Binds search results as rows whose cover is cleared to a transparent placeholder and whose
 * playing indicator follows each item's isCheck flag. convert chooses startAnimal or stopAnimal
 * for each row. Both helpers post their work to the UI thread, so the indicator state of a
 * recycled row is settled on its next bind.
 */
package com.obdarex.her.audio.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.model.MusicContentBean;
import com.ixrotec.common.util.GlideUtils;

public class AudioSearchResultAdapter extends BaseQuickAdapter<MusicContentBean, BaseViewHolder> {
    public AudioSearchResultAdapter() {
        super(R.layout.item_audiosearch_result);
    }

    @Override
    protected void convert(BaseViewHolder holder, MusicContentBean item) {
        ImageView imageView = holder.getView(R.id.iv_cover);
        GlideUtils.setImage(imageView.getContext(), imageView, "", R.drawable.transparent);
        LottieAnimationView animationView = holder.getView(R.id.audio_anim);
        // Rows are recycled, so both branches are needed to reset a view that last showed another
        // item.
        if (item.isCheck) {
            startAnimal(animationView);
        } else {
            stopAnimal(animationView);
        }
    }

    private void startAnimal(LottieAnimationView animationView) {
        ThreadUtils.runOnUiThread(() -> {
            // Restarts only when the view is hidden or stopped, so binding a checked row again
            // does not reset a loop that is already running.
            if (animationView.getVisibility() != View.VISIBLE || !animationView.isAnimating()) {
                animationView.setVisibility(View.VISIBLE);
                animationView.cancelAnimation();
                animationView.setAnimation("anim_audio_play/data.json");
                animationView.setImageAssetsFolder(null);
                // REVERSE with INFINITE plays the animation forward, then backward, without end.
                animationView.setRepeatMode(LottieDrawable.REVERSE);
                animationView.setRepeatCount(LottieDrawable.INFINITE);
                animationView.playAnimation();
            }
        });
    }

    public void stopAnimal(LottieAnimationView animationView) {
        ThreadUtils.runOnUiThread(() -> {
            animationView.cancelAnimation();
            animationView.setVisibility(View.GONE);
        });
    }
}
