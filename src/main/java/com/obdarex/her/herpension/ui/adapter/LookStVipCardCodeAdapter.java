/*
 * Binds a list of redemption codes. Each row shows the code's text, and taps on the copy view go
 * to the adapter's child-click listener so the host can act on that row's code.
 */
package com.obdarex.her.herpension.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.VipCardDzCdkList;

public class LookStVipCardCodeAdapter extends BaseQuickAdapter<VipCardDzCdkList , BaseViewHolder> {
    public LookStVipCardCodeAdapter() {
        super(R.layout.item_look_card_code_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCardDzCdkList item) {
        helper.setText(R.id.code_tv , item.cdkCode);
        helper.addOnClickListener(R.id.copy_tv);
    }
}
