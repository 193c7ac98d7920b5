package com.obdarex.her.herpension.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.player.MAliPlayer;
import com.obdarex.her.herpension.AppTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.salient.artplayer.MediaPlayerManager;

import java.util.concurrent.TimeUnit;

/**
 * The video-doctor page's header video: from the SERVICE tab's doctor row, the page's
 * play button opens MediaRecordsPlayVideoActivity, which plays the licence config's videoUrl through MAliPlayer and MediaRecordsControlPanel.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaRecordsPlayVideoActivityTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    @Test
    public void theHeaderVideoPlaysThroughTheAliyunPlayerToTheEnd() {
        // This class has no @Before, so the test resets the backend and logs in itself.
        AppTestSupport.reset();
        AppTestSupport.loginAs("13900000301");
        // the doctor page's header video, once the licence config that names it is in
        MediaRecordsListActivity records = MediaRecordsListActivityTest.open();
        // The play button passes on the config's videoUrl, so it is tapped only after the config
        // has arrived. A tap made earlier would not carry the address the next assertion compares.
        assertTrue(AppTestSupport.idleUntil(() -> UserManager.getInstance().getConfigInfo() != null));
        AppTestSupport.tap(records.findViewById(com.obdarex.her.herpension.R.id.tvPlayVideo));
        Intent intent = org.robolectric.Shadows.shadowOf(records).getNextStartedActivity();
        assertEquals(UserManager.getInstance().getConfigInfo().videoUrl, intent.getStringExtra("videoPath"));
        // The screen is built from the very intent the list started, so it gets the same videoPath
        // extra.
        MediaRecordsPlayVideoActivity screen = Robolectric.buildActivity(MediaRecordsPlayVideoActivity.class, intent).setup().get();

        assertTrue(AppTestSupport.idleUntil(() -> MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PLAYING));
        assertTrue(MediaPlayerManager.instance().getMediaPlayer() instanceof MAliPlayer);
        // Once PLAYING is reached, the control panel's loading spinner must already be hidden.
        assertEquals(View.GONE, screen.videoView.getControlPanel().findViewById(com.ixrotec.common.R.id.loading).getVisibility());

        // This advances 31 s of main-looper time, not wall time. It has to outlast the video for
        // PLAYBACK_COMPLETED to be reached.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertTrue(AppTestSupport.idleUntil(() -> MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PLAYBACK_COMPLETED));
    }

    @Test
    public void withoutAnAddressTheScreenCloses() {
        // The intent has no videoPath extra. The activity must finish during setup rather than try
        // to play.
        MediaRecordsPlayVideoActivity screen = Robolectric.buildActivity(MediaRecordsPlayVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MediaRecordsPlayVideoActivity.class)).setup().get();
        assertTrue(screen.isFinishing());
    }
}
