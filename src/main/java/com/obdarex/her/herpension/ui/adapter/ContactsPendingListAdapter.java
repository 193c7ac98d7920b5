/*
 * Binds a single-layout list of pending contact requests. Each row shows avatar and nickname, plus
 * a badge when status is 1 and isV10 is true. The add and delete icons report taps through
 * child-click callbacks to the list's owner.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;
import com.ixrotec.common.bean.ContactResult;
import com.ixrotec.common.util.GlideUtils;

public class ContactsPendingListAdapter extends BaseQuickAdapter<ContactResult.ContactInfoBean, BaseViewHolder> {

    public ContactsPendingListAdapter() {
        super(R.layout.item_pending_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactResult.ContactInfoBean item) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        GlideUtils.setRoundImage(mContext, ivHead, item.avatar, 60, R.mipmap.ic_avatar_default);
        helper.setText(R.id.tv_name, item.nick);
        helper.setGone(R.id.tv_vtype, item.status == 1 && item.isV10());

        helper.addOnClickListener(R.id.iv_add);
        helper.addOnClickListener(R.id.iv_delete);

    }

}
