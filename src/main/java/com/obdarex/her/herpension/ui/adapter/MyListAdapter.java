/*
 * Binds a profile-style list that mixes four layouts: content entries with a count badge, a user
 * card, a VIP membership card and an activity banner. The constructor maps each item type to its
 * layout, and convert sends each row to a bind method by type. The user and VIP rows read the
 * current user and config from the UserManager singleton at bind time, not from the item. So after
 * that state changes, updateVipItem only has to ask for a rebind of the row.
 */
package com.obdarex.her.herpension.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.MyInfoBean;
import com.ixrotec.common.bean.TestSnResult;
import com.ixrotec.common.bean.UserInfo;
import com.ixrotec.common.manager.UserManager;

import java.util.List;

public class MyListAdapter extends BaseMultiItemQuickAdapter<MyInfoBean, BaseViewHolder> {
    /**
     * Both sizes are overwritten in the constructor: the first with the screen width, the second
     * with that width minus 40dp, which the banner height is then derived from.
     */
    int vWidth = 375; //原始比例为375*68
    int vActivityHeight = 68;
    private String emptyStr = "";

    public MyListAdapter(List<MyInfoBean> data) {
        super(data);
        vWidth = ScreenUtils.getAppScreenWidth();
        // Example: on a 1080 px wide screen at density 3, 40dp is 120 px, so this is 960 and a
        // shown banner is 960 * 0.2 = 192 px tall.
        vActivityHeight = vWidth - SizeUtils.dp2px(40);
        addItemType(MyInfoBean.VTYPE_CONTENT, R.layout.item_my_content_layout);
        addItemType(MyInfoBean.VTYPE_VIP, R.layout.item_my_vip_layout);
        addItemType(MyInfoBean.VTYPE_USERMSG, R.layout.item_my_user_layout);
        addItemType(MyInfoBean.VTYPE_ACTIVITY, R.layout.item_my_activity_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyInfoBean item) {
        // Item types other than the four registered ones bind nothing.
        switch (item.getItemType()) {
            case MyInfoBean.VTYPE_CONTENT:
                bindContentView(helper, item);
                break;
            case MyInfoBean.VTYPE_USERMSG:
                bindUserView(helper);
                break;
            case MyInfoBean.VTYPE_VIP:
                bindVipView(helper);
                break;
            case MyInfoBean.VTYPE_ACTIVITY:
                bindActivityView(helper, item);
                break;
        }
    }

    private void bindVipView(BaseViewHolder helper) {
        // A null config info shows the non-VIP card, and the null check on info further down then
        // hides the benefit row.
        TestSnResult info = UserManager.getInstance().getConfigInfo();
        LinearLayout vip_bg_ly = helper.getView(R.id.vip_bg_ly);
        LinearLayout llBottomThreeLayout = helper.getView(R.id.botton_three_ly);
        TextView vipBottomTv = helper.getView(R.id.vip_bottom_tv);
        TextView buttonTv = helper.getView(R.id.button_tv);
        TextView vipTv = helper.getView(R.id.vip_tv);
        // Status 2 marks an active membership. Within it, vipLevel 2 and 0 get their own cards,
        // and any other level gets the gold card with vip_img shown.
        if (info != null && info.getStatus() == 2) { //已经vip
            if (info.getVipLevel() == 2) { //体验会员
                vipTv.setText("体验会员");
                //显示到期时间
                if (info.getExpireDate() > 0) {
                    vipBottomTv.setText(String.format("%s%s%s", "将于", TimeUtils.millis2String(info.getExpireDate(), "yyyy/MM/dd"), "到期"));
                } else {
                    vipBottomTv.setText("即将到期");
                }
                vipBottomTv.setTextSize(16);
                // The renew label appears only when isCanCzVip finds the expiry missing or within
                // the show-day window; otherwise the button carries the member-centre label.
                if (isCanCzVip(info)) {
                    buttonTv.setText("立即续费");
                } else {
                    buttonTv.setText("会员中心");
                }
                helper.setVisible(R.id.vip_img, false);
                vip_bg_ly.setBackgroundResource(R.drawable.item_my_vip_7_layout_shape);
            } else if (info.getVipLevel() == 0) {
                //家圆vip
                vipTv.setText("家圆VIP");
                vipBottomTv.setText("会员可享视频问诊等多项权益");
                vipBottomTv.setTextSize(15);
                // Here the expiry is null-checked before unboxing, so an active level-0 account
                // without an expiry gets the open-membership label.
                if (info.getExpireDate() != null && info.getExpireDate() > 0) {
                    buttonTv.setText("立即续费");
                } else {
                    buttonTv.setText("开通会员");
                }
                helper.setVisible(R.id.vip_img, false);
                vip_bg_ly.setBackgroundResource(R.drawable.item_my_no_vip_layout_shape);
            } else {
                //家圆VIP黄金
                vipTv.setText("家圆VIP·黄金");
                if (info.getExpireDate() > 0) {
                    vipBottomTv.setText(String.format("%s%s%s", "将于", TimeUtils.millis2String(info.getExpireDate(), "yyyy/MM/dd"), "到期"));
                } else {
                    vipBottomTv.setText("即将到期");
                }
                vipBottomTv.setTextSize(16);
                if (isCanCzVip(info)) {
                    buttonTv.setText("立即续费");
                } else {
                    buttonTv.setText("会员中心");
                }
                helper.setVisible(R.id.vip_img, true);
                vip_bg_ly.setBackgroundResource(R.drawable.item_my_vip_layout_shape);
            }
        } else {
            //未开通家圆vip
            vipTv.setText("家圆VIP");
            vipBottomTv.setText("会员可享视频问诊等多项权益");
            vipBottomTv.setTextSize(15);
            // Any positive expiry on a non-active account offers renewal instead of first-time
            // opening.
            if (info != null && info.getExpireDate() != null && info.getExpireDate() > 0) {
                buttonTv.setText("立即续费");
            } else {
                buttonTv.setText("开通会员");
            }
            helper.setVisible(R.id.vip_img, false);
            vip_bg_ly.setBackgroundResource(R.drawable.item_my_no_vip_layout_shape);
        }
        if (info == null || CollectionUtils.isEmpty(info.vipTextList)) {
            llBottomThreeLayout.setVisibility(View.GONE);
        } else {
            llBottomThreeLayout.setVisibility(View.VISIBLE);
            // Up to three benefit entries fill the three fixed title and description slots;
            // entries beyond the third are not shown.
            if (info.vipTextList.size() > 0) {
                helper.setText(R.id.tvVipTitle1, info.vipTextList.get(0).title + emptyStr);
                helper.setText(R.id.tvVipDesc1, info.vipTextList.get(0).shortDesc + emptyStr);
            }
            if (info.vipTextList.size() > 1) {
                helper.setText(R.id.tvVipTitle2, info.vipTextList.get(1).title + emptyStr);
                helper.setText(R.id.tvVipDesc2, info.vipTextList.get(1).shortDesc + emptyStr);
            }
            if (info.vipTextList.size() > 2) {
                helper.setText(R.id.tvVipTitle3, info.vipTextList.get(2).title + emptyStr);
                helper.setText(R.id.tvVipDesc3, info.vipTextList.get(2).shortDesc + emptyStr);
            }
        }
    }

    private void bindUserView(BaseViewHolder helper) {
        ImageView ivAvatar = helper.getView(R.id.ivAvatar);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvUserCode = helper.getView(R.id.tvUserCode);
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // The avatar URL goes straight to Glide: the transparent drawable stands in while loading,
        // and a failed load shows the color_f92 resource.
        String avatar = userInfo.avatar;
        Glide.with(mContext).load(avatar).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent)
                .error(R.color.color_f92)
                .into(ivAvatar);
        tvName.setText(userInfo.name + emptyStr);
        // The phone line is hidden when the mobile number is null or empty, and its text is
        // cleared so a recycled view does not keep an old number.
        tvUserCode.setVisibility(!StringUtils.isEmpty(userInfo.mobile) ? View.VISIBLE : View.GONE);
        tvUserCode.setText(!StringUtils.isEmpty(userInfo.mobile) ? String.format("%s%s", "手机号：", userInfo.mobile) : "");
    }

    private void bindActivityView(BaseViewHolder helper, MyInfoBean item) {
        ImageView activityView = helper.getView(R.id.ivActivity);
        ViewGroup.LayoutParams layoutParams = activityView.getLayoutParams();
        // isShow 1 gives the banner a fifth of vActivityHeight; any other value collapses it to
        // zero height while the cover still loads.
        if (item.isShow == 1) {
            layoutParams.height = (int) (vActivityHeight * 0.2);
        } else {
            layoutParams.height = 0;
        }
        activityView.setLayoutParams(layoutParams);
        Glide.with(mContext).load(item.coverUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent)
                .error(R.color.transparent)
                .into(activityView);
    }

    private void bindContentView(BaseViewHolder helper, MyInfoBean item) {
        helper.setText(R.id.tvContent, item.title);
        // The badge is hidden for zero or negative counts but still receives the number text.
        helper.setVisible(R.id.numContent, item.numContent > 0);
        helper.setText(R.id.numContent, item.numContent + "");
        // Only the entry with id 4 gets the view-all hint on its right; others set an empty string
        // so recycled rows stay blank.
        helper.setText(R.id.rightContent, item.id == 4 ? "查看全部" : "");
    }

    /**
     * Rebinds only the first row whose id is 11, so convert re-reads the current UserManager state
     * for it. A null or empty list, or no such row, does nothing.
     */
    public void updateVipItem() {
        List<MyInfoBean> data = getData();
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).id == 11) {
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Returns true when the expiry is missing or zero, or when the day span from now to the
     * expiry, as TimeUtils.getTimeSpanByNow computes it, is at most getShowDay(). Example: expiry
     * five days ahead with showDay 7 gives 5 <= 7, so true; thirty days ahead gives false. An
     * expiry already past yields a negative span and so also returns true.
     */
    public boolean isCanCzVip(TestSnResult info) {
        Long expireDate = info.getExpireDate();
        if (null == expireDate || 0 == expireDate) {
            return true;
        }
        long month = TimeUtils.getTimeSpanByNow(expireDate, TimeConstants.DAY);
        if (month <= info.getShowDay()) {
            return true;
        }
        return false;
    }
}
