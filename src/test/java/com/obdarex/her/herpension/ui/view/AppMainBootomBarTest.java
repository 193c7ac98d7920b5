package com.obdarex.her.herpension.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.obdarex.her.herpension.AppTestSupport;

import org.robolectric.Robolectric;

import com.obdarex.her.herpension.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppMainBootomBarTest {

    /**
     * A tap on the service tab and a long press on the camera background must each reach the
     * listener exactly once, in that order.
     */
    @Test
    public void tabTapSelectsTabAndReportsItsKey() {
        // in a window, as the main screen holds it
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppMainBootomBar bar = new AppMainBootomBar(host);
        host.setContentView(bar);
        List<String> keys = new ArrayList<>();
        bar.setNavigationBarListener(new AppMainBootomBar.NavigationBarListener() {
            @Override
            public void onNavigationBarChange(String key, String info) {
                keys.add(key);
            }

            @Override
            public void onNavigationBarLongClick(String key) {
                keys.add("long:" + key);
            }
        });
        View service = bar.findViewById(R.id.tv_service);
        AppTestSupport.tap(service);
        bar.findViewById(R.id.iv_camera_bg).performLongClick();

        // One change from the tap and one long click; a change event also sent by the long press
        // would make three.
        assertEquals(2, keys.size());
        assertEquals(AppMainBootomBar.KEY_SERVICE, keys.get(0));
        assertEquals("long:" + AppMainBootomBar.KEY_CAMERA, keys.get(1));
        assertTrue(service.isSelected());
        assertFalse(bar.findViewById(R.id.tv_audio).isSelected());
    }
}
