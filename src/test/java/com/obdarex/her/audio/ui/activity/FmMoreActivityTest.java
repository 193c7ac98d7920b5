package com.obdarex.her.audio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obdarex.her.audio.R;
import com.ixrotec.common.manager.FmLastCityCacheDataManager;
import com.obdarex.her.audio.controller.AudioPlayerController;
import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.Locale;

/** FM radio from the AUDIO tab's dial: a province's stations by city, a tap plays the station, and a favourite is kept. */
@RunWith(RobolectricTestRunner.class)
public class FmMoreActivityTest {

    /** A geocoder that places every fix in Guangdong (Robolectric's own answers nothing). */
    @Implements(Geocoder.class)
    public static class GuangdongGeocoder {
        /**
         * Returning true here lets callers that check Geocoder.isPresent() go on to geocode.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * The listener form answers at once, on the calling thread, with one address in 深圳市, 广东省,
         * whatever the coordinates.
         */
        @Implementation
        protected void getFromLocation(double lat, double lng, int max, Geocoder.GeocodeListener listener) {
            Address a = new Address(Locale.CHINA);
            a.setAdminArea("广东省");
            a.setLocality("深圳市");
            listener.onGeocode(Collections.singletonList(a));
        }
    }

    @After
    public void stopPlayer() {
        AudioPlayerController.getInstance().requestStopPlayer();
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        // the tab keeps its channel and station in statics for the process; the next test is a fresh process
        com.obdarex.her.audio.ui.fragment.AudioMainFragment.currentTypeId = 0;
        com.obdarex.her.audio.ui.fragment.AudioMainFragment.fmBean = null;
        // Clears the cached city tab name, so the next test does not start on this test's
        // province.
        AppTestSupport.forget(FmLastCityCacheDataManager.class, "cityTabName");
    }

    /**
     * Depth-first search for the first TextView whose whole text matches, or null when none does.
     * It finds the indicator's tabs by their titles.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int k = 0; k < g.getChildCount(); k++) {
                View found = withText(g.getChildAt(k), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void provinceListsStationsAndATapPlaysOne() throws Exception {
        // Sticky events, the selected channel among them, outlive a test.
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        AppTestSupport.reset();
        AppTestSupport.loginAs("13800000071");
        MainActivity main = AppTestSupport.openTab("AUDIO");
        Thread.sleep(850); // CommonUtils.checkClick
        View tab = main.getSupportFragmentManager().findFragmentByTag("AUDIO").getView();
        AppTestSupport.tap(tab.findViewById(R.id.vToFmList));
        // Robolectric records the start instead of launching it, so the test builds the activity
        // from the recorded intent.
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(FmMoreActivity.class.getName(), i.getComponent().getClassName());
        FmMoreActivity fm = Robolectric.buildActivity(FmMoreActivity.class, i).setup().get();

        ViewPager pager = fm.findViewById(R.id.mViewPager);
        // First wait for the pages to load, then for the 广东 title to appear before tapping it.
        assertTrue(AppTestSupport.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 2));
        assertTrue(AppTestSupport.idleUntil(() -> withText(fm.findViewById(R.id.magic_indicator), "广东") != null));
        AppTestSupport.tap(withText(fm.findViewById(R.id.magic_indicator), "广东"));
        // The list on the page that the tapped title selected.
        RecyclerView list = fm.mFragmetnList.get(pager.getCurrentItem()).getView().findViewById(R.id.recyclerview);
        // 广州市 header, its station, 深圳市 header, its station
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4
                && list.findViewHolderForAdapterPosition(3) != null));
        // Holders exist only for laid-out rows, hence the wait above for position 3 before reading
        // position 2.
        TextView header = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_header);
        assertEquals("深圳市", header.getText().toString());
        AppTestSupport.tap(list.findViewHolderForAdapterPosition(3).itemView);

        assertTrue(AppTestSupport.idleUntil(() -> AudioPlayerController.getInstance().isPlaying()));
        assertEquals("深圳交通广播", AudioPlayerController.getInstance().getCurSongInfo().getName());

        // the station kept as a favourite on the dial shows on the list's favourites page
        fm.finish();
        // 850 ms keeps the next tap past the 800 ms gap that CommonUtils.checkClick requires.
        Thread.sleep(850);
        AppTestSupport.tap(tab.findViewById(R.id.ivFmCollect));
        // Selected marks the playing station as kept.
        assertTrue(AppTestSupport.idleUntil(() -> tab.findViewById(R.id.ivFmCollect).isSelected()));
        Thread.sleep(850);
        AppTestSupport.tap(tab.findViewById(R.id.vToFmList));
        // A second FmMoreActivity, built from the next recorded start; the first one was finished.
        FmMoreActivity again = Robolectric.buildActivity(FmMoreActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(AppTestSupport.idleUntil(() -> withText(again.findViewById(R.id.magic_indicator), "我的收藏") != null));
        AppTestSupport.tap(withText(again.findViewById(R.id.magic_indicator), "我的收藏"));
        assertTrue(AppTestSupport.idleUntil(() -> {
            // The favourites page is the first fragment. Its view is null until the page is
            // created.
            View page = again.mFragmetnList.get(0).getView();
            RecyclerView favs = page == null ? null : page.findViewById(R.id.recyclerview);
            return favs != null && favs.findViewHolderForAdapterPosition(0) != null
                    && "深圳交通广播".contentEquals(((TextView) favs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText());
        }));
    }

    @Test
    public void aStationNoLongerKeptShowsUnkeptWhenItComesRound() throws Exception {
        AppTestSupport.reset();
        AppTestSupport.loginAs("13800000073");
        MainActivity main = AppTestSupport.openTab("AUDIO");
        View tab = main.getSupportFragmentManager().findFragmentByTag("AUDIO").getView();
        View keep = tab.findViewById(R.id.ivFmCollect);
        Thread.sleep(850); // CommonUtils.checkClick
        AppTestSupport.tap(tab.findViewById(R.id.fm_btn));
        assertTrue(AppTestSupport.idleUntil(() -> AudioPlayerController.getInstance().isPlaying()));
        String station = AudioPlayerController.getInstance().getCurSongInfo().getName();
        Thread.sleep(850);
        AppTestSupport.tap(keep);
        assertTrue(AppTestSupport.idleUntil(keep::isSelected));
        Thread.sleep(850);
        AppTestSupport.tap(keep); // the only favourite given up again
        assertTrue(AppTestSupport.idleUntil(() -> !keep.isSelected()));

        // 中央 has two stations: two taps on next come round to the same one
        for (int k = 0; k < 2; k++) {
            Thread.sleep(850);
            AppTestSupport.tap(tab.findViewById(R.id.tvFmRandom));
        }
        // After two nexts the first station is back. Its mark must follow the current favourites,
        // not the earlier kept state.
        assertTrue(AppTestSupport.idleUntil(() -> AudioPlayerController.getInstance().isPlaying()
                && station.equals(AudioPlayerController.getInstance().getCurSongInfo().getName())));
        assertFalse(keep.isSelected());
    }

    /**
     * The geocoder shadow applies to this test only.
     */
    @Test
    @Config(shadows = GuangdongGeocoder.class)
    public void fmButtonWithoutAProvinceLocatesAndPlaysItsStation() throws Exception {
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        AppTestSupport.reset();
        AppTestSupport.loginAs("13800000072");
        // With the shadow geocoder any fix becomes 广东; these coordinates only need to reach the
        // app.
        AppTestSupport.locate(22.54, 114.06);
        MainActivity main = AppTestSupport.openTab("AUDIO");
        Thread.sleep(850); // CommonUtils.checkClick
        AppTestSupport.tap(main.getSupportFragmentManager().findFragmentByTag("AUDIO").getView().findViewById(R.id.fm_btn));
        // the dial starts on 中央 (no province yet), then the located province's first station plays
        assertTrue(AppTestSupport.idleUntil(() -> AudioPlayerController.getInstance().isPlaying()
                && "广东新闻广播".equals(AudioPlayerController.getInstance().getCurSongInfo().getName())));
    }
}
