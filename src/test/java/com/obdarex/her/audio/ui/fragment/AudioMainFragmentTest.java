package com.obdarex.her.audio.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.ixrotec.common.manager.UserManager;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.controller.AudioPlayerController;
import com.obdarex.her.audio.manager.VipAudioTimeManager;
import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.ui.activity.MainActivity;
import com.obdarex.her.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


/** The AUDIO tab of the main screen: one-tap channels, next item, and the free-listening limit. */
@RunWith(RobolectricTestRunner.class)
public class AudioMainFragmentTest {

    @Before
    public void setUp() {
        // sticky events (the selected channel) live as long as the process; each test is a fresh start
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        AppTestSupport.reset();
    }

    @After
    public void stopPlayer() {
        // the player is one per process; the next test starts from a stopped player, as after a close
        AudioPlayerController.getInstance().requestStopPlayer();
    }

    /**
     * The main screen on its AUDIO tab, as the app opens it after login, once it has settled: a second after
     * the config arrives comes the first config (FIRST_GETCONFIG), and 300 ms later the tab resumes the last
     * item unless something plays, which would override a channel tapped while its list is on the way.
     */
    private static MainActivity openTab() throws InterruptedException {
        MainActivity a = AppTestSupport.openTab("AUDIO");
        // Polls in 100 ms steps of the main looper's clock, so the delayed posts after the config
        // come due. The sticky UserInfoUpdateEvent marks that the user info has arrived.
        assertTrue(AppTestSupport.idleUntil(() -> {
            // Without advancing the clock, the one-second delay before FIRST_GETCONFIG would never
            // come due.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return org.greenrobot.eventbus.EventBus.getDefault()
                    .getStickyEvent(com.ixrotec.common.event.UserInfoUpdateEvent.class) != null;
        }));
        // Lets the 300 ms resume pass before any tap, so it cannot replace a channel the test
        // picks.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        Thread.sleep(850); // taps closer than 800 ms are dropped by CommonUtils.checkClick
        return a;
    }

    private static String song(MainActivity a) {
        return ((TextView) a.findViewById(R.id.tv_song_name)).getText().toString();
    }

    private static void fetchConfig() {
        // Loads the user config after the backend changes made above, and waits until it is there.
        UserManager.getInstance().getNetUserConfig(null);
        assertTrue(AppTestSupport.idleUntil(() -> UserManager.getInstance().getConfigInfo() != null));
    }

    @Test
    public void channelPlaysFirstItemAndNextMovesOn() throws Exception {
        AppTestSupport.loginAs("13800000021");
        MainActivity a = openTab();

        AppTestSupport.tap(a.findViewById(R.id.iv_new));
        // Each channel starts at its first item, and next moves on by one: 第1集, then 第2集.
        assertTrue(AppTestSupport.idleUntil(() -> "今日新闻 第1集".equals(song(a))));
        assertTrue(AudioPlayerController.getInstance().isPlaying());

        Thread.sleep(850);
        AppTestSupport.tap(a.findViewById(R.id.tvAudioRandom));
        assertTrue(AppTestSupport.idleUntil(() -> "今日新闻 第2集".equals(song(a))));
        assertTrue(AppTestSupport.idleUntil(() -> AudioPlayerController.getInstance().isPlaying()));

        // a channel played from its search (audiobooks): next plays the channel's next item
        Thread.sleep(850);
        AppTestSupport.tap(a.findViewById(R.id.iv_listenbook));
        assertTrue(AppTestSupport.idleUntil(() -> "三国演义评书 第1集".equals(song(a))));
        Thread.sleep(850);
        AppTestSupport.tap(a.findViewById(R.id.tvAudioRandom));
        assertTrue(AppTestSupport.idleUntil(() -> "三国演义评书 第2集".equals(song(a))
                && AudioPlayerController.getInstance().isPlaying()));
    }

    @Test
    public void nonMemberOverDayLimitIsStoppedAndRefused() throws Exception {
        // A day limit of 2 against about four seconds of listening below: the count passes 2, so
        // the tick stops playback.
        BackendServer.setDayLimit(2);
        BackendServer.createUser("13800000020"); // a uid of its own: the app keeps the day's count per uid
        AppTestSupport.loginAs("13800000022");
        fetchConfig();
        MainActivity a = openTab();

        AppTestSupport.tap(a.findViewById(R.id.iv_new));
        assertTrue(AppTestSupport.idleUntil(() -> AudioPlayerController.getInstance().isPlaying()));
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS); // four seconds of listening
        long listened = VipAudioTimeManager.getInstance().getListenAudioTimeResult();
        assertTrue("listened " + listened, listened > 2);
        // The time tick is where the limit takes effect. Sending it spares the test a real minute.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        assertTrue(AppTestSupport.idleUntil(() -> !AudioPlayerController.getInstance().isPlaying()));

        Thread.sleep(850);
        AppTestSupport.tap(a.findViewById(R.id.iv_listenbook));
        ShadowLooper.idleMainLooper();
        assertFalse(AudioPlayerController.getInstance().isPlaying());
        // The refusal shows as a dialog instead of playback.
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void memberIsNotLimited() throws Exception {
        BackendServer.setDayLimit(2);
        long uid = AppTestSupport.loginAs("13800000023");
        // Membership is set before the config is fetched and the tab opens.
        BackendServer.makeVip(uid, 1);
        fetchConfig();
        MainActivity a = openTab();

        AppTestSupport.tap(a.findViewById(R.id.iv_new));
        assertTrue(AppTestSupport.idleUntil(() -> AudioPlayerController.getInstance().isPlaying()));
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        // Runs whatever the tick posted before checking that playback goes on.
        ShadowLooper.idleMainLooper();
        assertTrue(AudioPlayerController.getInstance().isPlaying());
    }

    @Test
    public void channelTapResumesItsLastItemAndListeningIsReported() throws Exception {
        long uid = AppTestSupport.loginAs("13800000024");
        MainActivity a = openTab();

        AppTestSupport.tap(a.findViewById(R.id.iv_listenbook));
        assertTrue(AppTestSupport.idleUntil(() -> AudioPlayerController.getInstance().isPlaying()));
        String item = AudioPlayerController.getInstance().getCurSongInfo().getName();
        // Five seconds of playback. The resume check below expects at least 4000 ms of it.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(AppTestSupport.idleUntil(() -> listening(uid) == 1)); // the feed "正在听有声书"
        assertEquals("有声书", BackendServer.feedsOf(uid).get(0).getAsJsonObject("data").get("title").getAsString());
        // the app keeps the start's id from that response, and reports the end only with it
        Thread.sleep(200);
        // 200 ms of real time for the response, then its callback runs on the main looper before
        // the stop.
        ShadowLooper.idleMainLooper();

        AppTestSupport.tap(a.findViewById(R.id.iv_listenbook)); // a second tap stops the channel
        ShadowLooper.idleMainLooper();
        assertFalse(AudioPlayerController.getInstance().isPlaying());
        // The stop reports the end, which closes the open feed.
        assertTrue(AppTestSupport.idleUntil(() -> listening(uid) == 0));

        AppTestSupport.tap(a.findViewById(R.id.iv_listenbook));
        assertTrue(AppTestSupport.idleUntil(() -> AudioPlayerController.getInstance().isPlaying()));
        assertEquals(item, AudioPlayerController.getInstance().getCurSongInfo().getName());
        // After 5 s of playback, 4000 ms leaves a second of slack in the saved position.
        assertTrue(AudioPlayerController.getInstance().getCurrentPosition() >= 4000); // where it stopped
    }

    @Test
    public void theNextStartResumesTheLastItem() throws Exception {
        AppTestSupport.loginAs("13800000025");
        MainActivity a = openTab();
        AppTestSupport.tap(a.findViewById(R.id.iv_listenbook));
        assertTrue(AppTestSupport.idleUntil(() -> AudioPlayerController.getInstance().isPlaying()));
        String item = AudioPlayerController.getInstance().getCurSongInfo().getName();
        // Finishing the screen and stopping the player make the close that the next start follows.
        a.finish();
        AudioPlayerController.getInstance().requestStopPlayer();
        ShadowLooper.idleMainLooper();
        assertFalse(AudioPlayerController.getInstance().isPlaying());

        // the next start: the first config fetched (FIRST_GETCONFIG) makes the tab resume after 300 ms
        AppTestSupport.openTab("AUDIO");
        assertTrue(AppTestSupport.idleUntil(() -> {
            // Steps of 400 ms are longer than the 300 ms resume delay, so each poll lets the
            // resume come due.
            ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
            return AudioPlayerController.getInstance().isPlaying();
        }));
        assertEquals(item, AudioPlayerController.getInstance().getCurSongInfo().getName());
    }

    /** The backend's open listening reports (behaviour feeds not yet ended) of the user. */
    private static long listening(long uid) {
        return BackendServer.feedsOf(uid).stream().filter(f -> f.get("behaviorState").getAsInt() == 1).count();
    }
}
