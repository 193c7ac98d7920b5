package com.obdarex.her.herpension;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixrotec.common.bean.LoginInfo;
import com.obdarex.her.server.BackendServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * What the app's tests share: the backend replacement, a user logged in the way the app stores it,
 * and waiting for the app's asynchronous calls on the main looper.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Starts the backend replacement once and returns its base URL; the app's ApiUtil classes point at it.
     * Call it from a @BeforeClass, so that it runs before the app first loads an ApiUtil.
     */
    public static String backend() {
        // Every helper that needs the backend calls this first. Per the note above it starts only
        // once, so repeated calls are harmless.
        return BackendServer.start();
    }

    /**
     * Forgets every user, feed and order the backend replacement holds, and readies this test's host:
     * the package's versionName (the manifest's, which Robolectric does not carry) and media the
     * MediaPlayer shadow can prepare (the audio tab's background player loads a raw clip at once).
     */
    public static void reset() {
        // reset can run in a class whose @BeforeClass did not start the backend.
        backend();
        // earlier tests' screens stay alive (Robolectric destroys none) and subscribed; a late request of
        // theirs meets the reset backend with a token it no longer knows, and their token-expiry handling
        // would log this test's user out and close its screens
        unregisterScreens();
        // This runs only after the old screens are unsubscribed, so none of them reacts to the
        // reset.
        BackendServer.reset();
        // sticky events (the selected channel, the first config) live as long as the JVM; each test is a fresh start
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        // so does the listening history (Sugar keeps its database open), from which a channel resumes
        com.obdarex.her.audio.manager.AudioHistoryManager.getInstance().deleteByList(
                com.obdarex.her.audio.manager.AudioHistoryManager.getInstance().getHistoryList());
        // and the item the tab resumes at start (a static the player sets on each prepared item)
        com.obdarex.her.audio.manager.AudioHistoryManager.getInstance().cleanOptEntity();
        // and the last location fix, from which the weather and radio take their city
        forget(com.ixrotec.common.location.LocationUtils.class, "sLastLocation");
        // blankj's SPUtils keeps its SharedPreferences objects for the life of the JVM: forget what
        // earlier tests stored (consent, login, the day's pop-up mark)
        SPUtils.getInstance().clear(true);
        // These are the app's own preference files, which the default instance does not cover.
        // clear(true) commits at once, so this test's first read finds them empty.
        for (String name : new String[]{"app_main_sp", "audioGuide", "doctorGuide", "per_data"}) {
            SPUtils.getInstance(name).clear(true);
        }
        // ButterKnife drops clicks until a runnable it posted after the last click runs; a test that ended
        // right after a click took that runnable with its looper
        try {
            // This is a static field, hence the null target.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // and the app's own guards against a second tap within 800 ms / 1 s, by the wall clock
            for (Class<?> guard : new Class<?>[]{com.ixrotec.common.util.CommonUtils.class, com.obdarex.her.herpension.share.OnClickUtils.class}) {
                for (java.lang.reflect.Field f : guard.getDeclaredFields()) {
                    // Only static, non-final long fields are touched. Field.setLong throws on a
                    // static final field even after setAccessible. The "lickTime" suffix matches
                    // both lastClickTime and LastClickTime.
                    if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.getType() == long.class
                            && !java.lang.reflect.Modifier.isFinal(f.getModifiers()) && f.getName().endsWith("lickTime")) {
                        f.setAccessible(true);
                        // Zero puts the last click far in the past, so the next tap passes the
                        // guard.
                        f.setLong(null, 0);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            // A renamed field fails every test's set-up here, rather than letting later taps be
            // dropped silently.
            throw new IllegalStateException(e);
        }
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.obdarex.her.herpension").versionName = "1.0";
        // Any data source prepares at once and lasts 1000 ms. The arguments are duration, then
        // preparation delay.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @SuppressWarnings("unchecked")
    private static void unregisterScreens() {
        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
        try {
            java.lang.reflect.Field subscribers = org.greenrobot.eventbus.EventBus.class.getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            // The keys are copied first because unregister removes from this same map. Iterating
            // it live would throw ConcurrentModificationException.
            for (Object s : new java.util.ArrayList<>(((java.util.Map<Object, ?>) subscribers.get(bus)).keySet())) {
                // Only screens are dropped. Every other subscriber keeps its registration.
                if (s instanceof android.app.Activity || s instanceof androidx.fragment.app.Fragment) bus.unregister(s);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs the phone's user in on the backend and stores the login as LoginActivity does; returns the uid. */
    public static long loginAs(String phone) {
        backend();
        long uid = BackendServer.createUser(phone);
        // This restores the consent flag that reset cleared from app_main_sp.
        SPUtils.getInstance("app_main_sp").put("isAgreePriv", true);
        // The stored login is the backend's own JSON, read into the same LoginInfo type the app
        // keeps.
        LoginInfo info = GsonUtils.fromJson(BackendServer.loginInfoJson(phone), LoginInfo.class);
        com.obdarex.her.herpension.manage.LoginHelper.getInstance().saveLoginInfo(info);
        // The uid comes from createUser, not from the parsed login.
        return uid;
    }

    /**
     * Opens the main screen on a tab the way CommonUtils.toLauncher does (its jump_main_key extra), for the
     * user stored by loginAs, and runs the main looper until the tab's fragment is shown.
     */
    public static com.obdarex.her.herpension.ui.activity.MainActivity openTab(String key) {
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.obdarex.her.herpension.ui.activity.MainActivity.class).putExtra(com.ixrotec.common.util.CommonUtils.JUMP_MAIN_KEY, key);
        com.obdarex.her.herpension.ui.activity.MainActivity main = org.robolectric.Robolectric
                .buildActivity(com.obdarex.her.herpension.ui.activity.MainActivity.class, intent).setup().get();
        // setup() ends at resume, but the tab's fragment can be shown by a later posted task. The
        // result is not checked: after 5 s the screen is returned as it is.
        idleUntil(() -> {
            androidx.fragment.app.Fragment f = main.getSupportFragmentManager().findFragmentByTag(key);
            // isVisible needs the fragment added, not hidden, and with its view attached.
            return f != null && f.isVisible();
        });
        return main;
    }

    /** QApplication keeps one location client in a static field, made with an earlier test's application. */
    public static void renewLocationClient() {
        forget(QApplication.class, "mLocationClient");
    }

    /** Sets a static field of the app back to null, as a fresh process has it. */
    public static void forget(Class<?> owner, String field) {
        try {
            java.lang.reflect.Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            // Static field, so the target is null. A primitive field would refuse null with
            // IllegalArgumentException.
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Grants the location permission and gives the device a GPS fix at the place. */
    public static void locate(double lat, double lng) {
        // The next location client is then made with this test's application and its
        // LocationManager.
        renewLocationClient();
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Shadows.shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /**
     * Taps a view as a user does: it must be shown, with a size, and inside the window (the screen is
     * 360x780 dp, robolectric.properties) once its scrolling parents brought it in and the window's pagers
     * ended their slides, before it takes the click.
     */
    public static void tap(android.view.View v) {
        // Pending layout and posted work run first, so visibility is judged on the current frame.
        ShadowLooper.idleMainLooper();
        // Views on a page still sliding sit partly outside the window and would count as off the
        // screen.
        settlePagers(v.getRootView());
        if (v.isShown() && !v.getGlobalVisibleRect(new android.graphics.Rect())) {
            // below the fold: the user scrolls to it first
            v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
            ShadowLooper.idleMainLooper();
        }
        // Either the view is hidden, or even scrolling could not bring it into the window.
        if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) {
            throw new AssertionError("not on the screen: " + v);
        }
        // performClick skips the touch events, so no pressed state or touch listener is involved.
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Plays the frames that carry a page slide of the window's ViewPagers to its end: a pager slides by a
     * Scroller that only its computeScroll, run as the window draws a frame, moves on, and Robolectric
     * draws no frames.
     */
    private static void settlePagers(android.view.View root) {
        java.util.List<android.view.View> pagers = new java.util.ArrayList<>();
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        // Depth-first walk with a stack. Every ViewPager under the root is collected, including
        // nested ones.
        views.push(root);
        while (!views.isEmpty()) {
            android.view.View view = views.pop();
            if (view instanceof androidx.viewpager.widget.ViewPager) {
                pagers.add(view);
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    views.push(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
        // a slide lasts at most 600 ms; the first frame of one just begun moves nothing yet
        for (int frame = 0; frame < 60 && !pagers.isEmpty(); frame++) {
            boolean moved = false;
            for (android.view.View pager : pagers) {
                int x = pager.getScrollX();
                pager.computeScroll();
                moved |= pager.getScrollX() != x;
            }
            // The first frame is never taken as the end, since a slide just begun has not moved
            // yet.
            if (frame > 0 && !moved) {
                return;
            }
            // Each frame advances the looper clock 16 ms, one frame at 60 Hz, so the Scroller sees
            // time pass.
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /** Runs the main looper until cond holds, for at most 5 s; returns whether it held. */
    public static boolean idleUntil(BooleanSupplier cond) {
        // This uses the wall clock, not the looper's. Responses arrive on real threads and take
        // real time.
        long end = System.currentTimeMillis() + 5000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            ShadowLooper.idleMainLooper();
            try {
                // The sleep gives background threads time to post their results to the main
                // looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is kept for the caller, and the wait counts as failed.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }
}
