package com.obdarex.her.herpension.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.JsonObject;
import com.ixrotec.common.location.LocationUtils;
import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.ui.fragment.EmergencyHelpLocationFragment;
import com.obdarex.her.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Job 48: the SOS countdown reports the location to the contacts; without location it stops and offers a retry. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyHelpActivityTest {

    private long me;

    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
        // QApplication keeps one location client in a static field, made with the first test's application
        java.lang.reflect.Field client = com.obdarex.her.herpension.QApplication.class.getDeclaredField("mLocationClient");
        client.setAccessible(true);
        client.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        me = AppTestSupport.loginAs("13900000031");
        BackendServer.makeFriends(me, BackendServer.createUser("13900000032"));
    }

    private static void countDown() {
        for (int i = 0; i < 11; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    @Test
    public void anSosWithALocationReportsIt() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Shadows.shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        EmergencyHelpActivity activity = Robolectric.buildActivity(EmergencyHelpActivity.class).setup().get();
        assertTrue(AppTestSupport.idleUntil(() -> LocationUtils.getLastKnownLocation() != null));
        countDown();
        assertTrue(AppTestSupport.idleUntil(activity::isFinishing));
        JsonObject sos = BackendServer.lastEmergency(me);
        assertNotNull(sos);
        assertEquals("121.47", sos.get("longitude").getAsString());
        assertEquals("31.23", sos.get("latitude").getAsString());
    }

    @Test
    public void withoutLocationPermissionTheCountdownStopsAndOffersARetry() {
        EmergencyHelpActivity activity = Robolectric.buildActivity(EmergencyHelpActivity.class).setup().get();
        assertTrue(AppTestSupport.idleUntil(() -> activity.getSupportFragmentManager()
                .findFragmentByTag(EmergencyHelpLocationFragment.class.getName()) != null));
        countDown();
        assertNull(BackendServer.lastEmergency(me));
        assertTrue(!activity.isFinishing());
    }
}
