package com.obdarex.her.audio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obdarex.her.audio.R;
import com.obdarex.her.audio.controller.AudioPlayerController;
import com.obdarex.her.audio.model.AudioAlbumInfoBean;
import com.obdarex.her.herpension.AppTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Album detail opened from a list (as jumpTo builds it): play all starts the album's first track. */
@RunWith(RobolectricTestRunner.class)
public class AudioAlbumDetailActivityTest {

    @After
    public void stopPlayer() {
        // The player is one per process. Stopping it keeps playback from carrying into the next
        // test.
        AudioPlayerController.getInstance().requestStopPlayer();
    }

    @Test
    public void playAllPlaysTheAlbum() {
        // Every data source reports a 1000 ms track that prepares with no delay, so the shadow
        // player can play any track URL.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.obdarex.her.herpension").versionName = "1.0";
        // Sticky events posted by earlier tests would otherwise reach the new screens.
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        AppTestSupport.reset();
        AppTestSupport.loginAs("13800000061");
        AudioAlbumDetailActivity a = open(8001, 8, "三国演义评书");

        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.recyclerview);
        // Play all is tapped only once the tracks have loaded. With an empty list it must do
        // nothing, as the next test checks.
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0));
        AppTestSupport.tap(a.findViewById(R.id.tvPlayAll));
        assertTrue(AppTestSupport.idleUntil(() -> AudioPlayerController.getInstance().isPlaying()));
        assertEquals("三国演义评书", AudioPlayerController.getInstance().getCurSongInfo().getAlbumName());
    }

    @Test
    public void playAllOnAnAlbumWithNoTracksYetDoesNotCrash() {
        AppTestSupport.reset();
        AppTestSupport.loginAs("13800000062");
        AudioAlbumDetailActivity a = open(11002, 11, "四季食疗"); // announced with no tracks yet

        AppTestSupport.tap(a.findViewById(R.id.tvPlayAll));
        // Checked at once, without idling: the tap must neither throw nor start playback.
        assertFalse(AudioPlayerController.getInstance().isPlaying());
    }

    /** The album's detail screen, opened with the album as a list row hands it on. */
    private static AudioAlbumDetailActivity open(int id, int typeId, String title) {
        AudioAlbumInfoBean album = new AudioAlbumInfoBean();
        album.id = id;
        album.sourceId = "A" + id;
        album.sourceType = 5;
        album.typeId = typeId;
        album.title = title;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioAlbumDetailActivity.class).putExtra("albumInfoBean", album);
        return Robolectric.buildActivity(AudioAlbumDetailActivity.class, intent).setup().get();
    }
}
