package com.obdarex.her.herpension.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.ui.fragment.PrivacyFragment;
import com.obdarex.her.herpension.ui.fragment.PrivacyThreeFragment;
import com.obdarex.her.herpension.ui.fragment.PrivacyTwoFragment;
import com.obdarex.her.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The launcher's privacy consent, SMS login, the main screen's tabs and token expiry. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    /**
     * The same number is used for the SMS flows, the user and the token tests.
     */
    static final String PHONE = "13700000001";

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.backend();
    }

    @Before
    public void setUp() {
        // Every test starts from a reset backend.
        AppTestSupport.reset();
        // a fresh install: no consent, no stored login (SPUtils keeps its instances across tests)
        SPUtils.getInstance("app_main_sp").clear();
        SPUtils.getInstance().clear();
    }

    /** The activity the manifest names for MAIN/LAUNCHER, started as the launcher starts it. */
    private static Activity launch() throws Exception {
        // Resolves the launcher activity through the package manager instead of naming
        // SplashActivity. A manifest change therefore shows up here. With no match, get(0) throws.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> l = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        main.setClassName(RuntimeEnvironment.getApplication(), l.get(0).activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(l.get(0).activityInfo.name);
        return Robolectric.buildActivity(cls, main).setup().get();
    }

    /** Clicks a button of the dialog fragment of that class once it is shown. */
    private static void clickIn(FragmentActivity a, Class<? extends DialogFragment> cls, int id) {
        assertTrue(AppTestSupport.idleUntil(() -> shown(a, cls) != null));
        AppTestSupport.tap(shown(a, cls).getDialog().findViewById(id));
        assertTrue(AppTestSupport.idleUntil(() -> shown(a, cls) == null));
    }

    private static DialogFragment shown(FragmentActivity a, Class<? extends DialogFragment> cls) {
        // Dialog fragments are looked up by their class name as tag. The result is null until the
        // fragment is added and its dialog exists.
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(cls.getName());
        return f != null && f.isAdded() && ((DialogFragment) f).getDialog() != null ? (DialogFragment) f : null;
    }

    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // Reads the application's queue, so starts made from any context are seen. An implicit
        // intent gets its component resolved through the manifest before the check.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), i);
        if (i.getComponent() == null) {
            i.setComponent(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(i, 0).getComponentInfo().getComponentName());
        }
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    @Test
    public void consentThenSmsLoginReachesTheMainScreenOnAudio() throws Exception {
        FragmentActivity splash = (FragmentActivity) launch();
        assertTrue(splash instanceof SplashActivity);
        clickIn(splash, PrivacyFragment.class, R.id.login_privacy_confirm);
        // the second dialog shows the terms text the backend's actConfig gives
        assertTrue(AppTestSupport.idleUntil(() -> shown(splash, PrivacyTwoFragment.class) != null && ((TextView) shown(splash,
                PrivacyTwoFragment.class).getDialog().findViewById(R.id.tv_content)).getText().toString().startsWith("欢迎使用家圆")));
        clickIn(splash, PrivacyTwoFragment.class, R.id.privacy_two_confirm);
        // Consent is written to app_main_sp under isAgreePriv.
        assertTrue(SPUtils.getInstance("app_main_sp").getBoolean("isAgreePriv"));

        LoginActivity login = follow(splash, LoginActivity.class);
        // Lets the login screen's posted setup run before its views are checked.
        ShadowLooper.idleMainLooper();
        // the carrier's one-tap login is not available here: the screen stays on the SMS path
        assertEquals(View.GONE, login.findViewById(R.id.jump_quick_btn).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_phone_ll).getVisibility());
        // The terms box is ticked before the number is entered; otherwise the code request is not
        // expected to go out.
        AppTestSupport.tap(login.findViewById(R.id.login_phone_cb));
        ShadowLooper.idleMainLooper();
        ((EditText) login.findViewById(R.id.login_phone_et)).setText(PHONE);
        AppTestSupport.tap(login.findViewById(R.id.login_phone_sendsms_btn));
        assertTrue(AppTestSupport.idleUntil(() -> login.findViewById(R.id.login_phone_sms_ll).getVisibility() == View.VISIBLE));
        ((EditText) login.findViewById(R.id.edit_security_code)).setText(BackendServer.lastSmsCode(PHONE));
        assertTrue(AppTestSupport.idleUntil(login::isFinishing));
        // The stored uid must be the backend's id for this phone.
        assertEquals(BackendServer.createUser(PHONE), SPUtils.getInstance().getLong("jyo_uid"));

        MainActivity main = follow(login, MainActivity.class);
        assertTrue(AppTestSupport.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("AUDIO") != null
                && main.getSupportFragmentManager().findFragmentByTag("AUDIO").isVisible()));
        assertEquals("AUDIO", main.getCurrentFragmentKey());
        // the main screen opened the active-time session: Countly already times it
        assertFalse(ly.count.android.sdk.Countly.sharedInstance().startEvent("app_active_time"));
    }

    /** The login screen as the splash opens it, with the number typed, the terms ticked and "get code" tapped. */
    private static LoginActivity askCode(String phone) {
        // Consent is preset, so the login screen behaves as it does after the splash.
        SPUtils.getInstance("app_main_sp").put("isAgreePriv", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppTestSupport.tap(login.findViewById(R.id.login_phone_cb));
        ShadowLooper.idleMainLooper();
        ((EditText) login.findViewById(R.id.login_phone_et)).setText(phone);
        AppTestSupport.tap(login.findViewById(R.id.login_phone_sendsms_btn));
        return login;
    }

    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void aWrongCodeIsRefused() {
        LoginActivity login = askCode(PHONE);
        assertTrue(AppTestSupport.idleUntil(() -> login.findViewById(R.id.login_phone_sms_ll).getVisibility() == View.VISIBLE));
        // Picks a code that differs from the one issued, whatever that was.
        String wrong = BackendServer.lastSmsCode(PHONE).equals("0000") ? "1111" : "0000";
        ((EditText) login.findViewById(R.id.edit_security_code)).setText(wrong);

        assertTrue(AppTestSupport.idleUntil(() -> "验证码错误".equals(toast())));
        assertFalse(login.isFinishing());
        // An empty stored user means no login was saved.
        assertEquals("", SPUtils.getInstance().getString("jyo_user"));
    }

    @Test
    public void anUnlicensedAccountGetsNoCode() {
        // The backend refuses this number, so no SMS may be sent and the code input stays hidden.
        BackendServer.markUnlicensed(PHONE);
        LoginActivity login = askCode(PHONE);

        assertTrue(AppTestSupport.idleUntil(() -> "该账号暂未开通使用权限".equals(toast())));
        assertEquals(View.GONE, login.findViewById(R.id.login_phone_sms_ll).getVisibility());
        assertNull(BackendServer.lastSmsCode(PHONE));
    }

    @Test
    public void decliningConsentAsksOnceMoreThenCloses() throws Exception {
        FragmentActivity splash = (FragmentActivity) launch();
        // Declining once brings up PrivacyThreeFragment as a second ask. Declining there closes
        // the app.
        clickIn(splash, PrivacyFragment.class, R.id.login_privacy_cancel);
        assertTrue(AppTestSupport.idleUntil(() -> shown(splash, PrivacyThreeFragment.class) != null));
        clickIn(splash, PrivacyThreeFragment.class, R.id.privacy_three_cancel);

        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.getInstance("app_main_sp").getBoolean("isAgreePriv"));
        // After declining, neither login nor main may be started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anExpiredTokenLeadsBackToLogin() {
        long me = AppTestSupport.loginAs(PHONE);
        MainActivity main = AppTestSupport.openTab("AUDIO");
        // Clears earlier starts, so the next intent read is the one caused by the expired token.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        BackendServer.expireTokens(me);
        // The MY tab makes a request with the now-expired token.
        AppTestSupport.tap(main.findViewById(R.id.tv_my));

        assertTrue(AppTestSupport.idleUntil(main::isFinishing));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login state must be dropped, not only the screen changed.
        assertFalse(com.ixrotec.common.manager.UserManager.getInstance().isLogin());
    }

    @Test
    public void theBottomBarSwitchesTabs() {
        AppTestSupport.loginAs(PHONE);
        MainActivity main = AppTestSupport.openTab("AUDIO");
        // tabs and keys are parallel arrays. The test starts on AUDIO, so the first tap is a real
        // switch, and the loop ends back on AUDIO.
        int[] tabs = {R.id.tv_album, R.id.tv_service, R.id.tv_my, R.id.tv_audio};
        String[] keys = {"CIRCLE", "SERVICE", "MY", "AUDIO"};
        for (int i = 0; i < tabs.length; i++) {
            AppTestSupport.tap(main.findViewById(tabs[i]));
            String key = keys[i];
            assertTrue(key, AppTestSupport.idleUntil(() -> {
                Fragment f = main.getSupportFragmentManager().findFragmentByTag(key);
                return f != null && f.isVisible();
            }));
            assertEquals(key, main.getCurrentFragmentKey());
            for (String other : keys) {
                Fragment f = main.getSupportFragmentManager().findFragmentByTag(other);
                // Only the current tab's fragment may be visible. The others are either not
                // created or hidden.
                assertTrue(other.equals(key) || f == null || !f.isVisible());
            }
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
    }
}
