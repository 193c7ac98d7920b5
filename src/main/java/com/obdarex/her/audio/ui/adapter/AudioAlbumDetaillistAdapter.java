/*
 * Renders an album's track list, marking the track whose isPlay flag is set with a looping Lottie
 * animation and a highlighted, focusable title, and hiding its index number. The animation is
 * parsed once from assets on the calling thread and kept in Lottie's shared cache under its asset
 * path, so every row reuses that one composition. getPlayPosition and getPlayAudio scan the data
 * in order for the first playing track.
 */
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

public class AudioAlbumDetaillistAdapter extends BaseQuickAdapter<AudioEntity, BaseViewHolder> {

    public AudioAlbumDetaillistAdapter() {
        super(R.layout.item_audio_albumdetail);
        // Field initializers run before the constructor body, so animationFileName is already set
        // here even though it is declared below.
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
        // If the cache no longer holds the composition when a row is bound, it is parsed again so
        // setComposition gets a value.
        if (LottieCompositionCache.getInstance().get(animationFileName) == null) {
            LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(ApplicationUtils.getApplication(), animationFileName);
            LottieCompositionCache.getInstance().put(animationFileName, result.getValue());
        }
        lottieAnimationView.setComposition(LottieCompositionCache.getInstance().get(animationFileName));
        if (item.isPlay) {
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
        // Layout positions start at 0 and the sum is done before the string is joined, so the row
        // at position 0 shows "1".
        helper.setText(R.id.tv_index,helper.getLayoutPosition() + 1 + "");
        if (item.getDuration() > 0){
            // Duration is multiplied by 1000 before formatting, e.g. 95 becomes 95000; at zero or
            // below, the singer is shown instead.
            helper.setText(R.id.tv_singer, Utils.stringForTime(item.getDuration() * 1000));
        }else {
            helper.setText(R.id.tv_singer, item.getSinger());
        }
    }


    /**
     * Returns 0 both when nothing plays and when the first track plays, so callers cannot tell the
     * two apart.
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
     * Returns null when no track has isPlay set.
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
