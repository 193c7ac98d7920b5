/*
 * Shows a plain list of strings in a dialog, each row with a notice icon and a divider that is
 * hidden under the last row.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;

public class DynamicDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DynamicDialogAdapter() {
        super(R.layout.item_dialog_dynamic);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item){

        helper.setText(R.id.item_select_tv, item);
        ImageView imgLeft = helper.getView(R.id.item_select_img);
        View line = helper.getView(R.id.item_select_view);

        if (helper.getAdapterPosition()==0){
            imgLeft.setImageResource(R.drawable.ic_notice);
        }else {
            imgLeft.setImageResource(R.drawable.ic_notice);
        }

        // Both branches set visibility because row views are recycled; only the final position of
        // getData() hides the divider.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
