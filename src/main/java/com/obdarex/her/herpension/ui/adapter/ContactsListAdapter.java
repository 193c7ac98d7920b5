/*
 * Binds a single-layout contacts list. Each row shows avatar, display name, a status label, app
 * badges, and either its normal content or an edit panel. Most row views report taps and long taps
 * through the adapter's callbacks to the owner. The cancel button is handled here: it calls
 * notifyAdapterEdit, which leaves at most one row in edit mode and redraws the list.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;
import com.ixrotec.common.bean.ContactResult;
import com.ixrotec.common.util.GlideUtils;

import java.util.List;

public class ContactsListAdapter extends BaseQuickAdapter<ContactResult.ContactInfoBean, BaseViewHolder> {
    String emptStr = "";

    public ContactsListAdapter() {
        // Starts with no data; rows arrive later through the base adapter.
        super(R.layout.item_contactlist, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactResult.ContactInfoBean item) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        GlideUtils.setRoundImage(mContext, ivHead, item.avatar,60, R.mipmap.ic_avatar_default);
        // A non-empty remark takes precedence over the nickname.
        helper.setText(R.id.tv_name, StringUtils.isEmpty(item.remark) ? item.nick + emptStr : item.remark);

        // The status label is visible for any status other than 0 and gone for 0.
        helper.setGone(R.id.tv_status, item.status != 0);
        helper.addOnClickListener(R.id.iv_phone);
        helper.addOnClickListener(R.id.iv_voip);
        helper.addOnClickListener(R.id.it_delete);
        helper.addOnClickListener(R.id.it_remark);
        helper.addOnClickListener(R.id.bl_content);
        helper.addOnClickListener(R.id.iv_head);
        helper.addOnLongClickListener(R.id.bl_content);
        LinearLayout bl_content = helper.getView(R.id.bl_content);
        LinearLayout bl_contentedit = helper.getView(R.id.bl_contentedit);
        TextView it_remark = helper.getView(R.id.it_remark);
        TextView it_cancle = helper.getView(R.id.it_cancle);
        // In edit mode the content becomes INVISIBLE rather than GONE, so it keeps taking up its
        // space.
        bl_content.setVisibility(item.isEdit ? View.INVISIBLE : View.VISIBLE);
        bl_contentedit.setVisibility(item.isEdit ? View.VISIBLE : View.GONE);
        it_cancle.setOnClickListener(view -> {
            notifyAdapterEdit(-1);
        });
        TextView tvCapp = helper.getView(R.id.tvCapp);
        TextView tvCv10 = helper.getView(R.id.tvCv10);
        // Both badges are reset first because holders are recycled, so a null appid leaves both
        // hidden. 30000 shows tvCv10, 60000 and 40000 show tvCapp, and any other value hides both.
        tvCapp.setVisibility(View.GONE);
        tvCv10.setVisibility(View.GONE);
        if (item.appid != null) {
            if (item.appid == 30000) {
                tvCv10.setVisibility(View.VISIBLE);
                tvCapp.setVisibility(View.GONE);
            } else if (item.appid == 60000) {
                tvCv10.setVisibility(View.GONE);
                tvCapp.setVisibility(View.VISIBLE);
            }else if (item.appid == 40000) {
                tvCv10.setVisibility(View.GONE);
                tvCapp.setVisibility(View.VISIBLE);
            }else {
                tvCapp.setVisibility(View.GONE);
                tvCv10.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Sets isEdit true only for index pos and false everywhere else, then redraws the whole list.
     * Example: pos 2 on five rows leaves only index 2 in edit mode. -1, or any index past the end,
     * clears edit mode on every row.
     */
    public void notifyAdapterEdit(int pos) {
        List<ContactResult.ContactInfoBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).isEdit = pos == i;
        }
        notifyDataSetChanged();
    }
}
