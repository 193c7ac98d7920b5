/*
 * Binds each UserInfo to a row of item_adddevice_layout, showing its world avatar and world name,
 * and reports taps on the row's item_adddevice view through the adapter's child-click listener.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;
import com.ixrotec.common.bean.UserInfo;

/**
 * 继续添加设备
 */
public class AddDevicesAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    private String emptyStr="";

    public AddDevicesAdapter() {
        super(R.layout.item_adddevice_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        ImageView mWorldAvatar = helper.getView(R.id.search_bind_device_avatar_iv);
        Glide.with(mContext).load(item.worldAvatar).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent)
                .error(R.color.color_f92).into(mWorldAvatar);
        // Appending emptyStr makes the text a String even when worldName is null, in which case
        // the row reads "null".
        helper.setText(R.id.device_choice_device_name,item.worldName+emptyStr);
        helper.addOnClickListener(R.id.item_adddevice);
    }
    }
