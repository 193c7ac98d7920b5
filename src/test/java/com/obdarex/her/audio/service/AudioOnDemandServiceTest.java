package com.obdarex.her.audio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obdarex.her.audio.R;
import com.obdarex.her.audio.controller.AudioPlayerController;
import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A voice assistant's on-demand request: the service opens the launcher and plays the requested song. */
@RunWith(RobolectricTestRunner.class)
public class AudioOnDemandServiceTest {

    /**
     * The player is one per process and sticky events outlive the test, so both are cleared for
     * the next test.
     */
    @After
    public void stopPlayer() {
        AudioPlayerController.getInstance().requestStopPlayer();
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void onDemandIntentPlaysTheSongAndOpensTheLauncher() {
        // Cleared before reset as well, in case an earlier test left a selected channel behind.
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        AppTestSupport.reset();
        AppTestSupport.loginAs("13800000101");
        // The explicit package makes the intent reach this app's service. sourceId and sourceType
        // pick the track whose play URL holds "track-1001-2".
        Intent request = new Intent("com.obdarex.her.audio.action.ONDEMAND")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("sourceId", "T1001-2").putExtra("sourceType", 5);
        Robolectric.buildService(AudioOnDemandService.class, request).create().startCommand(0, 1);

        assertTrue(AppTestSupport.idleUntil(() -> AudioPlayerController.getInstance().isPlaying()));
        assertTrue(AudioPlayerController.getInstance().getCurSongInfo().getPlayUrl().contains("track-1001-2"));
        // The service starts the launcher itself. The shadow records that intent, and building
        // MainActivity from it checks the tab it opens.
        Intent launcher = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.obdarex.her.launcher.ui.launcher", launcher.getAction());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        assertTrue(AppTestSupport.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("AUDIO") != null
                && main.getSupportFragmentManager().findFragmentByTag("AUDIO").isVisible()));
        assertTrue(AudioPlayerController.getInstance().isPlaying());
        // the AUDIO tab shows the music channel as the one playing
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("AUDIO").getView().findViewById(R.id.iv_music).isSelected());
    }
}
