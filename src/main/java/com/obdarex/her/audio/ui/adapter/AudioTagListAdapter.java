/*
 * Shows tag chips whose selected state mirrors each bean's isSelected flag. Taps on a chip reach
 * the adapter's child-click listener, and getSelectedItem scans the data for the selected tag.
 */
package com.obdarex.her.audio.ui.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.model.AudioAlbumGroupTagResult;
import com.obdarex.her.audio.util.OnTouchScaleListener;

/**
 * 内容简介标签Adapter
 */
public class AudioTagListAdapter extends BaseQuickAdapter<AudioAlbumGroupTagResult.AudioAlbumGroupTagBean, BaseViewHolder> {

    public AudioTagListAdapter() {
        super(R.layout.item_audio_tag);
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioAlbumGroupTagResult.AudioAlbumGroupTagBean item) {
        TextView tvTag = holder.getView(R.id.tv_tag);
        tvTag.setText(item.tagName);
        tvTag.setSelected(item.isSelected);


        // Registers tv_tag so the child-click listener receives taps on the chip.
        holder.addOnClickListener(R.id.tv_tag);
        // Attaches a touch-scale listener with factor 0.95; its onTouchScale hook returns false.
        tvTag.setOnTouchListener(new OnTouchScaleListener(0.95f) {
            @Override
            public boolean onTouchScale(View v, MotionEvent event) {
                return false;
            }
        });

    }

    /**
     * Returns the first bean with isSelected set, so with several selected the earliest wins.
     * Returns null when the list is empty or none is selected.
     */
    public AudioAlbumGroupTagResult.AudioAlbumGroupTagBean getSelectedItem() {
        for (AudioAlbumGroupTagResult.AudioAlbumGroupTagBean bean : getData()) {
            if (bean.isSelected) {
                return bean;
            }

        }
        return null;
    }

}
