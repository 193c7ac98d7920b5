package com.obdarex.her.audio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdarex.her.audio.R;
import com.obdarex.her.audio.model.MusicSectionEntity;
import com.obdarex.her.audio.ui.adapter.MusicListAdapter;
import com.obdarex.her.audio.ui.view.AudioAlbumGroupTitleView;
import com.obdarex.her.herpension.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The audio store (AUDIO tab's "more"): its groups as tabs, the first group's albums by tag. */
@RunWith(RobolectricTestRunner.class)
public class AudioStoreActivityTest {

    private static AudioStoreActivity open() {
        // the manifest carries no versionName; the app sends it as a header once privacy is agreed
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.obdarex.her.herpension").versionName = "1.0";
        AppTestSupport.reset();
        AppTestSupport.loginAs("13800000031");
        return Robolectric.buildActivity(AudioStoreActivity.class).setup().get();
    }

    @Test
    public void storeListsGroupsAndTheFirstGroupsAlbums() {
        AudioStoreActivity a = open();

        assertTrue(AppTestSupport.idleUntil(() -> {
            RecyclerView rv = a.findViewById(R.id.recyclerview);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
        }));
        // 音乐 group: a header per tag, then its albums
        List<MusicSectionEntity> rows = ((MusicListAdapter) ((RecyclerView) a.findViewById(R.id.recyclerview)).getAdapter()).getData();
        assertEquals("经典老歌", rows.get(0).header);
        assertEquals("经典老歌精选", rows.get(1).t.title);
        RecyclerView tags = a.findViewById(R.id.tagRecyclerview);
        assertTrue(AppTestSupport.idleUntil(() -> tags.getAdapter().getItemCount() == 2)); // 经典老歌, 红色歌曲
    }

    @Test
    public void groupTabTitlesAreSixteenPoints() {
        AudioStoreActivity a = open();
        assertTrue(AppTestSupport.idleUntil(() -> firstTitle(a.findViewById(R.id.magic_indicator)) != null));
        float sixteen = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, a.getResources().getDisplayMetrics());
        assertEquals(sixteen, firstTitle(a.findViewById(R.id.magic_indicator)).getTextSize(), 0.5f);
    }

    private static TextView firstTitle(View v) {
        if (v instanceof AudioAlbumGroupTitleView) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = firstTitle(((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }
}
