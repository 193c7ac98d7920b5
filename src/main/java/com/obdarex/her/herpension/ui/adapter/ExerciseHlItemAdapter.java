/*
 * Binds sport history rows into item_exercisehl, showing each result's step count and date-time as
 * text.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.SportListResult;

public class ExerciseHlItemAdapter extends BaseQuickAdapter<SportListResult.ListBean.ResultBean, BaseViewHolder> {


    public ExerciseHlItemAdapter() {
        super(R.layout.item_exercisehl);
    }

    /**
     * Both values are turned into text by concatenating them with an empty string, so any field
     * type ends up as its string form.
     */
    @Override
    protected void convert(BaseViewHolder helper, SportListResult.ListBean.ResultBean item) {
        ((TextView) helper.getView(R.id.tvSteps)).setText(item.step+"");
        ((TextView) helper.getView(R.id.time)).setText(item.dateTime+"");
    }
}
