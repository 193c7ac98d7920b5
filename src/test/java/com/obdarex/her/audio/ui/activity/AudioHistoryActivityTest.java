package com.obdarex.her.audio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.obdarex.her.audio.R;
import com.obdarex.her.audio.controller.AudioPlayerController;
import com.obdarex.her.audio.manager.AudioHistoryManager;
import com.obdarex.her.herpension.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;


/** Listening history: what was played on the AUDIO tab is listed, and a delete removes it. */
@RunWith(RobolectricTestRunner.class)
public class AudioHistoryActivityTest {

    @Test
    public void historyListsPlayedItemAndDeleteRemovesIt() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // the manifest carries no versionName; the app sends it as a header once privacy is agreed
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.obdarex.her.herpension").versionName = "1.0";
        // sticky events (the selected channel) live as long as the process; each test is a fresh start
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        AppTestSupport.reset();
        AppTestSupport.loginAs("13800000051");
        android.app.Activity tab = AppTestSupport.openTab("AUDIO");
        // Taps closer than 800 ms are dropped by CommonUtils.checkClick, so real time has to pass
        // first.
        Thread.sleep(850);
        AppTestSupport.tap(tab.findViewById(R.id.iv_listenbook)); // news, FM and sleep are not kept in history
        assertTrue(AppTestSupport.idleUntil(() -> AudioPlayerController.getInstance().isPlaying()));
        // Three seconds of playback go by before the history screen reads its list.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);

        AudioHistoryActivity a = Robolectric.buildActivity(AudioHistoryActivity.class).setup().get();
        TextView count = a.findViewById(R.id.tv_history_count);
        // The count shows in full-width brackets, so one played item gives "（1）".
        assertEquals("（1）", count.getText().toString());
        assertEquals("三国演义评书", AudioHistoryManager.getInstance().getHistoryList().get(0).getAlbumName());

        // ButterKnife drops a second click until the main looper has run once
        AppTestSupport.tap(a.findViewById(R.id.tv_edit));
        ShadowLooper.idleMainLooper();
        // Select all, then remove: the list and the count both go to zero.
        AppTestSupport.tap(a.findViewById(R.id.tv_all));
        ShadowLooper.idleMainLooper();
        AppTestSupport.tap(a.findViewById(R.id.tv_remove));
        ShadowLooper.idleMainLooper();
        assertEquals("（0）", count.getText().toString());
        assertEquals(0, AudioHistoryManager.getInstance().getHistoryList().size());
        // This class has no @After, so the player is stopped here for the next test.
        AudioPlayerController.getInstance().requestStopPlayer();
    }
}
