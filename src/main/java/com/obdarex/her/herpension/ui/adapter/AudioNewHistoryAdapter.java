/*
 * Lists recently played audio with cover, title, a played-to percentage and a listen button, and
 * highlights the entry whose isCheck is set with a stroke, a tint and the shared Lottie play
 * animation. Delete and listen taps go to the child-click listener. resetPlayState clears the play
 * flags of every item, so a later refresh draws all of them as stopped.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.obdarex.her.audio.utils.BigDecimalUtils;
import com.obdarex.her.herpension.R;
import com.ixrotec.common.ApplicationUtils;
import com.ixrotec.common.util.GlideUtils;

import java.util.List;

public class AudioNewHistoryAdapter extends BaseQuickAdapter<AudioEntity, BaseViewHolder> {

    private String animationFileName = "anim_audio_play/data.json";

    public AudioNewHistoryAdapter() {
        super(R.layout.item_audiohistory);
        if (LottieCompositionCache.getInstance().get(animationFileName) == null) {
            LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(ApplicationUtils.getApplication(), animationFileName);
            LottieCompositionCache.getInstance().put(animationFileName, result.getValue());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioEntity item) {
        helper.addOnClickListener(R.id.ivDel);
        helper.addOnClickListener(R.id.tvListen);
        ShapeableImageView ivCover = helper.getView(R.id.iv_image);
        TextView tvListen = helper.getView(R.id.tvListen);
        TextView tvContent = helper.getView(R.id.tvContent);
        LottieAnimationView anim = helper.getView(R.id.audio_anim);

        String progressPer;
        // The percentage comes from BigDecimalUtils.divide with the duration multiplied by 1000;
        // zero or negative values, or a failure in the division, fall back to "1%".
        if (item.getProgress() > 0 && item.getDuration() > 0) {
            try {
                progressPer = BigDecimalUtils.divide(item.getProgress(), item.getDuration() * 1000);
            } catch (Exception e) {
                e.printStackTrace();
                progressPer = "1%";
            }
        } else {
            progressPer = "1%";
        }

        // A result containing "00" is shown unchanged; otherwise every "0" is replaced by "1", so
        // "100%" stays while "30%" becomes "31%".
        tvContent.setText("播至" + (progressPer.contains("00") ? progressPer : (progressPer.contains("0") ? progressPer.replace("0", "1") : progressPer)));

        // The progress text is hidden when the duration is not positive, which is also when the
        // "1%" fallback was used.
        tvContent.setVisibility(item.getDuration() > 0 ? View.VISIBLE : View.GONE);
        GlideUtils.setImage(mContext, ivCover, item.getCover(), R.drawable.transparent, R.mipmap.ic_default_cover);
        helper.setText(R.id.tv_title, item.getName());

        // Checked again on each bind in case the composition has left the cache since the
        // constructor stored it.
        if (LottieCompositionCache.getInstance().get(animationFileName) == null) {
            LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(ApplicationUtils.getApplication(), animationFileName);
            LottieCompositionCache.getInstance().put(animationFileName, result.getValue());
        }

        anim.setComposition(LottieCompositionCache.getInstance().get(animationFileName));

        // The listen button text and the highlight both follow isCheck.
        if (item.isCheck) {
            tvListen.setText("停止播放");
            ivCover.setStrokeColorResource(R.color.color_ff9c00);
            anim.playAnimation();
            anim.setVisibility(View.VISIBLE);
            ivCover.setColorFilter(ivCover.getContext().getResources().getColor(R.color.category_select_item_color));
        } else {
            tvListen.setText("继续听");
            ivCover.setStrokeColorResource(R.color.transparent);
            anim.cancelAnimation();
            anim.setVisibility(View.GONE);
            ivCover.setColorFilter(ivCover.getContext().getResources().getColor(R.color.transparent));
        }
    }

    /**
     * Runs on the UI thread and does nothing if the view is already visible and animating;
     * otherwise it reloads the animation from the asset and plays it forever in reverse-repeating
     * mode, since a repeat count of -1 is infinite.
     */
    private void startAnimal(LottieAnimationView animationView) {
        ThreadUtils.runOnUiThread(() -> {
            if (animationView.getVisibility() == View.VISIBLE && animationView.isAnimating()) {
                return;
            }
            animationView.setVisibility(View.VISIBLE);
            animationView.cancelAnimation();
            animationView.setAnimation(animationFileName);
            animationView.setImageAssetsFolder(null);
            animationView.setRepeatMode(ValueAnimator.REVERSE);
            animationView.setRepeatCount(-1);
            animationView.playAnimation();
        });
    }

    /**
     * Cancels and hides the animation on the UI thread, so it can be called from any thread.
     */
    public void stopAnimal(LottieAnimationView animationView) {
        ThreadUtils.runOnUiThread(() -> {
            animationView.cancelAnimation();
            animationView.setVisibility(View.GONE);
        });
    }

    /**
     * Only the data flags change; the rows are redrawn once the caller notifies the adapter.
     */
    public void resetPlayState() {
        List<AudioEntity> list = getData();
        for (AudioEntity mObject : list) {
            mObject.isPlay = false;
            mObject.isCheck = false;
        }
    }
}
