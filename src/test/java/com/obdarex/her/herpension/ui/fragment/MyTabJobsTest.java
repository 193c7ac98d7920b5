package com.obdarex.her.herpension.ui.fragment;

import static com.obdarex.her.herpension.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.ixrotec.common.manager.DeviceListEoManager;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.upgrade.UpgradeDialog;
import com.ixrotec.common.upgrade.UpgradeService;
import com.ixrotec.common.upgrade.rely.CacheHelper;
import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.MyInfoBean;
import com.obdarex.her.herpension.ui.activity.AboutUsActivity;
import com.obdarex.her.herpension.ui.activity.LoginActivity;
import com.obdarex.her.herpension.ui.activity.MainActivity;
import com.obdarex.her.herpension.ui.activity.MyActivity;
import com.obdarex.her.herpension.ui.activity.MyCouponHistoryListActivity;
import com.obdarex.her.herpension.ui.activity.MyCouponListActivity;
import com.obdarex.her.herpension.ui.activity.OrderListActivity;
import com.obdarex.her.herpension.ui.activity.QyMyActivity;
import com.obdarex.her.herpension.ui.activity.ServiceGoodsActivity;
import com.obdarex.her.herpension.ui.activity.SwitchDeviceActivity;
import com.obdarex.her.herpension.ui.activity.UserReportActivity;
import com.obdarex.her.herpension.ui.activity.WebActActivity;
import com.obdarex.her.herpension.ui.activity.WebViewActivity;
import com.obdarex.her.herpension.ui.view.AppMainBootomBar;
import com.obdarex.her.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/** Profile, real name, feedback, about, update, cache, devices, log out, orders and coupons, each started from the MY tab. */
@RunWith(RobolectricTestRunner.class)
public class MyTabJobsTest {

    private static final String PHONE = "13800000007";
    private long uid;

    @BeforeClass
    public static void server() {
        AppTestSupport.backend();
    }

    @Before
    public void login() {
        AppTestSupport.reset();
        uid = AppTestSupport.loginAs(PHONE);
        // a fresh process knows no devices yet
        DeviceListEoManager.getInstance().setData(null);
    }

    // ---- helpers: the MY list, the next screen, dialogs and toasts ----

    private static RecyclerView list(MainActivity main) {
        RecyclerView rv = main.getSupportFragmentManager().findFragmentByTag("MY").getView().findViewById(R.id.recyclerview);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 8000);
        return rv;
    }

    /** The MY row with this title, or null when the list does not show it. */
    private static View row(MainActivity main, String title) {
        RecyclerView rv = list(main);
        MyFragment f = (MyFragment) main.getSupportFragmentManager().findFragmentByTag("MY");
        for (int i = 0; i < f.adapter.getItemCount(); i++) {
            MyInfoBean b = f.adapter.getItem(i);
            if (title.equals(b.title)) {
                RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(i);
                return vh == null ? null : vh.itemView;
            }
        }
        return null;
    }

    /** Taps a MY row (CommonUtils.checkClick wants 800 ms between guarded taps). */
    private static void tap(MainActivity main, String title) throws InterruptedException {
        Thread.sleep(850);
        // answers that came in meanwhile (coupon count, campaign) rebind every row: find the row after them
        ShadowLooper.idleMainLooper();
        assertTrue(title, idleUntil(() -> row(main, title) != null));
        AppTestSupport.tap(row(main, title));
        ShadowLooper.idleMainLooper();
    }

    /** The screen the app started last, opened as the system would. */
    private static <T extends Activity> T next(Class<T> type) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    private static View myMessage(MyActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.main_container).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The last toast: the common ToastUtils' own view, or a plain one. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return "";
        TextView tv = t.getView() == null ? null : t.getView().findViewById(R.id.tv_content);
        if (tv == null && t.getView() != null) tv = t.getView().findViewById(android.R.id.message);
        return tv != null ? tv.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static void click(Dialog d, int id) {
        AppTestSupport.tap(d.findViewById(id));
    }

    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** A picture in the device's gallery (the picker stand-in offers the Pictures folder). */
    private static void galleryPicture(String name) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Leaves MY for the AUDIO tab and comes back, as a user does (MY refreshes config and devices when shown). */
    private static void revisitMy(MainActivity main) {
        main.onNavigationBarChange(AppMainBootomBar.KEY_AUDIO, null);
        ShadowLooper.idleMainLooper();
        main.onNavigationBarChange(AppMainBootomBar.KEY_MY, null);
        ShadowLooper.idleMainLooper();
    }

    /** MY lists "切换设备" once it has learnt of two devices: shown again after the device list came in. */
    private static void showSwitchRow(MainActivity main) {
        revisitMy(main);
        assertTrue(idleUntil(() -> DeviceListEoManager.getInstance().getData() != null && DeviceListEoManager.getInstance().getData().size() == 2));
        revisitMy(main);
    }

    // ---- profile ----

    @Test
    public void aNameChangedInTheProfileShowsOnMy() throws Exception {
        MainActivity main = AppTestSupport.openTab("MY");
        tap(main, "信息展示");
        MyActivity profile = next(MyActivity.class);
        AppTestSupport.tap(myMessage(profile).findViewById(R.id.relEditName));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText("王秀兰");
        click(input, R.id.tv_right);

        assertTrue(idleUntil(() -> "王秀兰".equals(BackendServer.userInfo(uid).get("name").getAsString())));
        assertTrue(idleUntil(() -> "王秀兰".equals(text(myMessage(profile), R.id.tvNickName))));
        assertTrue(idleUntil(() -> "王秀兰".equals(text(row(main, "信息展示"), R.id.tvName))));
    }

    @Test
    public void anAvatarPickedFromTheGalleryIsUploadedAndSaved() throws Exception {
        galleryPicture("me.png");
        MainActivity main = AppTestSupport.openTab("MY");
        tap(main, "信息展示");
        MyActivity profile = next(MyActivity.class);
        AppTestSupport.tap(myMessage(profile).findViewById(R.id.ivEditAvatar));

        assertTrue(idleUntil(() -> BackendServer.userInfo(uid).get("avatar").getAsString().startsWith(AppTestSupport.backend() + "files/")));
        assertTrue(idleUntil(() -> UserManager.getInstance().getUserInfo().avatar.contains("/files/")));
    }

    // ---- real name ----

    @Test
    public void aRealNameCheckRefusesAnEmptyFieldAndSavesAFullOne() throws Exception {
        MainActivity main = AppTestSupport.openTab("MY");
        tap(main, "信息展示");
        MyActivity profile = next(MyActivity.class);
        assertEquals("未认证", text(myMessage(profile), R.id.smrzTv));
        AppTestSupport.tap(myMessage(profile).findViewById(R.id.relSmrz));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_id_card)).setText("11010519491231002X");
        click(dialog, R.id.btn_right);
        assertEquals("请输入您的真实姓名", toast());
        assertFalse(BackendServer.userInfo(uid).has("realName"));

        ((EditText) dialog.findViewById(R.id.edit_name_et)).setText("王秀兰");
        click(dialog, R.id.btn_right);
        assertTrue(idleUntil(() -> BackendServer.userInfo(uid).has("realName")));
        assertEquals("王秀兰", BackendServer.userInfo(uid).get("realName").getAsString());
        assertTrue(idleUntil(() -> "已认证".equals(text(myMessage(profile), R.id.smrzTv))));
        assertFalse(dialog.isShowing());
    }

    // ---- feedback ----

    @Test
    public void feedbackWithAPictureIsRecorded() throws Exception {
        galleryPicture("broken-tap.png");
        MainActivity main = AppTestSupport.openTab("MY");
        tap(main, "意见反馈");
        UserReportActivity report = next(UserReportActivity.class);
        RecyclerView images = report.findViewById(R.id.feedback_images);
        images.measure(0, 0);
        images.layout(0, 0, 1080, 600);
        AppTestSupport.tap(images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_image));
        assertTrue(idleUntil(() -> images.getAdapter().getItemCount() == 2));
        ((EditText) report.findViewById(R.id.et_report_content)).setText("收音机声音太小");
        AppTestSupport.tap(report.findViewById(R.id.tv_report_commit));

        assertTrue(idleUntil(report::isFinishing));
        List<JsonObject> advices = BackendServer.advicesOf(uid);
        assertEquals(1, advices.size());
        assertEquals("收音机声音太小", advices.get(0).get("content").getAsString());
        assertTrue(advices.get(0).get("imgUrl").getAsString().contains(AppTestSupport.backend() + "files/"));
    }

    // ---- about, agreements, campaign page ----

    @Test
    public void aboutShowsTheVersionAndOpensThePrivacyPolicy() throws Exception {
        MainActivity main = AppTestSupport.openTab("MY");
        tap(main, "关于我们");
        AboutUsActivity about = next(AboutUsActivity.class);
        assertTrue(text(about.getWindow().getDecorView(), R.id.tvVersion).endsWith("V1.0"));
        AppTestSupport.tap(about.findViewById(R.id.tvPrivacy));

        WebViewActivity page = next(WebViewActivity.class);
        assertEquals("《个人信息保护政策》", text(page.getWindow().getDecorView(), R.id.tvTitle));
        WebView web = page.findViewById(R.id.webview);
        assertEquals(AppTestSupport.backend() + WebViewActivity.aggreementUrl, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theCampaignRowOpensTheActivityPageWithTheLogin() throws Exception {
        MainActivity main = AppTestSupport.openTab("MY");
        // checkH5Activity says a campaign is on: its banner gets a height
        assertTrue(idleUntil(() -> row(main, "活动") != null && row(main, "活动").findViewById(R.id.ivActivity).getLayoutParams().height > 0));
        tap(main, "活动");

        WebActActivity page = next(WebActActivity.class);
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(AppTestSupport.backend() + "h5/page/activity.html?token=" + SPUtils.getInstance().getString("jyo_token")));
        assertTrue(url.contains("&deviceId=" + UserManager.getInstance().getUserInfo().deviceId));
    }

    // ---- app update ----

    /** The update dialog on screen (the start's campaign dialog may show over it), or null. */
    private static UpgradeDialog upgradeDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof UpgradeDialog && d.isShowing()) return (UpgradeDialog) d;
        }
        return null;
    }

    @Test
    public void aNewerForcedUpdateShowsTheDialogAndAPackageWithTheWrongMd5IsRefused() {
        BackendServer.publishApp(2, "1.1.0", 1);
        BackendServer.damageAppPackage();
        MainActivity main = AppTestSupport.openTab("MY");
        assertTrue(idleUntil(() -> upgradeDialog() != null));
        UpgradeDialog dialog = upgradeDialog();
        assertEquals("修复已知问题，提升稳定性", text(dialog.getWindow().getDecorView(), R.id.upgrade_info));
        assertFalse(dialog.findViewById(R.id.upgrade_cancel).getVisibility() == View.VISIBLE);
        click(dialog, R.id.upgrade_ok);

        String retry = main.getString(com.ixrotec.common.R.string.upgrade_retry);
        assertTrue(idleUntil(() -> retry.equals(dialog.getUpgradeButton().getText().toString())));
        assertTrue(dialog.isShowing());
        assertEquals(0, new File(CacheHelper.getAppUpgradeCachePath()).list().length);
        List<Notification> shown = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals("文件效验失败", shown.get(shown.size() - 1).extras.getString(Notification.EXTRA_TEXT));
        assertTrue(shown.get(shown.size() - 1).contentIntent.isImmutable());
    }

    @Test
    public void anOptionalUpdateDownloadsInTheBackgroundAndOpensTheInstaller() {
        BackendServer.publishApp(3, "1.2.0", 0);
        MainActivity main = AppTestSupport.openTab("MY");
        assertTrue(idleUntil(() -> upgradeDialog() != null));
        UpgradeDialog dialog = upgradeDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.upgrade_cancel).getVisibility());
        click(dialog, R.id.upgrade_ok);
        assertFalse(dialog.isShowing());

        Intent download;
        do {
            download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!UpgradeService.class.getName().equals(download.getComponent().getClassName()));
        Robolectric.buildService(UpgradeService.class, download).create().startCommand(0, 1);
        assertTrue(idleUntil(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && "application/vnd.android.package-archive".equals(i.getType());
        }));
        assertTrue(new File(CacheHelper.getAppUpgradeCachePath(), "herpension_1.2.0.apk").exists());
        List<Notification> shown = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertTrue(shown.get(shown.size() - 1).contentIntent.isImmutable());
    }

    @Test
    public void anIgnoredOptionalUpdateIsNotOfferedAgainAtTheNextStart() {
        BackendServer.publishApp(3, "1.2.0", 0);
        AppTestSupport.openTab("MY");
        assertTrue(idleUntil(() -> upgradeDialog() != null));
        click(upgradeDialog(), R.id.upgrade_cancel);
        assertNull(upgradeDialog());

        AppTestSupport.openTab("MY");
        for (int i = 0; i < 20; i++) ShadowLooper.idleMainLooper();
        assertFalse(idleUntil(() -> upgradeDialog() != null));
    }

    @Test
    public void checkingWithoutANewerVersionSaysItIsTheLatest() {
        MainActivity main = AppTestSupport.openTab("MY");
        ShadowLooper.idleMainLooper();
        main.appVersionCheck();
        assertTrue(idleUntil(() -> "您已是最新版本".equals(toast())));
        assertNull(upgradeDialog());
    }

    // ---- clear cache ----

    @Test
    public void clearCacheRowConfirms() throws Exception {
        MainActivity main = AppTestSupport.openTab("MY");
        tap(main, "清除缓存");
        later(300);
        assertEquals("清除成功", toast());
    }

    // ---- switch device ----

    @Test
    public void switchingToASecondDeviceRelaunchesForIt() throws Exception {
        long tv = BackendServer.addDevice(PHONE, "客厅视窗");
        MainActivity main = AppTestSupport.openTab("MY");
        showSwitchRow(main);
        tap(main, "切换设备");
        SwitchDeviceActivity switcher = next(SwitchDeviceActivity.class);
        RecyclerView devices = switcher.findViewById(R.id.recyclerview);
        assertTrue(idleUntil(() -> devices.getAdapter().getItemCount() == 2));
        devices.measure(0, 0);
        devices.layout(0, 0, 1080, 2000);
        AppTestSupport.tap(devices.findViewHolderForAdapterPosition(1).itemView);

        assertTrue(idleUntil(() -> SPUtils.getInstance().getLong("jyo_uid") == tv));
        later(300);
        assertTrue(main.isFinishing());
        Intent relaunch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.obdarex.her.herpension.main", relaunch.getAction());
        assertEquals("客厅视窗", UserManager.getInstance().getUserInfo().name);
    }

    // ---- link a 家圆视窗 device ----

    @Test
    public void aLinkedDeviceIsSwitchedToOnceItConfirms() throws Exception {
        BackendServer.addDevice(PHONE, "卧室视窗");
        long tv = BackendServer.createUser("13900000077");
        String code = BackendServer.userInfo(tv).get("userCode").getAsString();
        MainActivity main = AppTestSupport.openTab("MY");
        showSwitchRow(main);
        tap(main, "切换设备");
        SwitchDeviceActivity switcher = next(SwitchDeviceActivity.class);
        AppTestSupport.tap(switcher.findViewById(R.id.tvRight));
        QyMyActivity link = next(QyMyActivity.class);
        ShadowLooper.idleMainLooper();
        View page = link.getSupportFragmentManager().findFragmentByTag("MERGE").getView();
        ((EditText) page.findViewById(R.id.search_bind_device_et)).setText(code);
        AppTestSupport.tap(page.findViewById(R.id.search_bind_device_search_tv));
        assertTrue(idleUntil(() -> page.findViewById(R.id.search_bind_device_result_ll).getVisibility() == View.VISIBLE));
        assertEquals(code, text(page, R.id.search_bind_device_id_iv));
        ShadowLooper.idleMainLooper();
        AppTestSupport.tap(page.findViewById(R.id.search_bind_device_bind_tv));
        assertTrue(idleUntil(() -> "请求已发送，请在家圆视窗设备上确认".equals(toast())));
        assertEquals(0, BackendServer.mergesOf(uid).get(0).get("status").getAsInt());

        // the device confirms on its screen; the next start says so and moves to it
        BackendServer.confirmMerge(tv);
        AppTestSupport.openTab("MY");
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_right) != null));
        click(ShadowDialog.getLatestDialog(), R.id.btn_right);
        later(1000);
        assertTrue(idleUntil(() -> SPUtils.getInstance().getLong("jyo_uid") == tv));
        assertEquals(2, BackendServer.mergesOf(uid).get(0).get("status").getAsInt());
    }

    @Test
    public void aDeviceAlreadyOnThisPhoneCannotBeLinkedAgain() throws Exception {
        long tv = BackendServer.addDevice(PHONE, "卧室视窗");
        AppTestSupport.openTab("MY");
        QyMyActivity link = Robolectric.buildActivity(QyMyActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View page = link.getSupportFragmentManager().findFragmentByTag("MERGE").getView();
        ((EditText) page.findViewById(R.id.search_bind_device_et)).setText(BackendServer.userInfo(tv).get("userCode").getAsString());
        AppTestSupport.tap(page.findViewById(R.id.search_bind_device_search_tv));
        assertTrue(idleUntil(() -> "卧室视窗".equals(text(page, R.id.search_bind_device_nick_tv))));
        AppTestSupport.tap(page.findViewById(R.id.search_bind_device_bind_tv));
        assertTrue(idleUntil(() -> "这个设备已被关联过，无法再次关联".equals(toast())));
        assertTrue(BackendServer.mergesOf(uid).isEmpty());
    }

    // ---- log out ----

    @Test
    public void logOutReturnsToLogin() throws Exception {
        MainActivity main = AppTestSupport.openTab("MY");
        tap(main, "信息展示");
        MyActivity profile = next(MyActivity.class);
        AppTestSupport.tap(myMessage(profile).findViewById(R.id.login_out_rl));
        click(ShadowDialog.getLatestDialog(), R.id.btn_right);

        assertFalse(UserManager.getInstance().isLogin());
        assertTrue(main.isFinishing());
        assertTrue(profile.isFinishing());
        next(LoginActivity.class);
        later(500);
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    // ---- the MY entries of orders and coupons ----

    @Test
    public void ordersAndCouponsRowsOpenTheirScreensWithTheCouponCount() throws Exception {
        BackendServer.giveCoupon(uid, 2);
        // a coupon whose end time passes at once: counted nowhere but in the history
        BackendServer.giveCoupon(uid, 3);
        MainActivity main = AppTestSupport.openTab("MY");
        assertTrue(idleUntil(() -> row(main, "我的卡券") != null && "2".equals(text(row(main, "我的卡券"), R.id.numContent))
                && row(main, "我的卡券").findViewById(R.id.numContent).getVisibility() == View.VISIBLE));
        assertEquals("查看全部", text(row(main, "我的订单"), R.id.rightContent));
        tap(main, "我的卡券");
        MyCouponListActivity coupons = next(MyCouponListActivity.class);
        RecyclerView rv = coupons.findViewById(R.id.recyclerview);
        // the two coupons and the history link below them
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == 3 && rv.findViewHolderForAdapterPosition(2) != null));
        View cleaning = null;
        for (int i = 0; i < 2; i++) {
            View item = rv.findViewHolderForAdapterPosition(i).itemView;
            if ("保洁专享券".equals(text(item, R.id.name_tv))) cleaning = item;
        }
        // 立即使用 on the cleaning coupon lists the one service it applies to
        Thread.sleep(850);
        AppTestSupport.tap(cleaning.findViewById(R.id.use_tv));
        ServiceGoodsActivity goods = next(ServiceGoodsActivity.class);
        RecyclerView services = goods.findViewById(R.id.recyclerview);
        assertTrue(idleUntil(() -> services.getAdapter().getItemCount() == 1 && services.findViewHolderForAdapterPosition(0) != null));
        assertEquals("家庭保洁", text(services.findViewHolderForAdapterPosition(0).itemView, R.id.tvTitle));

        AppTestSupport.tap(rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.look_all_coupon_history));
        MyCouponHistoryListActivity history = next(MyCouponHistoryListActivity.class);
        RecyclerView old = history.findViewById(R.id.recyclerview);
        assertTrue(idleUntil(() -> old.getAdapter().getItemCount() == 1 && old.findViewHolderForAdapterPosition(0) != null));
        View expired = old.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("过期券", text(expired, R.id.name_tv));
        assertTrue(text(expired, R.id.time_tv), text(expired, R.id.time_tv).endsWith(" 已过期") && !text(expired, R.id.time_tv).startsWith("1970"));
        tap(main, "我的订单");
        next(OrderListActivity.class);
    }
}
