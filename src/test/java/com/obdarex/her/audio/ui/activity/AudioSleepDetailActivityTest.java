package com.obdarex.her.audio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdarex.her.audio.R;
import com.obdarex.her.audio.controller.AudioPlayerController;
import com.obdarex.her.audio.utils.InputSleepTimeDialog;
import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Sleep aid from the AUDIO tab: 换一换 moves on, and the sleep screen's timer stops the sleep audio when its time runs out. */
@RunWith(RobolectricTestRunner.class)
public class AudioSleepDetailActivityTest {

    @After
    public void stopPlayer() {
        AudioPlayerController.getInstance().requestStopPlayer();
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void sleepTimerStopsPlaybackWhenItRunsOut() throws Exception {
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        AppTestSupport.reset();
        AppTestSupport.loginAs("13800000091");
        MainActivity main = AppTestSupport.openTab("AUDIO");
        Thread.sleep(850); // CommonUtils.checkClick
        View tab = main.getSupportFragmentManager().findFragmentByTag("AUDIO").getView();
        AppTestSupport.tap(tab.findViewById(R.id.iv_new_more)); // the sleep channel
        assertTrue(AppTestSupport.idleUntil(() -> AudioPlayerController.getInstance().isPlaying()));
        assertEquals(10, AudioPlayerController.getInstance().getCurSongInfo().getDisplayType());
        // The video area opens the sleep screen, and its intent comes from the shadow.
        AppTestSupport.tap(tab.findViewById(R.id.texture_view));
        Intent i = shadowOf(main).getNextStartedActivity();
        AudioSleepDetailActivity a = Robolectric.buildActivity(AudioSleepDetailActivity.class, i).setup().get();
        assertEquals("雨声助眠", ((TextView) a.findViewById(R.id.tvSleepTitle)).getText().toString());
        // Kept to prove that 换一换 plays a different item.
        String item = AudioPlayerController.getInstance().getCurSongInfo().getName();
        AppTestSupport.tap(a.findViewById(R.id.ll_change)); // 换一换: the channel's next item
        assertTrue(AppTestSupport.idleUntil(() -> AudioPlayerController.getInstance().isPlaying()
                && !item.equals(AudioPlayerController.getInstance().getCurSongInfo().getName())));

        AppTestSupport.tap(a.findViewById(R.id.linSleepView));
        // Runs the posted show so the timer dialog becomes the latest dialog.
        ShadowLooper.idleMainLooper();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof InputSleepTimeDialog);
        RecyclerView presets = d.findViewById(R.id.recyclerView);
        assertTrue(AppTestSupport.idleUntil(() -> presets.findViewHolderForAdapterPosition(0) != null));
        View first = presets.findViewHolderForAdapterPosition(0).itemView;
        // The first preset is ten minutes, that is 600 seconds.
        assertEquals("10 分钟后自动停止", ((TextView) first.findViewById(R.id.tv_amount)).getText().toString());
        AppTestSupport.tap(first.findViewById(R.id.item_layout));
        ShadowLooper.idleMainLooper();
        // Picking a preset shows the countdown on the sleep screen.
        assertEquals(View.VISIBLE, a.findViewById(R.id.cvSleepTime).getVisibility());

        // 590 seconds is short of the 600-second preset, so the audio must still play. The next 15
        // seconds take it to 605, past the end.
        ShadowLooper.idleMainLooper(590, TimeUnit.SECONDS);
        assertTrue(AudioPlayerController.getInstance().isPlaying());
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertFalse(AudioPlayerController.getInstance().isPlaying());
        // The play/pause label goes back to 播放 once playback stops.
        assertTrue(AppTestSupport.idleUntil(() -> "播放".contentEquals(((TextView) a.findViewById(R.id.tvAState)).getText())));
    }
}
