/*
 * Shows a server-provided menu of service entries in one RecyclerView, with weather, location and
 * step-count widgets drawn by ServiceListAdapter. The presenter loads the menu and returns it
 * through homeDataCallBack, which puts an extra type -1 entry first and hands the list to the
 * adapter. Taps are routed by entry type, or by child view id, to other activities.
 * Location-dependent targets check the location permission first; without it, a dialog offers the
 * system permission settings. Showing or resuming the fragment refreshes steps from StepDataDao,
 * location and weather. EventBus, registered for the view's lifetime, pushes weather updates and
 * opens the emergency help follow-up dialog.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.audio.utils.FeatureParser;
import com.obdarex.her.herpension.QApplication;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.event.EmergencyHelpEndEvent;
import com.obdarex.her.herpension.manage.WeatherDataManager;
import com.obdarex.her.herpension.model.bean.HomeServiceMainBean;
import com.obdarex.her.herpension.model.bean.WeatherData;
import com.obdarex.her.herpension.presenter.OnSiteContract;
import com.obdarex.her.herpension.presenter.OnSiteMainPresenter;
import com.obdarex.her.herpension.stepcounter.bean.StepEntity;
import com.obdarex.her.herpension.stepcounter.dao.StepDataDao;
import com.obdarex.her.herpension.stepcounter.utils.TimeStepUtil;
import com.obdarex.her.herpension.ui.activity.EmergencyHelpActivity;
import com.obdarex.her.herpension.ui.activity.ExerciseActivity;
import com.obdarex.her.herpension.ui.activity.GoodsDetailActivity;
import com.obdarex.her.herpension.ui.activity.ListenAttentivelyActivity;
import com.obdarex.her.herpension.ui.activity.MainActivity;
import com.obdarex.her.herpension.ui.activity.MediaRecordsListActivity;
import com.obdarex.her.herpension.ui.activity.ServiceGoodsActivity;
import com.obdarex.her.herpension.ui.activity.WeatherActivity;
import com.obdarex.her.herpension.ui.adapter.ServiceListAdapter;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.Constants;
import com.ixrotec.common.event.WeatherEvent;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.location.LocationUtils;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.manager.ActivityManager;
import com.ixrotec.common.mvp.BaseFragment;
import com.ixrotec.common.util.BrandUtil;
import com.ixrotec.common.util.CommonUtils;
import com.ixrotec.common.util.CountlyUtil;
import com.ixrotec.common.util.DialogUtils;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceFragment extends BaseFragment<OnSiteContract.Presenter> implements OnSiteContract.View {
    protected final String TAG = this.getClass().getSimpleName();

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    ServiceListAdapter adapter;
    /**
     * Holds the last type 2 entry tapped; it is written only in the item click handler here.
     */
    public HomeServiceMainBean doctorItem;
    /**
     * Created on first use by syncStepDatas, which passes the activity as context.
     */
    private StepDataDao stepDataDao = null;
    /**
     * Date key for step records, fixed when the fragment is constructed and not refreshed
     * afterward.
     */
    private String curSelDate = TimeStepUtil.Companion.getCurrentDate();
    /**
     * Follow-up dialog for emergency help, created by showTwoPrivacy and released by
     * dismissTwoPrivacyDialog.
     */
    private EmergencyHelpSuccessFragment helpSuccessFragment = null;

    @Override
    public OnSiteContract.Presenter createPresenter() {
        return new OnSiteMainPresenter();
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecy();
        // The adapter must exist before the presenter answers, because homeDataCallBack writes
        // into it.
        getPresenter().getHomeData();
    }

    private void initRecy() {
        adapter = new ServiceListAdapter(new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routes on the entry's type value. Any other value, such as the leading -1 entry,
                // does nothing on tap.
                HomeServiceMainBean bean = (HomeServiceMainBean) adapter.getItem(position);
                if (bean.getType() == 2) {//关爱集合日
                    doctorItem = bean;
                    MediaRecordsListActivity.jumpTo(getActivity(), doctorItem.getMobileSecondImgUrl());
                } else if (bean.getType() == 1) {//关爱商城
                    ServiceGoodsActivity.actionStart(getActivity(), bean.getId(), 0, bean.getMobileSecondName());
                } else if (bean.getType() == 3) {//健康运动
                    ToastUtils.showShortToast("\u8fd0\u52a8\u5065\u5eb7");
                } else if (bean.getType() == 5) {//紧急求助
                    // Emergency help needs location. Without the permission, OK in the dialog
                    // opens the system permission settings for the foreground activity through
                    // AndPermission, with request code 0.
                    if (PermissionUtils.isGranted(Constants.PREMISSIONS_LOCATIONCLICK)) {
                        ActivityUtils.startActivity(EmergencyHelpActivity.class);
                    } else {
                        DialogUtils.generalDialogCommon(getActivity(), "\u4e3a\u53d1\u9001\u60a8\u7684\u7d27\u6025\u6c42\u52a9\u5b9a\u4f4d\uff0c" +
                                "\u9700\u6388\u6743\u8bbe\u5907\u4f4d\u7f6e\u4fe1\u606f", "\u63d0\u793a", "\u8bbe\u7f6e", new DialogUtils.OnCancleOrOkClickListener() {
                            @Override
                            public void onOkClick(String spAll) {
                                AndPermission.with(ActivityManager.getInstance().getForwardActivity())
                                        .runtime()
                                        .setting()
                                        .start(0);
                            }
                        });
                    }
                } else if (bean.getType() == 6) {//特色商品
                    GoodsDetailActivity.jumpTo(getActivity(), bean.getServiceId(), 1);
                } else if (bean.getType() == 7) {//用心听
                    ListenAttentivelyActivity.jumpTo(getActivity(), bean);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are told apart by view id, not position. The weather and
                // exercise-cover views repeat the emergency help permission check and settings
                // dialog, differing only in message and target.
                if (view.getId() == R.id.weather_ly) {//天气
                    if (PermissionUtils.isGranted(Constants.PREMISSIONS_LOCATIONCLICK)) {
                        CountlyUtil.weatherClick();
                        ActivityUtils.startActivity(WeatherActivity.class);
                    } else {
                        DialogUtils.generalDialogCommon(getActivity(), "\u4e3a\u83b7\u53d6\u5929\u6c14\u4fe1\u606f\uff0c\u9700\u6388\u6743\u8bbe\u5907\u4f4d\u7f6e\u4fe1\u606f", "\u63d0\u793a", "\u8bbe\u7f6e", new DialogUtils.OnCancleOrOkClickListener() {
                            @Override
                            public void onOkClick(String spAll) {
                                AndPermission.with(ActivityManager.getInstance().getForwardActivity())
                                        .runtime()
                                        .setting()
                                        .start(0);
                            }
                        });
                    }
                } else if (view.getId() == R.id.relCover) {//运动封面的位置
                    if (PermissionUtils.isGranted(Constants.PREMISSIONS_LOCATIONCLICK)) {
                        ActivityUtils.startActivity(ExerciseActivity.class);
                    } else {
                        DialogUtils.generalDialogCommon(getActivity(), "\u4e3a\u8bb0\u5f55\u60a8\u7684\u8fd0\u52a8\u8f68\u8ff9\u3001\u83b7\u53d6\u5929\u6c14\u4fe1\u606f\uff0c\u9700\u6388\u6743\u8bbe\u5907\u4f4d\u7f6e\u4fe1\u606f", "\u63d0\u793a", "\u8bbe\u7f6e", new DialogUtils.OnCancleOrOkClickListener() {
                            @Override
                            public void onOkClick(String spAll) {
                                AndPermission.with(ActivityManager.getInstance().getForwardActivity())
                                        .runtime()
                                        .setting()
                                        .start(0);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Runs only when the fragment becomes visible again. It re-requests permissions, starts the
     * step service, reloads the menu, restarts location, then refreshes steps, location and
     * weather.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            requestPermission();
            checkStepService();
            getPresenter().getHomeData();
            /**更新天气UI操作*/
            LocationUtils.startLocation(QApplication.getLocationClient(), LocationUtils.getDefaultOption(), true);
            syncViewData();
            // Only onSuccess is handled, and it redraws weather only if the adapter exists.
            WeatherDataManager.getInstance().syncRequestWeatherData(new CommonCallBack<WeatherData>() {
                @Override
                public void onSuccess(WeatherData data) {
                    if (adapter != null) {
                        adapter.updateWeather();
                    }
                }
            });
        }
    }

    /**
     * 申请权限请求
     */
    private void requestPermission() {
         /*首页全面的定位权限申请*/
        CommonUtils.checkPermission(false, Constants.PREMISSIONS_SERVICEVIEW, "\u4f4d\u7f6e\u6743\u9650\u4f7f\u7528\u8bf4\u660e\uff1a",
                "\u7528\u4e8e\u5e7f\u64ad-\u83b7\u53d6\u672c\u5730\u7535\u53f0\u3001\u5929\u6c14\u3001\u7d27\u6025\u6c42\u52a9-\u53d1\u9001\u5b9a\u4f4d\u4fe1\u606f\u7b49\u573a\u666f", new CommonCallBack() {
                    @Override
                    public void onSuccess(Object obj) {
                        QLogUtil.logD(TAG, "onGranted");
                        // A grant starts location right away; onError is left empty, so a refusal
                        // changes nothing here.
                        LocationUtils.startLocation(QApplication.getLocationClient(), LocationUtils.getDefaultOption(), true);//开启定位
                    }

                    @Override
                    public void onError(int errorCode, String cause) {
                    }
                });
    }

    private void checkStepService() {
        // Only a MainActivity host can start the step service; any other host skips it.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).startStepService();
        }
    }

    /**
     * Finds the row with item type 4, keeping the last match, and redraws it. With no such row or
     * an empty list, position 0 is redrawn instead. For example, type 4 at position 2 notifies
     * position 2.
     */
    private void checkStepPermission() {
        int pos = 0;
        List<HomeServiceMainBean> datas = adapter.getData();
        if (!CollectionUtils.isEmpty(datas)) {
            for (int p = 0; p < datas.size(); p++) {
                // item type 4 is the exercise row
                if (datas.get(p).getItemType() == 4) {
                    pos = p;
                }
            }
        }
        adapter.notifyItemChanged(pos);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the step row and step and location values, so changes made while another
        // screen was on top are shown.
        checkStepPermission();
        syncViewData();
    }

    /**
     * Callers may run this before initData builds the adapter, so adapter use is null-checked here
     * and in syncStepDatas.
     */
    private void syncViewData() {
        syncStepDatas();//同步步数信息
        if (adapter != null) {
            adapter.updateLocation();
        }


    }


    @Override
    public void homeDataCallBack(boolean status, List<HomeServiceMainBean> serviceMenus) {
        // A failed or empty load keeps whatever list is already shown.
        if (!status || CollectionUtils.isEmpty(serviceMenus)) {
            return;
        }
        // The extra entry goes in at index 0 of the list passed in, so every server entry shifts
        // down one position.
        HomeServiceMainBean mode = new HomeServiceMainBean();
        // leading placeholder item
        mode.setType(-1);
        serviceMenus.add(0, mode);
        adapter.setNewData(serviceMenus);
        // Steps and the step row are refreshed after setNewData, because they update rows that
        // exist only once the new list is set.
        syncStepDatas();
        checkStepPermission();
    }


    private void showTwoPrivacy() {
        // Any open dialog is dismissed and its reference dropped first, so the check below always
        // builds a fresh instance.
        dismissTwoPrivacyDialog();
        if (helpSuccessFragment == null) {
            helpSuccessFragment = new EmergencyHelpSuccessFragment();
        }
        helpSuccessFragment.show(getActivity());
    }

    private void dismissTwoPrivacyDialog() {
        if (helpSuccessFragment != null) {
            // dismissAllowingStateLoss does not throw when the activity state has already been
            // saved.
            helpSuccessFragment.dismissAllowingStateLoss();
            helpSuccessFragment = null;
        }
    }


    @Override
    public void initImmersionBar() {
        // Light status-bar text; titleBarMarginTop pushes the list below the status bar.
        ImmersionBar.with(this).statusBarDarkFont(false).titleBarMarginTop(R.id.recyclerview).init();
    }

    /****************************************运动步数记录********************************************/
    private void syncStepDatas() {
        if (stepDataDao == null) {
            stepDataDao = new StepDataDao(getActivity());
        }
        // Looks up the stored record for curSelDate and shows its steps. When BrandUtil's brand
        // check passes, the record's steps are overwritten with FeatureParser's count and saved;
        // if no record exists, a new one is added.
        StepEntity overTimeStepData = stepDataDao.getCurDataByDate(curSelDate);
        if (overTimeStepData != null) {
            if (adapter != null) {
                adapter.updateStepData(overTimeStepData.getSteps());//更新数据
            }
            if (BrandUtil.isBrandXiaoMi()) {
                overTimeStepData.setCurDate(curSelDate);
                overTimeStepData.setSteps(FeatureParser.getTodayStepCount());
                stepDataDao.updateCurData(overTimeStepData);
            }
        } else {
            if (BrandUtil.isBrandXiaoMi()) {
                StepEntity stepEntity = new StepEntity();
                stepEntity.setCurDate(curSelDate);
                stepEntity.setSteps(FeatureParser.getTodayStepCount());
                stepDataDao.addNewData(stepEntity);
            }
        }
        /*小米情况下再次手动赋值运动的步数*/
        if (BrandUtil.isBrandXiaoMi()) {
            // The count is read again, and on that brand it replaces the stored value just shown,
            // so the adapter ends with this live count.
            int curStepCount = FeatureParser.getTodayStepCount();
            if (adapter != null) {
                adapter.updateStepData(curStepCount);
            }
        }
    }

    /**
     * **********************************接受系统事件操作************************************
     **/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroyView means events arrive only while the
        // view exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locaitonEvent(WeatherEvent event) {
        // Only WEATHER_SUCCESS refreshes the weather row; other WeatherEvent values are ignored.
        if (event == WeatherEvent.WEATHER_SUCCESS) {
            if (adapter != null) {
                adapter.updateWeather();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void emergencyHelp(EmergencyHelpEndEvent event) {
        // Delivered on the main thread when emergency help ends; shows a newly created follow-up
        // dialog.
        showTwoPrivacy();//开启第二阶段
    }

}
