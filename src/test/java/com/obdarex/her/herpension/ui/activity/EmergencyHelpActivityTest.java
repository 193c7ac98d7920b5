package com.obdarex.her.herpension.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.LocationManager;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixrotec.common.location.LocationUtils;
import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.ui.fragment.EmergencyHelpLocationFragment;
import com.obdarex.her.herpension.ui.fragment.EmergencyHelpSuccessFragment;
import com.obdarex.her.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The SERVICE tab's SOS row; the countdown reports the location to the contacts and the tab shows where
 * from; without the permission the tab offers the settings, without a location the countdown stops and offers a retry.
 */
@RunWith(RobolectricTestRunner.class)
public class EmergencyHelpActivityTest {

    private long me;

    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    @Before
    public void setUp() {
        AppTestSupport.reset();
        me = AppTestSupport.loginAs("13900000031");
        BackendServer.makeFriends(me, BackendServer.createUser("13900000032"));
    }

    /**
     * Main-looper time advances one second at a time, eleven times, so each tick's posted callback
     * runs in turn instead of the whole span jumping at once.
     */
    private static void countDown() {
        for (int i = 0; i < 11; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    @Test
    public void anSosWithALocationReportsIt() {
        // The location is set up before the tab is opened, so the SOS row finds both the
        // permission and a fix.
        AppTestSupport.locate(31.23, 121.47);
        MainActivity main = ServiceTab.open();
        EmergencyHelpActivity activity = Robolectric.buildActivity(EmergencyHelpActivity.class,
                ServiceTab.tap(main, 5, EmergencyHelpActivity.class)).setup().get();
        // The countdown starts only once a location is known. Counting down earlier would reach
        // the no-location path, which stops without reporting.
        assertTrue(AppTestSupport.idleUntil(() -> LocationUtils.getLastKnownLocation() != null));
        countDown();
        assertTrue(AppTestSupport.idleUntil(activity::isFinishing));
        JsonObject sos = BackendServer.lastEmergency(me);
        assertNotNull(sos);
        // The coordinates are compared as strings, so a change in how they are formatted breaks
        // these asserts.
        assertEquals("121.47", sos.get("longitude").getAsString());
        assertEquals("31.23", sos.get("latitude").getAsString());
        // the SERVICE tab goes on to the second stage: the map of where help was sent from
        assertTrue(AppTestSupport.idleUntil(() -> main.getSupportFragmentManager()
                .findFragmentByTag(EmergencyHelpSuccessFragment.class.getName()) != null));
    }

    @Test
    public void withoutLocationPermissionTheTabOffersTheSettings() {
        // Without locate() there is no location permission, so no activity is expected to start,
        // hence the null.
        ServiceTab.tap(ServiceTab.open(), 5, null);
        assertEquals("为发送您的紧急求助定位，需授权设备位置信息",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(com.ixrotec.common.R.id.tv_content)).getText().toString());
    }

    @Test
    public void withoutLocationPermissionTheCountdownStopsAndOffersARetry() {
        // The activity is built directly, skipping the tab's permission check, to reach the
        // countdown without permission.
        EmergencyHelpActivity activity = Robolectric.buildActivity(EmergencyHelpActivity.class).setup().get();
        assertTrue(AppTestSupport.idleUntil(() -> activity.getSupportFragmentManager()
                .findFragmentByTag(EmergencyHelpLocationFragment.class.getName()) != null));
        countDown();
        // Nothing is reported, and the activity stays open for the retry.
        assertNull(BackendServer.lastEmergency(me));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void anSosBeforeTheFirstFixOffersARetry() {
        AppTestSupport.locate(31.23, 121.47);
        // location is on, but the device has no fix yet
        Shadows.shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        EmergencyHelpActivity activity = Robolectric.buildActivity(EmergencyHelpActivity.class,
                ServiceTab.tap(ServiceTab.open(), 5, EmergencyHelpActivity.class)).setup().get();
        // Even with the location on, no fix means the location fragment is still there after the
        // countdown.
        countDown();
        assertNotNull(activity.getSupportFragmentManager()
                .findFragmentByTag(EmergencyHelpLocationFragment.class.getName()));
    }
}
