/*
 * Renders each user/device entry as a selectable row with the avatar loaded through Glide, the
 * world name as the title, row selection from isSelect, and an online or offline status label
 * driven by onlineState.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;
import com.ixrotec.common.bean.UserInfoBs;

/**
 * 用户设备列表的 list适配器
 */
public class DevicesAdapter extends BaseQuickAdapter<UserInfoBs, BaseViewHolder> {
    private String emptyStr = "";

    public DevicesAdapter() {
        super(R.layout.item_device_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBs item){

        ImageView headIcon=helper.getView(R.id.search_bind_device_avatar_iv);
        TextView deviceStatus = helper.getView(R.id.device_status);

        LinearLayout linearLayout = helper.getView(R.id.linItem);

        // DiskCacheStrategy.ALL caches the image on disk; the transparent placeholder shows while
        // loading and a color resource is shown if the load fails.
        Glide.with(mContext)
                .load(item.user.worldAvatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent)
                .error(R.color.color_f92)
                .into(headIcon);
        helper.setText(R.id.device_choice_device_name, item.user.worldName+ emptyStr);
        linearLayout.setSelected(item.isSelect);
        // Only onlineState equal to 1 counts as online: it both selects the status view for
        // selector styling and picks 在线, while any other value gives 离线.
        deviceStatus.setSelected(item.user.onlineState == 1);
        deviceStatus.setText(item.user.onlineState==1?"在线":"离线");
    }
}
