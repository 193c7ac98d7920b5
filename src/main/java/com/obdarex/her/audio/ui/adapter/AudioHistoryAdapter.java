/*
 * Lists play-history entries with cover, title and singer in one of two per-item modes stored in
 * each entity's mode field. Browse mode shows a looping animation on the playing entry, and edit
 * mode shows a checkbox that mirrors isCheck. switchMode, allCheck, resetCheckState and
 * resetPlayState change flags on every item, but only switchMode refreshes the list, so after the
 * others the caller must notify. remove drops the checked entries from the list and from
 * AudioHistoryManager, then shows a toast with the count.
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
import com.obdarex.her.audio.manager.AudioHistoryManager;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class AudioHistoryAdapter extends BaseQuickAdapter<AudioEntity, BaseViewHolder> {

    public AudioHistoryAdapter() {
        super(R.layout.item_audio_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioEntity item) {
        ImageView ivImage = helper.getView(R.id.iv_image);
        ImageView ivCheck = helper.getView(R.id.iv_check);
        LottieAnimationView lottieAnimationView = helper.getView(R.id.audio_anim);
        GlideUtils.setImage(mContext, ivImage, item.getCover(), R.drawable.transparent, R.mipmap.ic_default_cover);
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_singer, item.getSinger());

        // A mode other than these two leaves the row's views in whatever state the recycled holder
        // had.
        switch (item.mode) {
            // normal mode
            case AudioEntity.MODE_BROWSE:
                ivCheck.setVisibility(View.GONE);
                if (item.isPlay) {
                    startAnimal(lottieAnimationView);
                } else {
                    stopAnimal(lottieAnimationView);
                }
                break;
            // manage (selection) mode
            case AudioEntity.MODE_EDIT:
                // In edit mode the animation is hidden whatever isPlay says.
                lottieAnimationView.setVisibility(View.GONE);
                ivCheck.setVisibility(View.VISIBLE);
                if (item.isCheck) {
                    ivCheck.setImageResource(R.mipmap.btn_checkbox_seleced);
                } else {
                    ivCheck.setImageResource(R.mipmap.btn_checkbox_normal);
                }
                break;
        }
    }


    public boolean isCheckAll() {
        // An empty list counts as all checked, since 0 equals 0.
        return getCheckCount() == getData().size();
    }

    public int getCheckCount() {
        int count = 0;

        for (AudioEntity datum : getData()) {
            if (datum.isCheck){
                count++;
            }
        }
        return count;
    }

    /**
     * Checked items are gathered first and removed after the loop, because removing by index while
     * looping would skip the item after each removal.
     */
    public void remove(){
        if (CollectionUtils.isEmpty(getData())){
            return;
        }
        List<AudioEntity> tmpList = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            AudioEntity item = getData().get(i);
            if (item.isCheck){
                tmpList.add(item);
            }
        }

        if (CollectionUtils.isEmpty(tmpList)){
            return;
        }

        // The on-screen list is updated and redrawn before the stored history is deleted.
        getData().removeAll(tmpList);
        notifyDataSetChanged();
        //=删除播放历史===
        AudioHistoryManager.getInstance().deleteByList(tmpList);

        // The count comes from the gathered list, e.g. 3 checked rows give 3 in the message.
        ToastUtils.showShortToast("已为您删除" + tmpList.size() + "条记录");
    }

    public void switchMode(int mode){
        for (AudioEntity entity : getData()) {
            entity.mode = mode;
        }
        notifyDataSetChanged();
    }

    public void resetPlayState(){
        for (AudioEntity entity : getData()) {
            entity.isPlay = false;
        }
    }

    public void resetCheckState(){
        for (AudioEntity entity : getData()) {
            entity.isCheck = false;
        }
    }

    public void allCheck(){
        for (AudioEntity entity : getData()) {
            entity.isCheck = true;
        }
    }
    //====Lottie动画
    private void startAnimal(LottieAnimationView callAnimView) {
        // The early return keeps an animation already running from restarting at its first frame
        // each time the row is rebound.
        ThreadUtils.runOnUiThread(() -> {
            //正在播放的是当前，就在正常状态显示
            if (callAnimView.getVisibility() == View.VISIBLE && callAnimView.isAnimating()) {
                return;
            }
            callAnimView.setVisibility(View.VISIBLE);
            callAnimView.cancelAnimation();
            callAnimView.setAnimation("anim_audio_play/data.json");
            callAnimView.setImageAssetsFolder(null);
            // REVERSE with INFINITE plays forward, then backward, without end.
            callAnimView.setRepeatMode(ValueAnimator.REVERSE);
            callAnimView.setRepeatCount(ValueAnimator.INFINITE);
            callAnimView.playAnimation();
        });

    }

    /**
     * GONE, not INVISIBLE, so a stopped animation takes no room in the row.
     */
    public void stopAnimal(LottieAnimationView callAnimView) {

        ThreadUtils.runOnUiThread(() -> {
            callAnimView.cancelAnimation();
            callAnimView.setVisibility(View.GONE);
        });
    }
}
