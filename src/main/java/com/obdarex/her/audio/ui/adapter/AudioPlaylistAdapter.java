package com.obdarex.her.audio.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.ixrotec.common.ApplicationUtils;

import org.salient.artplayer.Utils;

/**
 * Renders the playlist, with the playing track getting a looping Lottie animation, the selected
 * colour and a focusable title while its index number is hidden. The composition is parsed from
 * assets on the calling thread and shared through Lottie's cache under its asset path.
 * getPlayPosition and getPlayAudio report the first item with isPlay set.
 */
public class AudioPlaylistAdapter extends BaseQuickAdapter<AudioEntity, BaseViewHolder> {

    public AudioPlaylistAdapter() {
        super(R.layout.item_audio_playlist);
        // animationFileName is assigned by its field initializer before this body runs, despite
        // being declared after the constructor.
        if (LottieCompositionCache.getInstance().get(animationFileName) == null) {
            LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(ApplicationUtils.getApplication(), animationFileName);
            LottieCompositionCache.getInstance().put(animationFileName, result.getValue());
        }
    }
    private String animationFileName = "anim_audio_yellowplay/data.json";

    @Override
    protected void convert(BaseViewHolder helper, AudioEntity item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        LottieAnimationView lottieAnimationView = helper.getView(R.id.audio_anim);
        helper.setVisible(R.id.tv_index, !item.isPlay);
        // Parses again when the cache has no entry at bind time, so the view never gets an empty
        // composition from here.
        if (LottieCompositionCache.getInstance().get(animationFileName) == null) {
            LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(ApplicationUtils.getApplication(), animationFileName);
            LottieCompositionCache.getInstance().put(animationFileName, result.getValue());
        }
        lottieAnimationView.setComposition(LottieCompositionCache.getInstance().get(animationFileName));
        if (item.isPlay) {
            // Every playing row gets the same shared composition and plays it; other rows cancel
            // it and stay INVISIBLE, which keeps their space in the layout.
            lottieAnimationView.playAnimation();
            lottieAnimationView.setVisibility(View.VISIBLE);
            tvTitle.setSelected(true);
            tvTitle.setFocusable(true);
            tvTitle.setFocusableInTouchMode(true);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.audio_playlist_selected_color));
        } else {
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.setVisibility(View.INVISIBLE);
            tvTitle.setSelected(false);
            tvTitle.setFocusable(false);
            tvTitle.setFocusableInTouchMode(false);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        helper.setText(R.id.tv_title, item.getName());
        // Position 4 displays "5": the int sum is done first, then the empty string turns it into
        // text.
        helper.setText(R.id.tv_index,helper.getLayoutPosition() + 1 + "");
        if (item.getDuration() > 0){
            // A duration of 240 is passed as 240000; zero or less falls back to the singer's name.
            helper.setText(R.id.tv_singer, Utils.stringForTime(item.getDuration() * 1000));
        }else {
            helper.setText(R.id.tv_singer, item.getSinger());
        }
    }


    /**
     * With no playing track this returns 0, the same as when the first track plays.
     */
    public int getPlayPosition() {
        int position = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isPlay) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Gives null when no track is playing.
     */
    public AudioEntity getPlayAudio() {
        for (AudioEntity audio : getData()) {
            if (audio.isPlay) {
                return audio;
            }
        }
        return null;
    }
}
