/*
 * Fills the call choice dialog with one row per string, each with a text, an icon and a divider.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;

/**
 * 一个文字,一个View,一个Img
 * 呼叫选择弹窗内容Tv
 */

public class CallSelectDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CallSelectDialogAdapter() {
        super(R.layout.item_dialog_call_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_select_tv, item);
        ImageView mImg = helper.getView(R.id.item_select_img);
        View mView = helper.getView(R.id.item_select_view);
        // The icon is chosen by position alone: the first row gets the video icon and every other
        // row gets the phone icon.
        if (helper.getAdapterPosition() == 0) {
            mImg.setImageResource(R.drawable.call_select_dialog_video_icon);
        } else {
            mImg.setImageResource(R.drawable.call_select_dialog_phone_icon);
        }
        // The divider is hidden on the last row only; with two entries, only the first row shows
        // one.
        if (helper.getAdapterPosition() == (getData().size() - 1)) {
            mView.setVisibility(View.GONE);
        } else {
            mView.setVisibility(View.VISIBLE);
        }
    }
}
