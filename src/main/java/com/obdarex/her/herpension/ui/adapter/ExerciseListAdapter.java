/*
 * Shows an exercise screen as a list with two item types. The EXERCISE_TYPE_VIEW0 item becomes a
 * top summary card with steps, target, progress arc, time, distance, likes and current place. Each
 * EXERCISE_TYPE_VIEW1 item becomes a friend ranking row. convert dispatches by item type to
 * bindView1 or bindView2. Taps on the icon, the location text and the like heart are registered
 * with addOnClickListener, so they reach the child click listener the owner sets on the adapter.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.king.view.arcseekbar.ArcSeekBar;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.ExerciseBean;
import com.noober.background.view.BLRelativeLayout;
import com.ixrotec.common.Constants;
import com.ixrotec.common.bean.UserInfo;
import com.ixrotec.common.location.LocationUtils;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.util.CommonUtils;
import com.ixrotec.common.util.GlideUtils;

import java.util.List;

public class ExerciseListAdapter extends BaseMultiItemQuickAdapter<ExerciseBean, BaseViewHolder> {



    UserInfo userInfo = UserManager.getInstance().getUserInfo();

    public ExerciseListAdapter(List<ExerciseBean> data) {
        super(data);

        // Each item type is mapped to its own layout, and convert binds only these two types.
        addItemType(ExerciseBean.EXERCISE_TYPE_VIEW0, R.layout.exerciser_top_layout);

        addItemType(ExerciseBean.EXERCISE_TYPE_VIEW1, R.layout.item_exercise1_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, ExerciseBean item) {
        switch (item.getItemType()) {
            case ExerciseBean.EXERCISE_TYPE_VIEW0:
                bindView1(helper, item);
                break;
            case ExerciseBean.EXERCISE_TYPE_VIEW1:
                bindView2(helper, item);
                break;
        }
    }

    /**
     * Fills the summary card. A step count of zero or below skips CommonUtils and shows a zero arc
     * with "0" for steps, time and distance. Only a positive count is passed to stepLv,
     * countTotalTime and countTotalKM, together with the target where it is needed.
     */
    private void bindView1(BaseViewHolder helper, ExerciseBean item) {
        //内容模块
        helper.addOnClickListener(R.id.tvMbIcon);
        // The location text is clickable as well as the icon, so the owner can react when the
        // prompt text is shown instead of a place.
        helper.addOnClickListener(R.id.location_tv);
        ArcSeekBar arcSeekBar = helper.getView(R.id.arcSeekBar);
        helper.setText(R.id.tvTargetStep, item.targetStep + "");
        if (item.steps <= 0){
            arcSeekBar.setProgress(0);
            helper.setText(R.id.tvSteps, "0");
            helper.setText(R.id.tvTime, "0");
            helper.setText(R.id.tvcountKm, "0");
        }else {
            arcSeekBar.setProgress(CommonUtils.stepLv(item.steps, item.targetStep));
            helper.setText(R.id.tvSteps, item.steps + "");
            /**步数增加**/
            helper.setText(R.id.tvTime, CommonUtils.countTotalTime(item.steps));
            /**时间增加**/
            helper.setText(R.id.tvcountKm, CommonUtils.countTotalKM(item.steps));
            /**里程增加**/
        }
        helper.setText(R.id.tvcountLike, item.praiseCount + "");

        // The place name appears only when location permission is granted and the last known
        // location has an AOI name. In every other case, including no location yet, the row shows
        // the prompt text saying location service is off.
        if (PermissionUtils.isGranted(Constants.PREMISSIONS_LOCATIONCLICK)) {
            AMapLocation aMapLocation = LocationUtils.getLastKnownLocation();
            if (aMapLocation != null) {
                if (aMapLocation.getAoiName() != null) {
                    helper.setText(R.id.location_tv, aMapLocation.getAoiName());
                } else {
                    helper.setText(R.id.location_tv, "定位服务未开启 去开启");
                }
            } else {
                helper.setText(R.id.location_tv, "定位服务未开启 去开启");

            }

        } else {
            helper.setText(R.id.location_tv, "定位服务未开启 去开启");
        }

    }

    /**
     * Fills a friend ranking row whose rank comes from its adapter position. Positions 1 to 3 show
     * a fixed badge image and hide the number. Any later position shows the position itself as
     * text, so position 5 shows "5".
     */
    private void bindView2(BaseViewHolder helper, ExerciseBean item) {
        helper.addOnClickListener(R.id.like_img);
        BLRelativeLayout rootView = helper.getView(R.id.root_view);
        View bottomView = helper.getView(R.id.bottom_view);
        ImageView ph_img = helper.getView(R.id.ph_img);
        TextView ph_tv = helper.getView(R.id.ph_tv);
        ImageView avator_img = helper.getView(R.id.avator_img);
        TextView name_tv = helper.getView(R.id.name_tv);
        TextView step_tv = helper.getView(R.id.step_tv);
        TextView like_tv = helper.getView(R.id.like_tv);
        ImageView like_img = helper.getView(R.id.like_img);
        // Only the row at adapter position 1 is drawn in the selected background state.
        rootView.setSelected(helper.getAdapterPosition() == 1);
        // The divider is hidden only when the adapter position equals the data size, and shown for
        // every other row.
        bottomView.setVisibility(helper.getAdapterPosition() == getData().size() ? View.GONE : View.VISIBLE);
        if (helper.getAdapterPosition() == 1) {
            ph_img.setVisibility(View.VISIBLE);
            ph_tv.setVisibility(View.GONE);
            ph_img.setImageResource(R.drawable.item_exercise1_layout_item_1);
        } else if (helper.getAdapterPosition() == 2) {
            ph_img.setVisibility(View.VISIBLE);
            ph_tv.setVisibility(View.GONE);
            ph_img.setImageResource(R.drawable.item_exercise1_layout_item_2);
        } else if (helper.getAdapterPosition() == 3) {
            ph_img.setVisibility(View.VISIBLE);
            ph_tv.setVisibility(View.GONE);
            ph_img.setImageResource(R.drawable.item_exercise1_layout_item_3);
        } else {
            ph_img.setVisibility(View.GONE);
            ph_tv.setVisibility(View.VISIBLE);
            ph_tv.setText(helper.getAdapterPosition() + "");
        }
        GlideUtils.setImage(avator_img.getContext(), avator_img, item.bean.avatar, R.drawable.transparent);
        name_tv.setText(item.bean.friendNick);
        step_tv.setText(item.bean.todayStep + "");
        like_tv.setText(item.bean.praiseCount + "");
        // The heart shows the love icon when bean.praise is true and the no-love icon otherwise,
        // next to the praise count.
        if (item.bean.praise) {
            like_img.setImageResource(R.drawable.ic_exercise_love);
        } else {
            like_img.setImageResource(R.drawable.ic_exercise_no_love);
        }

    }


}
