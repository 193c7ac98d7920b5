package com.obdarex.her.audio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obdarex.her.audio.R;
import com.obdarex.her.audio.controller.AudioPlayerController;
import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** FM radio from the AUDIO tab's dial: a province's stations by city, a tap plays the station, and a favourite is kept. */
@RunWith(RobolectricTestRunner.class)
public class FmMoreActivityTest {

    @After
    public void stopPlayer() {
        AudioPlayerController.getInstance().requestStopPlayer();
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        // the tab keeps its channel and station in statics for the process; the next test is a fresh process
        com.obdarex.her.audio.ui.fragment.AudioMainFragment.currentTypeId = 0;
        com.obdarex.her.audio.ui.fragment.AudioMainFragment.fmBean = null;
    }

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
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        AppTestSupport.reset();
        AppTestSupport.loginAs("13800000071");
        MainActivity main = AppTestSupport.openTab("AUDIO");
        Thread.sleep(850); // CommonUtils.checkClick
        View tab = main.getSupportFragmentManager().findFragmentByTag("AUDIO").getView();
        AppTestSupport.tap(tab.findViewById(R.id.vToFmList));
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(FmMoreActivity.class.getName(), i.getComponent().getClassName());
        FmMoreActivity fm = Robolectric.buildActivity(FmMoreActivity.class, i).setup().get();

        ViewPager pager = fm.findViewById(R.id.mViewPager);
        assertTrue(AppTestSupport.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 2));
        assertTrue(AppTestSupport.idleUntil(() -> withText(fm.findViewById(R.id.magic_indicator), "广东省") != null));
        AppTestSupport.tap(withText(fm.findViewById(R.id.magic_indicator), "广东省"));
        RecyclerView list = fm.mFragmetnList.get(pager.getCurrentItem()).getView().findViewById(R.id.recyclerview);
        // 广州市 header, its station, 深圳市 header, its station
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4
                && list.findViewHolderForAdapterPosition(3) != null));
        TextView header = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_header);
        assertEquals("深圳市", header.getText().toString());
        for (int k = 0; k < 20; k++) { // the screen's frames carry the pager's slide to the province
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            pager.computeScroll();
        }
        AppTestSupport.tap(list.findViewHolderForAdapterPosition(3).itemView);

        assertTrue(AppTestSupport.idleUntil(() -> AudioPlayerController.getInstance().isPlaying()));
        assertEquals("深圳交通广播", AudioPlayerController.getInstance().getCurSongInfo().getName());

        // the station kept as a favourite on the dial shows on the list's favourites page
        fm.finish();
        Thread.sleep(850);
        AppTestSupport.tap(tab.findViewById(R.id.ivFmCollect));
        assertTrue(AppTestSupport.idleUntil(() -> tab.findViewById(R.id.ivFmCollect).isSelected()));
        Thread.sleep(850);
        AppTestSupport.tap(tab.findViewById(R.id.vToFmList));
        FmMoreActivity again = Robolectric.buildActivity(FmMoreActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(AppTestSupport.idleUntil(() -> withText(again.findViewById(R.id.magic_indicator), "我的收藏") != null));
        AppTestSupport.tap(withText(again.findViewById(R.id.magic_indicator), "我的收藏"));
        assertTrue(AppTestSupport.idleUntil(() -> {
            View page = again.mFragmetnList.get(0).getView();
            RecyclerView favs = page == null ? null : page.findViewById(R.id.recyclerview);
            return favs != null && favs.findViewHolderForAdapterPosition(0) != null
                    && "深圳交通广播".contentEquals(((TextView) favs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText());
        }));
    }
}
