/*
 * Binds a sectioned contacts list. Header rows use one layout; item rows use a contact layout or a
 * pending-request layout, chosen by item type. Contact rows show name, avatar, a relationship
 * label from the role id and a membership line from the VIP expiry time. They switch between
 * normal and edit panels. Pending rows show name, avatar, an optional badge and add and delete
 * buttons. Button taps go out through the adapter's child-click callbacks, except cancel, which
 * calls notifyAdapterEdit.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.section.ContactsSectionEntity;
import com.ixrotec.common.bean.ContactResult;
import com.ixrotec.common.util.GlideUtils;

import java.util.List;

public class ContactsNewListAdapter extends BaseSectionMultiItemQuickAdapter<ContactsSectionEntity, BaseViewHolder> {
    String emptStr = "";

    public ContactsNewListAdapter() {
        // The header layout goes to the base section adapter; the two item templates are
        // registered after it.
        super(R.layout.item_contacts_header, null);
        addItemType(ContactsSectionEntity.TEMPLATE_TYPE_1, R.layout.item_contactlist);
        addItemType(ContactsSectionEntity.TEMPLATE_TYPE_2, R.layout.item_pending_list);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ContactsSectionEntity item) {
        //header为空时置为空串并隐藏
        if (TextUtils.isEmpty(item.header)) {
            // Normalising writes back into the entity, so later reads of header never see null.
            item.header = "";
        }
        helper.setText(R.id.tv_header, item.header);
        // The header text is visible only when non-empty.
        helper.setGone(R.id.tv_header, !TextUtils.isEmpty(item.header));
        // The divider is visible on every header except the one at layout position 0.
        helper.setGone(R.id.vHeadLine, helper.getLayoutPosition() != 0);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactsSectionEntity item) {
        switch (item.getItemType()) {
            case ContactsSectionEntity.TEMPLATE_TYPE_1:
                bindTemplate1(helper, item);
                break;
            case ContactsSectionEntity.TEMPLATE_TYPE_2:
                bindTemplate2(helper, item);
                break;
        }
    }

    //绑定数据
    private void bindTemplate1(BaseViewHolder helper, ContactsSectionEntity entity) {
        // For non-header rows, t holds the contact being bound.
        ContactResult.ContactInfoBean item = entity.t;
        ImageView ivHead = helper.getView(R.id.iv_head);
        GlideUtils.setRoundImage(mContext, ivHead, item.avatar, 60, R.mipmap.ic_avatar_default);
        helper.setText(R.id.tv_name, StringUtils.isEmpty(item.remark) ? item.nick + emptStr : item.remark);
        helper.addOnClickListener(R.id.iv_phone);
        helper.addOnClickListener(R.id.iv_voip);
        helper.addOnClickListener(R.id.it_delete);
        helper.addOnClickListener(R.id.it_remark);
        helper.addOnClickListener(R.id.bl_content);
        helper.addOnClickListener(R.id.iv_head);
        // These rows register child clicks only; no long-click is registered.
        helper.addOnClickListener(R.id.tvCall);

        LinearLayout bl_content = helper.getView(R.id.bl_content);
        LinearLayout bl_contentedit = helper.getView(R.id.bl_contentedit);
        TextView it_remark = helper.getView(R.id.it_remark);
        TextView it_cancle = helper.getView(R.id.it_cancle);
        bl_content.setVisibility(item.isEdit ? View.INVISIBLE : View.VISIBLE);
        bl_contentedit.setVisibility(item.isEdit ? View.VISIBLE : View.GONE);
        it_cancle.setOnClickListener(view -> {
            notifyAdapterEdit(-1);
        });
        TextView tvStatus = helper.getView(R.id.tv_status);
        // Role ids 1, 2 and 3 each set their own label text and background; any other role id
        // changes nothing here.
        if (item.getRoleId() == 1) {
            tvStatus.setText("家人");
            tvStatus.setBackgroundResource(R.drawable.shape_5_ff9b00);
        } else if (item.getRoleId() == 2) {
            tvStatus.setText("子女");
            tvStatus.setBackgroundResource(R.drawable.shape_5_1f9900);
        } else if (item.getRoleId() == 3) {
            tvStatus.setText("配偶");
            tvStatus.setBackgroundResource(R.drawable.shape_5_e65825);
        }

        TextView tvVipDesc = helper.getView(R.id.tvVipDesc);
        long expireTime = item.vipExpireTime;
        // A zero expiry time is shown as "not a member" in amber.
        if(expireTime == 0){
            tvVipDesc.setText("Ta还不是会员哦");
            tvVipDesc.setTextColor(Color.parseColor("#FFC000"));
        }else{
            // 以天为单位计算距今时间差
            long overDay = TimeUtils.getTimeSpanByNow(expireTime, 86400000);
            if(overDay<0){
                tvVipDesc.setText("会员已过期"+Math.abs(overDay)+"天");
                tvVipDesc.setTextColor(Color.parseColor("#FFC000"));
            }else{
                // The expiry date is formatted year/month/day.
                String formartTime = TimeUtils.millis2String(expireTime,"yyyy/MM/dd");
                tvVipDesc.setText("会员将于"+formartTime+"到期");
                tvVipDesc.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    //绑定pending请求
    private void bindTemplate2(BaseViewHolder helper, ContactsSectionEntity entity) {
        // Pending rows always show the nickname and ignore any remark.
        ContactResult.ContactInfoBean item = entity.t;
        ImageView ivHead = helper.getView(R.id.iv_head);
        GlideUtils.setRoundImage(mContext, ivHead, item.avatar, 60, R.mipmap.ic_avatar_default);
        helper.setText(R.id.tv_name, item.nick);
        // The badge is visible only when status is 1 and isV10 returns true.
        helper.setGone(R.id.tv_vtype, item.status == 1 && item.isV10());
        helper.addOnClickListener(R.id.tv_add);
        helper.addOnClickListener(R.id.tv_delete);
    }

    /**
     * i is the position in the combined list, so headers count toward pos; headers themselves are
     * skipped. pos -1 clears every contact's edit flag.
     */
    public void notifyAdapterEdit(int pos) {
        List<ContactsSectionEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            ContactsSectionEntity entity = data.get(i);
            if (!entity.isHeader) {
                entity.t.isEdit = pos == i;
            }
        }
        notifyDataSetChanged();
    }
}
