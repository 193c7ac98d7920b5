/*
 * Lists sleep-timer options with a selection mark. Selection is held in each bean's select flag,
 * which resetSelect clears and getSelectSleepTimeBean reads.
 */
package com.obdarex.her.audio.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.model.SleepTimeBean;

import java.util.List;

public class SleepTimeListAdapter extends BaseQuickAdapter<SleepTimeBean, BaseViewHolder> {

    public SleepTimeListAdapter() {
        super(R.layout.item_sleeptime);
    }

    @Override
    protected void convert(BaseViewHolder holder, SleepTimeBean item) {
        // Integer division drops the remainder: a time of 90 shows 1 and a time of 30 shows 0.
        long minutes = item.time / 60;
        holder.setText(R.id.tv_amount, minutes + " 分钟后自动停止");
        holder.getView(R.id.item_layout).setSelected(item.select);
        holder.addOnClickListener(R.id.item_layout);
        TextView tvCustom = holder.getView(R.id.tv_custom);
        TextView tvAmount = holder.getView(R.id.tv_amount);
        // A type above 0 shows the custom label and a type of exactly 0 shows the amount; a
        // negative type hides both.
        tvCustom.setVisibility(item.type > 0 ? View.VISIBLE : View.GONE);
        tvAmount.setVisibility(item.type == 0 ? View.VISIBLE : View.GONE);
        // INVISIBLE keeps the mark's space so the rows stay aligned.
        holder.getView(R.id.ivSele).setVisibility(item.select ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Clears the flags only; the list needs a redraw to show the change.
     */
    public void resetSelect() {
        List<SleepTimeBean> listData = getData();
        for (SleepTimeBean changeBean : listData) {
            changeBean.select = false;
        }
    }

    /**
     * Returns the first selected bean, or null when none is selected or the list is empty.
     */
    public SleepTimeBean getSelectSleepTimeBean() {
        List<SleepTimeBean> listData = getData();
        for (SleepTimeBean changeBean : listData) {
            if (changeBean.select) {
                return changeBean;
            }
        }
        return null;
    }

}
