package com.obdarex.her.herpension.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obdarex.her.audio.ui.activity.AudioAlbumDetailActivity;
import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The audio catalogue from the AUDIO tab: a group's tags, a tag's album list, and an album's tracks. */
@RunWith(RobolectricTestRunner.class)
public class AudioMoreActivityTest {

    @Test
    public void tagListsItsAlbumsAndAnAlbumOpens() throws Exception {
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        AppTestSupport.reset();
        AppTestSupport.loginAs("13800000111");
        MainActivity main = AppTestSupport.openTab("AUDIO");
        // 850 ms is over the 800 ms window of CommonUtils.checkClick, so the tap below is not
        // dropped as a second tap.
        Thread.sleep(850); // CommonUtils.checkClick
        View tab = main.getSupportFragmentManager().findFragmentByTag("AUDIO").getView();
        AppTestSupport.tap(tab.findViewById(com.obdarex.her.audio.R.id.fm_city_layout));
        // Robolectric only records the start, so the next screen is built from the recorded
        // intent. The same is done below.
        Intent i = shadowOf(main).getNextStartedActivity();
        AudioMoreActivity more = Robolectric.buildActivity(AudioMoreActivity.class, i).setup().get();

        ViewPager pager = more.findViewById(R.id.mViewPager);
        // The pager's adapter is expected to hold six groups.
        assertTrue(AppTestSupport.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 6));
        // the first group, 音乐: a header per tag, each over a row of its albums
        RecyclerView groups = more.mFragmetnList.get(0).getView().findViewById(R.id.recyclerview);
        // Four items make two tags of a header and an album row each, so position 2 is the second
        // tag's header.
        assertTrue(AppTestSupport.idleUntil(() -> groups.getAdapter().getItemCount() == 4));
        // Only rows that have been laid out have a view holder, so the list is scrolled first.
        groups.scrollToPosition(2);
        assertTrue(AppTestSupport.idleUntil(() -> groups.findViewHolderForAdapterPosition(2) != null));
        View header = groups.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("红色歌曲", ((TextView) header.findViewById(R.id.tv_header)).getText().toString());
        AppTestSupport.tap(header);

        Intent toList = shadowOf(more).getNextStartedActivity();
        AlbumListContentActivity list = Robolectric.buildActivity(AlbumListContentActivity.class, toList).setup().get();
        assertEquals("红色歌曲", ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView albums = list.findViewById(R.id.recyclerview);
        assertTrue(AppTestSupport.idleUntil(() -> albums.findViewHolderForAdapterPosition(0) != null));
        assertEquals(1, albums.getAdapter().getItemCount()); // 红歌嘹亮
        AppTestSupport.tap(albums.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_albumlist));

        Intent toAlbum = shadowOf(list).getNextStartedActivity();
        AudioAlbumDetailActivity album = Robolectric.buildActivity(AudioAlbumDetailActivity.class, toAlbum).setup().get();
        RecyclerView tracks = album.findViewById(com.obdarex.her.audio.R.id.recyclerview);
        // The album's tracks come from the backend, 18 of them.
        assertTrue(AppTestSupport.idleUntil(() -> tracks.getAdapter().getItemCount() == 18));
    }
}
