package com.obdarex.her.herpension.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Job 47: the weather screen shows the weather of the located city. */
@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {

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
        AppTestSupport.loginAs("13900000021");
    }

    @Test
    public void weatherShowsTheCityFromTheLocation() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Shadows.shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // the city the last location resolved to (no geocoder answers under Robolectric)
        SPUtils.getInstance().put("location_last_city", "上海市");

        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        TextView conditions = activity.findViewById(R.id.tv_conditions);
        TextView temperature = activity.findViewById(R.id.tv_temperature);
        assertTrue(AppTestSupport.idleUntil(() -> "多云".equals(conditions.getText().toString())));
        assertEquals("最高29° 最低23°", temperature.getText().toString());
    }

    @Test
    public void withoutAKnownCityBeijingIsShown() {
        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        TextView temperature = activity.findViewById(R.id.tv_temperature);
        assertTrue(AppTestSupport.idleUntil(() -> "最高30° 最低19°".equals(temperature.getText().toString())));
    }
}
