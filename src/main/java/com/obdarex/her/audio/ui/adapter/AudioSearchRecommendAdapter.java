/*
 * Shows recommended albums as a cover and title, with a looping animation on the album whose
 * isCheck flag is set. setSelect keeps one album selected: it clears every flag, marks the chosen
 * album, redraws the list and posts a sticky AudioAlbumEvent through EventBus, so subscribers that
 * register later still receive the latest selection.
 */
package com.obdarex.her.audio.ui.adapter;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.event.AudioAlbumEvent;
import com.obdarex.her.audio.model.AudioAlbumInfoBean;
import com.ixrotec.common.util.GlideUtils;

import org.greenrobot.eventbus.EventBus;

public class AudioSearchRecommendAdapter extends BaseQuickAdapter<AudioAlbumInfoBean, BaseViewHolder> {

    public AudioSearchRecommendAdapter() {
        super(R.layout.item_audiosearch_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioAlbumInfoBean item) {
        helper.setText(R.id.tv_name,item.title);
        ImageView imageView = helper.getView(R.id.iv_cover);
        // The row's own view context is used for the image load, and the transparent drawable
        // fills the cover until the image arrives.
        GlideUtils.setImage(imageView.getContext(), imageView, item.imgUrl, R.drawable.transparent);
        LottieAnimationView lottieAnimationView = helper.getView(R.id.audio_anim);
        if (item.isCheck) {
            startAnimal(lottieAnimationView);
        } else {
            stopAnimal(lottieAnimationView);
        }
    }


    //====Lottie动画
    private void startAnimal(LottieAnimationView callAnimView) {
        // Returning early when the view is already visible and animating stops each rebind from
        // restarting the loop.
        ThreadUtils.runOnUiThread(() -> {
            //正在播放的是当前，就在正常状态显示
            if (callAnimView.getVisibility() == View.VISIBLE && callAnimView.isAnimating()) {
                return;
            }
            callAnimView.setVisibility(View.VISIBLE);
            callAnimView.cancelAnimation();
            callAnimView.setAnimation("anim_audio_play/data.json");
            callAnimView.setImageAssetsFolder(null);
            callAnimView.setRepeatMode(ValueAnimator.REVERSE);
            callAnimView.setRepeatCount(ValueAnimator.INFINITE);
            callAnimView.playAnimation();
        });

    }

    public void stopAnimal(LottieAnimationView callAnimView) {

        ThreadUtils.runOnUiThread(() -> {
            callAnimView.cancelAnimation();
            // GONE removes the animation from layout, not just from view.
            callAnimView.setVisibility(View.GONE);
        });
    }

    /**
     * An empty list or an out-of-range position is ignored, and tapping the album already checked
     * posts no event. For example, choosing 2 of 5 unchecked albums sets only item 2 to true and
     * posts one event.
     */
    public void setSelect(int position){
        if (CollectionUtils.isEmpty(getData())){
            return;
        }
        if (position < 0 || position >= getData().size()){
            return;
        }
        AudioAlbumInfoBean entity = getItem(position);
        if (!entity.isCheck){
            for (AudioAlbumInfoBean datum : getData()) {
                datum.isCheck = false;
            }
            entity.isCheck = true;

            notifyDataSetChanged();

            // A sticky post replaces the previously held AudioAlbumEvent, so only the newest
            // selection is kept.
            EventBus.getDefault().postSticky(new AudioAlbumEvent(entity));
        }
    }
}
