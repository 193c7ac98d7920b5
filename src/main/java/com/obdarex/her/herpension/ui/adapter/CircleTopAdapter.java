/*
 * Renders a step-ranking strip with three layouts, chosen by each item's type: an empty
 * placeholder, a summary row, and a person row. The summary row shows a step count and avatar and
 * has two tap targets. The person row shows a name, an avatar, and either an activity text or a
 * step count. The constructor maps each type to its layout, and convert sends each bound row to
 * the helper for that type.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.StepRankResult;
import com.obdarex.her.herpension.ui.activity.AddContactsActivity;
import com.obdarex.her.herpension.ui.activity.ExerciseActivity;
import com.ixrotec.common.util.CountlyUtil;
import com.ixrotec.common.util.GlideUtils;

import java.util.List;

public class CircleTopAdapter extends BaseMultiItemQuickAdapter<StepRankResult.ListBean, BaseViewHolder> {


    public CircleTopAdapter(List<StepRankResult.ListBean> data) {
        super(data);
        addItemType(StepRankResult.ListBean.CTYPE_EMPTY, R.layout.item_circle_empty_layout);
        addItemType(StepRankResult.ListBean.CTYPE_COMMON, R.layout.item_circletop_common_layout);
        addItemType(StepRankResult.ListBean.CTYPE_USER, R.layout.item_circletop_user_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, StepRankResult.ListBean item) {
        // CTYPE_EMPTY has no case, so empty rows are inflated from their layout but nothing inside
        // them is bound.
        switch (item.getItemType()) {
            case StepRankResult.ListBean.CTYPE_COMMON:
                binCommonView(helper, item);
                break;
            case StepRankResult.ListBean.CTYPE_USER:
                bindUserView(helper, item);
                break;
        }
    }

    private void binCommonView(BaseViewHolder helper, StepRankResult.ListBean item) {
        View linItemPhb = helper.getView(R.id.linItemPhb);
        View linAddUser = helper.getView(R.id.linAddUser);
        // Neither listener reads the item, so reassigning them on each bind is enough. The ranking
        // tap records a click with argument 1 before opening the exercise screen.
        linItemPhb.setOnClickListener(view -> {
            //步数排行榜
            CountlyUtil.stepClick(1);
            ActivityUtils.startActivity(ExerciseActivity.class);
        });
        linAddUser.setOnClickListener(view -> {
            //添加家人
            ActivityUtils.startActivity(AddContactsActivity.class);
        });
        TextView tvMyStep = helper.getView(R.id.tvMyStep);
        ImageView ivHead = helper.getView(R.id.iv_head);
        // Appending an empty string turns the step count into a String, so the text overload of
        // setText is the one called.
        tvMyStep.setText(item.todayStep + "");
        GlideUtils.setImage(ivHead.getContext(), ivHead, item.avatar, R.drawable.transparent);
    }

    private void bindUserView(BaseViewHolder helper, StepRankResult.ListBean item) {

        View linDoingView = helper.getView(R.id.linDoingView);
        ImageView ivHead = helper.getView(R.id.iv_head);
        TextView tvContent = helper.getView(R.id.tvContent);
        TextView tvDesc = helper.getView(R.id.tvDesc);
        // These three lines all test doingBehaviorContent and must stay in step. When it is empty,
        // the activity panel hides, the content line falls back to the step count and the
        // description shows. Otherwise the activity text shows and the description hides.
        linDoingView.setVisibility(StringUtils.isEmpty(item.doingBehaviorContent) ? View.GONE : View.VISIBLE);
        //选中后文字会自动滚动
        tvContent.setSelected(true);
        // Focus flags are set together with the selected state so the content line can hold the
        // state its scrolling relies on.
        tvContent.setFocusable(true);
        tvContent.setFocusableInTouchMode(true);
        tvContent.setText(StringUtils.isEmpty(item.doingBehaviorContent) ? item.todayStep + "" : item.doingBehaviorContent);
        tvDesc.setVisibility(StringUtils.isEmpty(item.doingBehaviorContent) ? View.VISIBLE : View.GONE);
        GlideUtils.setImage(ivHead.getContext(), ivHead, item.avatar, R.drawable.transparent);
        // A non-empty remark takes precedence over the nickname; a null nick is shown as the text
        // "null" because of the concatenation.
        helper.setText(R.id.tv_name, StringUtils.isEmpty(item.remark) ? item.nick + "" : item.remark);
    }
}
