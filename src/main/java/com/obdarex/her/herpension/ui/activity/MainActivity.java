package com.obdarex.her.herpension.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obdarex.her.herpension.QApplication;
import com.obdarex.her.audio.manager.AppActiveTimeManager;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.manage.LoginHelper;
import com.obdarex.her.herpension.manage.ToCameraCustomDataManager;
import com.obdarex.her.herpension.model.param.WxOpenAppParam;
import com.obdarex.her.herpension.model.result.MsgOpDataResult;
import com.obdarex.her.herpension.model.result.OpDataResult;
import com.obdarex.her.herpension.model.result.HeHuanIntiveBeanResult;
import com.obdarex.her.herpension.model.result.UserInfoForShareResult;
import com.obdarex.her.herpension.model.result.VipCardExchangeDetailResult;
import com.obdarex.her.herpension.presenter.ContactsContract;
import com.obdarex.her.herpension.presenter.ContactsPresenter;
import com.obdarex.her.herpension.ui.dialog.MainBottomOperateDialog;
import com.obdarex.her.herpension.ui.dialog.MainCenterOperateDialog;
import com.obdarex.her.herpension.ui.dialog.MainGudieDoctorDialog;
import com.obdarex.her.herpension.ui.fragment.DzCardDialogFragment;
import com.obdarex.her.herpension.stepcounter.service.StepService;
import com.obdarex.her.herpension.ui.view.AppMainBootomBar;
import com.obdarex.her.herpension.util.CustomUtils;
import com.obdarex.her.herpension.util.FragmentHelper;
import com.tencent.imsdk.v2.V2TIMManager;
import com.ixrotec.common.bean.LoginInfo;
import com.ixrotec.common.bean.OpDataChildBean;
import com.ixrotec.common.event.LocationEvent;
import com.ixrotec.common.event.LogoutEvent;
import com.ixrotec.common.event.UnReadCountEvent;
import com.ixrotec.common.event.UserInfoUpdateEvent;
import com.ixrotec.common.event.VipToMainEvent;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.location.LocationUtils;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.manager.VipPermissionManager;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.upgrade.UpgradeDialog;
import com.ixrotec.common.upgrade.UpgradeManager;
import com.ixrotec.common.upgrade.UpgradeOutputParams;
import com.ixrotec.common.util.CommonUtils;
import com.ixrotec.common.util.CountlyUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页：底部栏切换 音频 / 亲友圈 / 服务 / 我的 四个页面（FragmentHelper 放进 main_container），
 * 中间相机键拍照、长按进相册。处理 toLauncher 带来的跳转参数、微信唤起参数、运营弹窗、版本检测，
 * 以及登录过期（LogoutEvent）后回到登录页。
 */
public class MainActivity extends BaseActivity<ContactsPresenter>
        implements ContactsContract.View, AppMainBootomBar.NavigationBarListener {

    private static final String TAG = MainActivity.class.getSimpleName();

    /** toLauncher 的 audioType：打开 FM */
    public static final int AUDIO_TYPE_FM = 6;

    /** 会员转赠引导弹窗（MainGudieDoctorDialog）的运营位 id */
    public static final int GUIDE_OPERATION_ID = 3;

    @BindView(R.id.bottomBar)
    AppMainBootomBar bottomBar;

    private String currentFragmentKey;
    private long lastCameraLongClickTime;
    private long lastBackPressTime;
    private boolean isLoggingOut = false;
    /** 微信唤起带来的邀请人，查询到邀请人后加为亲友 */
    private String inviteUserId;

    @Override
    public ContactsPresenter createPresenter() {
        return new ContactsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Cleared in onDestroy so the manager does not keep a destroyed activity.
        ToCameraCustomDataManager.getInstance().setMainActivity(this);
        restoreImLogin();
        // Guarded because registering the same subscriber twice throws in EventBus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 冷启动（或进程重建）时 IM 处于未登录状态：用保存的登录信息重建通话监听并重新登录 IM。
     */
    private void restoreImLogin() {
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        if (loginInfo == null || !UserManager.getInstance().isLogin()) {
            return;
        }
        // Logs in again only when IM reports logged out. restListener runs first so the listeners
        // exist before login completes.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT) {
            LoginHelper.getInstance().restListener();
            LoginHelper.getInstance().login(String.valueOf(loginInfo.uid), loginInfo.imToken);
        }
    }

    @Override
    public void initView() {
        bottomBar.setNavigationBarListener(this);
        handleJumpIntent(getIntent(), true);
        CountlyUtil.appOpenNum();
        AppActiveTimeManager.getInstance().startActiveTime();

        // 渠道配置（优听初始化）、设备关联检查、版本检测、运营弹窗
        getPresenter().getTestSn();
        getPresenter().merageCheck(this);
        UpgradeManager.getInstance().setUpgradeCallback(upgradeCallback);
        UpgradeManager.getInstance().checkUpdateAuto();
        checkOpData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new jump parameters.
        setIntent(intent);
        handleJumpIntent(intent, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. The stored parameter is consumed once.
        handleWakeUpParam();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        ToCameraCustomDataManager.getInstance().setMainActivity(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // 两秒内连按两次返回才退出
        long now = SystemClock.elapsedRealtime();
        // Example: a first press at 10000 ms stores the time. A second press at 11500 (difference
        // 1500) exits. A press at 12500 (difference 2500) only shows the toast again and restarts
        // the window.
        if (lastBackPressTime == 0 || now - lastBackPressTime > 2000) {
            lastBackPressTime = now;
            ToastUtils.showShortToast("再按一次退出");
            return;
        }
        super.onBackPressed();
    }

    /*----------------------------------------- 页面切换 -----------------------------------------*/

    /**
     * 处理 CommonUtils.toLauncher 的跳转参数；没有页面参数时，首次进入显示音频，之后保持当前页。
     */
    private void handleJumpIntent(Intent intent, boolean firstIn) {
        // A null intent falls back to the defaults: no key, -1 for the numbers, null data.
        String key = intent == null ? null : intent.getStringExtra(CommonUtils.JUMP_MAIN_KEY);
        String childKey = intent == null ? null : intent.getStringExtra(CommonUtils.JUMP_MAIN_CHILDKEY);
        int audioType = intent == null ? -1 : intent.getIntExtra(CommonUtils.JUMP_MAIN_AUDIOTYPE, -1);
        int jumpType = intent == null ? -1 : intent.getIntExtra(CommonUtils.JUMP_MAIN_JUMPTYPE, -1);
        String data = intent == null ? null : intent.getStringExtra(CommonUtils.JUMP_MAIN_DATA);
        QLogUtil.logD(TAG, "jump key=" + key + " childKey=" + childKey + " audioType=" + audioType
                + " jumpType=" + jumpType + " data=" + data);

        // Example: an unknown or missing key opens the audio tab on first entry. On a later intent
        // it keeps the current tab.
        if (!isTabKey(key)) {
            key = firstIn || currentFragmentKey == null ? AppMainBootomBar.KEY_AUDIO : currentFragmentKey;
        }
        // A repeated intent for the current tab with no childKey does not rebuild the page. A
        // childKey always forces the switch.
        if (firstIn || !TextUtils.equals(key, currentFragmentKey) || !TextUtils.isEmpty(childKey)) {
            switchTab(key, childKey);
        }
        // The FM event is posted only when the target tab is the audio tab.
        if (AppMainBootomBar.KEY_AUDIO.equals(key) && audioType == AUDIO_TYPE_FM) {
            // 音频页收到后打开 FM（粘性事件，页面还没创建时也能收到）
            EventBus.getDefault().postSticky(VipToMainEvent.TO_FM);
        }
    }

    private static boolean isTabKey(String key) {
        return AppMainBootomBar.KEY_AUDIO.equals(key) || AppMainBootomBar.KEY_CIRCLE.equals(key)
                || AppMainBootomBar.KEY_SERVICE.equals(key) || AppMainBootomBar.KEY_MY.equals(key);
    }

    private void switchTab(String key, String childKey) {
        // Recorded before the fragment switch so getCurrentFragmentKey already returns the new
        // tab.
        currentFragmentKey = key;
        FragmentHelper.setPageSelector(getSupportFragmentManager(), key, childKey);
        bottomBar.navigationChangeUI(key);
    }

    public String getCurrentFragmentKey() {
        return currentFragmentKey;
    }

    @Override
    public void onNavigationBarChange(String key, String info) {
        if (AppMainBootomBar.KEY_CAMERA.equals(key)) {
            // 底部栏把相机键也记成当前键，这里改回当前页
            bottomBar.syncKey(currentFragmentKey);
            // 长按松手时还会再来一次点击，长按刚打开相册时不再打开相机
            if (SystemClock.elapsedRealtime() - lastCameraLongClickTime < 2000) {
                return;
            }
            ToCameraCustomDataManager.getInstance().setFromData(ToCameraCustomDataManager.FROMTYPE_CAMERA);
            ToCameraCustomDataManager.getInstance().mainToCommonCamera();
            return;
        }
        // Tapping the tab that is already shown does nothing.
        if (isTabKey(key) && !TextUtils.equals(key, currentFragmentKey)) {
            switchTab(key, null);
        }
    }

    @Override
    public void onNavigationBarLongClick(String key) {
        if (AppMainBootomBar.KEY_CAMERA.equals(key)) {
            // Read by onNavigationBarChange to ignore the click that follows the long press.
            lastCameraLongClickTime = SystemClock.elapsedRealtime();
            ToCameraCustomDataManager.getInstance().setFromData(ToCameraCustomDataManager.FROMTYPE_GALLERY);
            ToCameraCustomDataManager.getInstance().mainToCommonGallery();
        }
    }

    /*------------------------------------------ 其它入口 ------------------------------------------*/

    /**
     * 启动步数服务。
     */
    public void startStepService() {
        try {
            // A failed service start is caught and logged instead of crashing the main page.
            startService(new Intent(this, StepService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 有新版本时弹出升级框；用户忽略过的可选版本不再弹出，强制升级总是弹出 */
    private final UpgradeManager.UpgradeCallback upgradeCallback = new UpgradeManager.UpgradeCallback() {
        @Override
        public void onNoUpgrade(UpgradeOutputParams outputParams) {
        }

        @Override
        public void onUpgrade(UpgradeOutputParams outputParams) {
            // isFinishing keeps the dialog from opening on an activity that is closing.
            if (!isFinishing() && (outputParams.getUpgradePolicy() == 1 || !UpgradeManager.getInstance().isIgnore(outputParams))) {
                new UpgradeDialog(MainActivity.this, outputParams).show();
            }
        }
    };

    /**
     * 用户点击检查版本更新（我的 → 版本更新）。
     */
    public void appVersionCheck() {
        UpgradeManager.getInstance().checkUpdateClick();
    }

    /*------------------------------------------ 事件 ------------------------------------------*/

    /**
     * token 过期（HeadersInterceptor 对 20033/20020 发出）：退出登录，回到登录页。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        // isLoggingOut drops repeated expiry events, for example from several requests failing at
        // once. It is never reset, because every activity finishes here.
        if (event != LogoutEvent.TOKEN_EXPIRED || isLoggingOut) {
            return;
        }
        isLoggingOut = true;
        LoginHelper.getInstance().logout();
        ToastUtils.showShortToast("登录已过期，请重新登录");
        ActivityUtils.finishAllActivities();
        ActivityUtils.startActivity(LoginActivity.class);
    }

    /**
     * 会员页关闭后打开 FM：切到音频页（音频页自己订阅同一事件去打开 FM）。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipToMainEvent(VipToMainEvent event) {
        // Switches only when another tab is shown. The audio page opens FM itself.
        if (event == VipToMainEvent.TO_FM && !AppMainBootomBar.KEY_AUDIO.equals(currentFragmentKey)) {
            switchTab(AppMainBootomBar.KEY_AUDIO, null);
        }
    }

    /**
     * 音频页的 FM 请求定位：和天气、紧急求助一样用应用的定位客户端，结果以 LocationEvent 发回。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent event) {
        if (event == LocationEvent.LOCATION_REQUEST_START) {
            LocationUtils.startLocation(QApplication.getLocationClient(), LocationUtils.getDefaultOption(), true);
        }
    }

    /**
     * 亲友圈未读（动态、好友申请）显示在底部栏的亲友圈上。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnReadCountEvent(UnReadCountEvent event) {
        // The dot shows when either count is above zero and hides when both are zero.
        bottomBar.setUnreadVisibility(event.dynciaCount > 0 || event.contactsCount > 0);
    }

    /*--------------------------------------- 微信唤起参数 ---------------------------------------*/

    /**
     * WXEntryActivity 存下的唤起参数（只用一次）：带 channelCode 的上报推广渠道；按 bus 处理礼品卡、会员转赠、家庭医生邀请，其余带 userId 的是亲友邀请。
     */
    private void handleWakeUpParam() {
        // While logged out, the stored parameter is kept for a later resume.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        String json = SPStaticUtils.getString(CustomUtils.OPENWAKEUP);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // Removed before parsing, so a malformed or handled parameter is not processed again on
        // the next resume.
        SPStaticUtils.remove(CustomUtils.OPENWAKEUP);
        WxOpenAppParam param;
        try {
            param = GsonUtils.fromJson(json, WxOpenAppParam.class);
        } catch (Exception e) {
            return;
        }
        if (param == null) {
            return;
        }
        if (!TextUtils.isEmpty(param.channelCode)) {
            getPresenter().reportUserChannel(param.channelCode, true);
        }
        // Only a digits-only userId counts for the VIP and HEHUAN branches. The VIP branch parses
        // it with Integer.valueOf.
        boolean byUser = !TextUtils.isEmpty(param.userId) && TextUtils.isDigitsOnly(param.userId);
        if (CustomUtils.BUS_CARD.equals(param.bus) && !TextUtils.isEmpty(param.code)) {
            getPresenter().vipCardExchangeDetail(param.code);
        } else if (CustomUtils.BUS_VIP.equals(param.bus) && byUser) {
            getPresenter().acceptVip(Integer.valueOf(param.userId), UserManager.getInstance().getUserInfo().mobile);
        } else if (CustomUtils.BUS_HEHUAN.equals(param.bus) && byUser) {
            getPresenter().heHuanIntive(param.userId);
        } else if (!TextUtils.isEmpty(param.userId)) {
            // Kept for userInfoForShareResult, which clears it on every result.
            inviteUserId = param.userId;
            getPresenter().userInfoForShare(param.userId);
        }
    }

    /** 礼品卡：显示卡片，确认后兑换。 */
    @Override
    public void getVipCardExchangeDetailResult(boolean result, VipCardExchangeDetailResult data) {
        if (!result) {
            return;
        }
        DzCardDialogFragment dialog = DzCardDialogFragment.newInstance(data);
        dialog.setOnClickListener(v -> {
            if (v.getId() == R.id.confirm_tv) {
                getPresenter().exchangeCdk(data.cdkCode);
            }
        });
        dialog.show(this);
    }

    @Override
    public void exchangeCdkResult(boolean result, String errorMsg) {
        ToastUtils.showShortToast("" + errorMsg);
    }

    @Override
    public void acceptVipResult(boolean result) {
        ToastUtils.showShortToast(result ? "会员领取成功" : "会员领取失败");
    }

    /** 家庭医生邀请：邀请人存在时加入其家庭。 */
    @Override
    public void heHuanIntiveResult(boolean result, int userid, HeHuanIntiveBeanResult heHuanIntiveBean, String msg) {
        if (result) {
            getPresenter().addHeHuanUser(userid);
        }
    }

    /**
     * 邀请人存在时直接加为亲友。
     */
    @Override
    public void userInfoForShareResult(boolean result, UserInfoForShareResult msg) {
        if (result && msg != null && !TextUtils.isEmpty(inviteUserId)) {
            getPresenter().addContactsNoApproval(inviteUserId);
        }
        inviteUserId = null;
    }

    /*------------------------------------------ 运营弹窗 ------------------------------------------*/

    /**
     * 运营弹窗一天最多请求一次（ContactsPresenter.getOpData 记下请求时间）。
     */
    private void checkOpData() {
        // 0 means never requested. Any time stamped today skips the request.
        long last = SPUtils.getInstance("app_main_sp").getLong("opdata_time", 0);
        if (last > 0 && TimeUtils.isToday(last)) {
            return;
        }
        getPresenter().getOpData();
    }

    @Override
    public void getOpDataResult(boolean result, OpDataResult data) {
        if (!result || data == null || CollectionUtils.isEmpty(data.list) || isFinishing()) {
            return;
        }
        // Only the first operation item is shown.
        OpDataChildBean bean = data.list.get(0);
        if (bean == null) {
            return;
        }
        // Reported as shown before the dialog opens.
        getPresenter().opDataUp(bean.id);
        // tplType 2 uses the bottom dialog. Every other value uses the centered one.
        if (bean.tplType == 2) {
            MainBottomOperateDialog.showDialog(this, bean.title, bean.subTitle, bean.name, bean.picUrl, bean.btnText,
                    () -> openOpData(bean));
        } else {
            MainCenterOperateDialog.showDialog(this, bean.picUrl, () -> openOpData(bean));
        }
    }

    /**
     * 渠道配置已更新：会员（等级 > 0）再取会员转赠引导运营位。
     */
    @Override
    public void getTestSnResult(boolean result, String data) {
        if (result && !isFinishing()) {
            // 首次拿到用户配置：音频页据此续播上次的内容（粘性事件，页面还没创建时也能收到）
            EventBus.getDefault().postSticky(UserInfoUpdateEvent.FIRST_GETCONFIG);
        }
        // Needs both a successful config result and a VIP level above 0.
        if (result && VipPermissionManager.getInstance().getVipLevel() > 0) {
            getPresenter().getMsgOpData(GUIDE_OPERATION_ID);
        }
    }

    @Override
    public void getMsgOpDataResult(boolean result, MsgOpDataResult data) {
        if (!result || data == null || data.operationData == null || isFinishing()) {
            return;
        }
        getPresenter().opDataUp(data.operationData.id);
        MainGudieDoctorDialog.showDialog(this, data.operationData.picUrl);
    }

    /**
     * 运营位点击：data 是网页地址时打开网页。
     */
    private void openOpData(OpDataChildBean bean) {
        // Only data starting with "http" opens a page. Other values are ignored.
        if (!TextUtils.isEmpty(bean.data) && bean.data.startsWith("http")) {
            WebViewActivity.actionStart(this, bean.title, bean.data);
        }
    }
}
