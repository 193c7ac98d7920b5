/*
 * Builds and drives the list on the "my" page. getMyData assembles rows from shared static
 * MyInfoBean objects, and shows the VIP and switch-device rows only when the cached user config
 * and device list allow. A tap is routed by the row's id to an activity, a permission-gated
 * version check or a web page that carries the token. Each time the fragment is shown again, the
 * user config and device list are re-fetched and the presenter is asked for activity and coupon
 * data. Its callbacks write the answers into the matching rows by id, and since the rows are
 * static those values survive every rebuild of the list.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.MyInfoBean;
import com.obdarex.her.herpension.model.result.CheckH5ActivityResult;
import com.obdarex.her.herpension.model.result.MyCouponCountResult;
import com.obdarex.her.herpension.presenter.MainContract;
import com.obdarex.her.herpension.presenter.MainPresenter;
import com.obdarex.her.herpension.ui.activity.AboutUsActivity;
import com.obdarex.her.herpension.ui.activity.GiftCardTypeListActivity;
import com.obdarex.her.herpension.ui.activity.MainActivity;
import com.obdarex.her.herpension.ui.activity.MyActivity;
import com.obdarex.her.herpension.ui.activity.MyCouponListActivity;
import com.obdarex.her.herpension.ui.activity.OrderListActivity;
import com.obdarex.her.herpension.ui.activity.QyContactsMainActivity;
import com.obdarex.her.herpension.ui.activity.QyDynciaActivity;
import com.obdarex.her.herpension.ui.activity.QyMyActivity;
import com.obdarex.her.herpension.ui.activity.SwitchDeviceActivity;
import com.obdarex.her.herpension.ui.activity.UserReportActivity;
import com.obdarex.her.herpension.ui.activity.VipCenterActivity;
import com.obdarex.her.herpension.ui.activity.VipUpgradesActivity;
import com.obdarex.her.herpension.ui.activity.WebActActivity;
import com.obdarex.her.herpension.ui.adapter.MyListAdapter;
import com.luck.picture.lib.utils.DensityUtil;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.Constants;
import com.ixrotec.common.bean.TestSnResult;
import com.ixrotec.common.bean.UserInfo;
import com.ixrotec.common.event.UnReadUpdateEvent;
import com.ixrotec.common.event.UserInfoUpdateEvent;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.manager.DeviceListEoManager;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.mvp.BaseFragment;
import com.ixrotec.common.util.CommonUtils;
import com.ixrotec.common.util.CountlyUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment<MainContract.Presenter> implements MainContract.View {


    private static String TAG = MyFragment.class.getSimpleName();

    /**
     * Each row is a static bean shared by every instance of this fragment. The first argument is
     * the id that onItemClick and the presenter callbacks match on, the second is the shown title
     * and the third is the VTYPE_ row kind. Fields set on these beans later, such as content,
     * activityUrl or numContent, persist across list rebuilds.
     */
    public static MyInfoBean mymessage = new MyInfoBean(1, "信息展示", MyInfoBean.VTYPE_USERMSG);
    public static MyInfoBean mydyncia = new MyInfoBean(2, "亲友圈", MyInfoBean.VTYPE_CONTENT);
    public static MyInfoBean myqy = new MyInfoBean(3, "通讯录", MyInfoBean.VTYPE_CONTENT);
    //我的订单
    public static MyInfoBean myorder = new MyInfoBean(4, "我的订单", MyInfoBean.VTYPE_CONTENT);
    public static MyInfoBean myjysc = new MyInfoBean(5, "关联家圆视窗", MyInfoBean.VTYPE_CONTENT);
    //切换设备
    public static MyInfoBean myswitchdevice = new MyInfoBean(6, "切换设备", MyInfoBean.VTYPE_CONTENT);
    //清除缓存
    public static MyInfoBean mycleancance = new MyInfoBean(7, "清除缓存", MyInfoBean.VTYPE_CONTENT);

    //关于我们
    public static MyInfoBean myreadme = new MyInfoBean(8, "关于我们", MyInfoBean.VTYPE_CONTENT);
    public static MyInfoBean myresta = new MyInfoBean(9, "注销账号", MyInfoBean.VTYPE_CONTENT);

    public static MyInfoBean vipBean = new MyInfoBean(11, "", MyInfoBean.VTYPE_VIP);
 public static MyInfoBean myupdateversion = new MyInfoBean(12, "版本更新", MyInfoBean.VTYPE_CONTENT);
 public static MyInfoBean feedback = new MyInfoBean(13, "意见反馈", MyInfoBean.VTYPE_CONTENT);

    //礼品卡
    public static MyInfoBean myExchange = new MyInfoBean(14, "礼品卡", MyInfoBean.VTYPE_CONTENT);

    //卡券
    public static MyInfoBean mycoupon = new MyInfoBean(15, "我的卡券", MyInfoBean.VTYPE_CONTENT);

    //活动
    public static MyInfoBean myActivity = new MyInfoBean(16, "活动", MyInfoBean.VTYPE_ACTIVITY);

    /**
     * Filled by MyFragment_ViewBinding, which throws if the layout has no R.id.recyclerview.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Null until initRecy runs; onHiddenChanged checks for that, while the presenter callbacks and
     * notifyTabSelect dereference it directly.
     */
    MyListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public MainContract.Presenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Undone in onDestroyView; keep the two matched, because EventBus rejects registering the
        // same subscriber twice.
        EventBus.getDefault().register(this);
        initRecy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        QLogUtil.logD(TAG, "onHiddenChanged=" + hidden);
        // Runs only when the fragment is shown, not when it is hidden: it re-fetches config and
        // devices, asks for activity and coupon data, and rebuilds the rows so the optional rows
        // follow the currently cached state.
        if (!hidden) {
            UserManager.getInstance().getNetUserConfig(null);
            UserManager.getInstance().getNetDeviceListEo();
            getPresenter().checkH5Activity();
            getPresenter().getMyCouponCount();
            if (adapter != null) {
                adapter.setNewData(getMyData());
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        QLogUtil.logD(TAG, "onResume");
        // Refreshes only activity and coupon data, and only while the fragment is attached,
        // resumed and marked visible; it neither rebuilds rows nor re-fetches user config.
        if (isAdded() && isResumed() && getUserVisibleHint()) {
            QLogUtil.logD(TAG, "显示");
            getPresenter().checkH5Activity();
            getPresenter().getMyCouponCount();

        }
    }

    private void initRecy() {
        adapter = new MyListAdapter(new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(adapter);
        adapter.setNewData(getMyData());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that CommonUtils.checkClick rejects are dropped before any navigation.
                if (!CommonUtils.checkClick())
                    return;
                // The listener's adapter parameter shadows the field, hence MyFragment.this.
                // Routing goes by bean.id, not by position, so reordering getMyData does not
                // change where a row leads.
                MyInfoBean bean = MyFragment.this.adapter.getItem(position);
                if (bean.id == 1) {
                    //个人信息
                    ActivityUtils.startActivity(MyActivity.class);
                } else if (bean.id == 2) {
                    //亲友圈
                   QyDynciaActivity.actionStart(getActivity());
                   // Clears the static bean's content so the change outlives this list; the row is
                   // redrawn only when the list holds more than one item.
                   mydyncia.content = "";
                    if(adapter.getData().size()>1){
                        adapter.notifyItemChanged(position);
                    }
                } else if (bean.id == 3) {
                    //通讯录
                    EventBus.getDefault().post(UnReadUpdateEvent.CLEAN_CONTACT_UODATE);
                    ActivityUtils.startActivity( QyContactsMainActivity.class);
                } else if (bean.id == 4) {
                    //订单
                    ActivityUtils.startActivity(OrderListActivity.class);
                } else if (bean.id == 5) {
                    QyMyActivity.actionStart(getActivity());
                } else if (bean.id == 6) {
                    //切换设备
                    ActivityUtils.startActivity(SwitchDeviceActivity.class);
                } else if (bean.id == 7) {
                    //清除缓存
                    ThreadUtils.getMainHandler().postDelayed(() -> ToastUtils.showShortToast("清除成功"), 300);

                } else if (bean.id == 8) {
                    //关于我们
                    ActivityUtils.startActivity(AboutUsActivity.class);
                } else if (bean.id == 11) {
                    //会员开通

                    TestSnResult testSnResult = UserManager.getInstance().getConfigInfo();
                    // Levels strictly between 1 and 99 open the upgrade page. Level 5 goes there,
                    // while level 1, level 99 or a null config fall through to VipCenterActivity.
                    if (testSnResult != null && testSnResult.getVipLevel() > 1 && testSnResult.getVipLevel() < 99) {
                        ActivityUtils.startActivity(VipUpgradesActivity.class);
                    } else {
                        ActivityUtils.startActivity(VipCenterActivity.class);
                    }

                } else if (bean.id == 12) {
                    //版本更新
                    //先授权
                    if (!PermissionUtils.isGranted(Constants.PREMISSIONS_DOWN)) {
                        // Without the permissions, the version check runs from the grant callback
                        // instead. In both branches it runs only when the host is MainActivity,
                        // and any other host makes the tap do nothing.
                        CommonUtils.checkPermission(false, Constants.PREMISSIONS_DOWN, "读写权限说明", "用于APP版本下载更新包、拍照、录制视频、发布/上传照片/视频等场景用于更新", new CommonCallBack() {
                            @Override
                            public void onSuccess(Object o) {
                                if (getActivity() instanceof MainActivity) {
                                    ((MainActivity) getActivity()).appVersionCheck();
                                }
                            }
                        });
                    } else {
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).appVersionCheck();
                        }
                    }
                } else if (bean.id == 13) {
                    //意见反馈
                    UserReportActivity.actionStartFeedBack(getActivity());
                } else if (bean.id == 14) {
                    //礼品卡
                    ActivityUtils.startActivity(GiftCardTypeListActivity.class);


                } else if (bean.id == 15) {
                    //卡券

                    CountlyUtil.myCouponClick();
                    ActivityUtils.startActivity(MyCouponListActivity.class);

                } else if (bean.id == 16) {
                    //活动
                    if (!StringUtils.isEmpty(bean.activityUrl)) {
                        // Nothing opens until checkH5ActivityResult has stored a non-empty
                        // activityUrl on this row. The stored token, the device id and the status
                        // bar height in dp are appended; for example, a 72 px bar at density 3
                        // adds statusHeight=24.
                        WebActActivity.actionStart(getActivity(), bean.activityUrl + "?token="
                                + SPUtils.getInstance().getString("jyo_token") + "&deviceId=" +
                                SPUtils.getInstance().getString("jyo_deviceId") + "&statusHeight=" + SizeUtils.px2dp(DensityUtil.getStatusBarHeight(getContext())));
                    }
                }
            }
        });
    }

    /**
     * Returns a new list on each call, in display order: user info, optional VIP, activity, gift
     * card, coupons, orders, optional switch device, feedback, about, clear cache.
     */
    private List<MyInfoBean> getMyData() {
        List<MyInfoBean> data = new ArrayList<>();

        data.add(mymessage);
        // The braceless if covers only the vipBean add, so the activity, gift card, coupon and
        // order rows below are added in every case.
        if (canShowVipItem())
            data.add(vipBean);
            //活动
            data.add(myActivity);
          data.add(myExchange);
            data.add(mycoupon);
            data.add(myorder);
        if (canShowSwitchDeviceItem())
            data.add(myswitchdevice);
        data.add(feedback);
        data.add(myreadme);
        data.add(mycleancance);
        return data;
    }

    /**
     * Hidden when no config is cached or when channelId equals the literal below.
     * StringUtils.equals accepts a null channelId, which yields true here.
     */
    private boolean canShowVipItem() {
        TestSnResult currentUserInfo = UserManager.getInstance().getConfigInfo();
        if (currentUserInfo == null) {
            return false;
        }
        return !StringUtils.equals(currentUserInfo.channelId, "222222");
    }

    private boolean canShowSwitchDeviceItem() {
        // Null and empty lists give false and one device gives false; the row appears only with
        // two or more devices.
        List<UserInfo> userInfos = DeviceListEoManager.getInstance().getData();
        if (CollectionUtils.isEmpty(userInfos)) {
            return false;
        }
        return userInfos.size() > 1;
    }

    @Override
    public void initImmersionBar() {
        // Light status-bar icons, with the list pushed down by the status-bar height so its first
        // row is not drawn beneath the bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBarMarginTop(R.id.recyclerview)
                .init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. It redraws the first row, then the whole list, then asks the
     * adapter to refresh its VIP row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyTabSelect(UserInfoUpdateEvent event) {
        if (event != null) {
            adapter.notifyItemChanged(0);
            adapter.notifyDataSetChanged();
            adapter.updateVipItem();
        }
    }

    @Override
    public void checkH5ActivityResult(boolean success, CheckH5ActivityResult result) {
        //检查视窗活动
        if (success && result != null) {
            //我的 视窗优惠
            if (CollectionUtils.isNotEmpty(adapter.getData())) {
                // Finds the first row with id 16 and copies the URL, cover and show flag onto it.
                // That row is the static myActivity, so later rebuilds keep these values. A
                // failure, a null result or no matching row leaves the list unchanged.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    MyInfoBean myInfoBean = adapter.getData().get(i);
                    if (myInfoBean.id == 16) {
                        adapter.getData().get(i).activityUrl = result.activityUrl;
                        adapter.getData().get(i).coverUrl = result.coverUrl;
                        adapter.getData().get(i).isShow = result.show;
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void getMyCouponCountResult(boolean success, MyCouponCountResult result) {
        //获取我的卡券数量
        if (success && result != null) {
            if (CollectionUtils.isNotEmpty(adapter.getData())) {
                // Same scan for id 15: the count is stored on the static mycoupon row and the list
                // is redrawn once.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    MyInfoBean myInfoBean = adapter.getData().get(i);
                    if (myInfoBean.id == 15) {
                        adapter.getData().get(i).numContent = result.count ;
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

}
