/*
 * Lists FM city entries by province name and marks the selected one. Taps on the row root go to
 * the child-click listener.
 */
package com.obdarex.her.audio.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.model.FmCityResult;

public class FmCityListAdapter extends BaseQuickAdapter<FmCityResult.FmCityEntity, BaseViewHolder> {
    public FmCityListAdapter() {
        super(R.layout.item_fm_city);
    }

    @Override
    protected void convert(BaseViewHolder holder, FmCityResult.FmCityEntity item) {
        TextView cityName = holder.getView(R.id.tv_name);
        cityName.setText(item.province);
        // The selected state lets state-based styling on the name reflect isSelected.
        cityName.setSelected(item.isSelected);
        holder.addOnClickListener(R.id.city_root);
    }
}
