/*
 * Binds each contact entry into a row of a selection list: it loads the avatar, reflects the
 * entry's isCheck flag on the row and its checkbox icon, shows a display name, and tags role ids 1
 * to 3 with a colored label. The adapter keeps no selection state of its own, so changing
 * selection means flipping isCheck on the item and rebinding the row.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;
import com.ixrotec.common.bean.ContactResult;
import com.ixrotec.common.util.GlideUtils;

/**
 * 选择用户列表的适配器
 */
public class DemandSelectUserAdapter extends BaseQuickAdapter<ContactResult.ContactInfoBean, BaseViewHolder> {

    public DemandSelectUserAdapter() {
        super(R.layout.demand_select_user_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactResult.ContactInfoBean item) {
        ImageView head = helper.getView(R.id.iv_head);
        GlideUtils.setImage(mContext, head, item.avatar, R.drawable.transparent);
        LinearLayout root = helper.getView(R.id.root_view);
        ImageView img = helper.getView(R.id.check_img);
        // Selection comes only from the item, so a recycled row is reset to the bound item's state
        // on every bind.
        root.setSelected(item.isCheck);
        if (item.isCheck) {
            img.setImageResource(R.drawable.btn_checkbox_seleced);
        } else {
            img.setImageResource(R.drawable.btn_checkbox_white_normal);
        }
        // The remark is shown when it is neither null nor empty; otherwise the nickname is used.
        helper.setText(R.id.tv_name, StringUtils.isEmpty(item.remark) ? (item.nick + "") : item.remark);
        TextView role = helper.getView(R.id.tv_status);
        // Each known role id sets both the tag text and its colored background drawable.
        if (item.getRoleId() == 1) {// 1. 家人
            role.setText("家人");
            role.setBackgroundResource(R.drawable.shape_5_ff9b00);
        } else if (item.getRoleId() == 2) {// 2. 子女
            role.setText("子女");
            role.setBackgroundResource(R.drawable.shape_5_1f9900);
        } else if (item.getRoleId() == 3) {// 3. 配偶
            role.setText("配偶");
            role.setBackgroundResource(R.drawable.shape_5_e65825);
        }
    }
}
