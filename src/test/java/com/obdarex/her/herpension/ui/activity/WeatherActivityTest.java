package com.obdarex.her.herpension.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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

/** The SERVICE tab's weather row opens the weather of the located city. */
@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {

    @BeforeClass
    public static void backend() {
        // Runs once per class, before any setUp, so every test shares one backend.
        AppTestSupport.backend();
    }

    @Before
    public void setUp() {
        // Reset comes before login so the new session is not cleared by it.
        AppTestSupport.reset();
        AppTestSupport.loginAs("13900000021");
    }

    @Test
    public void weatherShowsTheCityFromTheLocation() {
        AppTestSupport.locate(31.23, 121.47);
        // the city the last location resolved to (no geocoder answers under Robolectric)
        SPUtils.getInstance().put("location_last_city", "上海市");

        Intent open = ServiceTab.tap(ServiceTab.open(), -1, WeatherActivity.class);
        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class, open).setup().get();
        TextView conditions = activity.findViewById(R.id.tv_conditions);
        TextView temperature = activity.findViewById(R.id.tv_temperature);
        // Weather arrives asynchronously; the temperature is read only once the conditions text
        // has appeared.
        assertTrue(AppTestSupport.idleUntil(() -> "多云".equals(conditions.getText().toString())));
        assertEquals("最高29° 最低23°", temperature.getText().toString());
    }

    @Test
    public void withoutAKnownCityBeijingIsShown() {
        // setUp's reset leaves no stored location city, and no intent is passed.
        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        TextView temperature = activity.findViewById(R.id.tv_temperature);
        assertTrue(AppTestSupport.idleUntil(() -> "最高30° 最低19°".equals(temperature.getText().toString())));
    }
}
