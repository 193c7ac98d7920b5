/*
 * Binds a sectioned consultation list. Header rows show a title when one is set. Item type 1 rows
 * show the avatar, creation date and name, and depending on the record's state either an action
 * button or an elapsed-time label. State -1 shows the button and colours the name red. State 0
 * shows the time elapsed between creation and update. Other states show neither.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.ConsultListResult;
import com.obdarex.her.herpension.model.section.ListenerAttentivelySectionEntity;
import com.ixrotec.common.util.DateUtils;
import com.ixrotec.common.util.GlideUtils;

public class ListenerAttentivelyListAdapter extends BaseSectionMultiItemQuickAdapter<ListenerAttentivelySectionEntity, BaseViewHolder> {
    public ListenerAttentivelyListAdapter() {
        super(R.layout.item_album_header,null);
        addItemType(1, R.layout.item_listeneratt_layout);
    }
    @Override
    protected void convertHead(BaseViewHolder helper, ListenerAttentivelySectionEntity item) {
        // Null or empty headers become the empty string, and the header view is then hidden.
        if (TextUtils.isEmpty(item.header)) {
            item.header = "";
        }
        helper.setText(R.id.tv_header, item.header);
        helper.setGone(R.id.tv_header,!TextUtils.isEmpty(item.header));
    }
    @Override
    protected void convert(BaseViewHolder helper, ListenerAttentivelySectionEntity item) {
        switch (item.getItemType()) {
            case 1:
                bindTemplate1(helper,item);
                break;
        }
    }
    private void bindTemplate1(BaseViewHolder helper, ListenerAttentivelySectionEntity item) {
        ConsultListResult.ListBean data = item.t;
        ImageView headImage = helper.getView(R.id.ivHead);
        GlideUtils.setImage(headImage.getContext(), headImage, data.avatar, R.drawable.transparent);
        // A creation time of 0 leaves the date empty. Otherwise the pattern begins with a space,
        // so the text starts with a blank before the date.
        helper.setText(R.id.tvTime, (data.getCreateTime() == 0 ? "" : TimeUtils.millis2String(data.getCreateTime(),  " yyyy/MM/dd")));
        helper.addOnClickListener(R.id.tvHb);

        helper.setGone(R.id.tvHb, data.state == -1);
        TextView minutesTV = helper.getView(R.id.minutes_tv);
        // Visibility is set in both branches because a recycled row may still carry the label from
        // a state-0 item.
        if (data.state == 0) {
            minutesTV.setVisibility(View.VISIBLE);
            minutesTV.setText(DateUtils.getTimeExpend(data.createTime, data.updateTime));
        } else {
            minutesTV.setVisibility(View.GONE);
        }
        TextView nickTv = helper.getView(R.id.tvContent);
        nickTv.setText(StringUtils.isEmpty(data.nick) ? "" : data.nick);
        nickTv.setTextColor(nickTv.getResources().getColor(data.state == -1 ? R.color.color_ff1212 : R.color.white));
    }
}
