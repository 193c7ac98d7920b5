/*
 * Renders each address row with a title made of name and mobile, the address text, a
 * selected-state cover and a default badge; only taps on the edit icon are reported to the
 * adapter's child-click listener.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.OnsiteAddressResult;

public class AddressListAdapter extends BaseQuickAdapter<OnsiteAddressResult.AdressBean, BaseViewHolder> {

    public AddressListAdapter() {
        super(R.layout.item_address_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnsiteAddressResult.AdressBean item) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvContent = helper.getView(R.id.tvContent);

        tvTitle.setText(String.format("%s %s", item.name, item.mobile));
        tvContent.setText(item.address + "");

        ImageView ivCover = helper.getView(R.id.ivCover);
        ivCover.setSelected(item.isSelect);

        // setVisible hides with INVISIBLE, so the badge keeps its space; only isDefault equal to 1
        // shows it.
        helper.setVisible(R.id.isDefault, item.isDefault == 1);

        helper.addOnClickListener(R.id.ivEdit);
    }
}
