package com.obdarex.her.audio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdarex.her.audio.R;
import com.obdarex.her.audio.controller.AudioPlayerController;
import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Now playing, opened from the AUDIO tab's song info: the playlist shows and a tap plays another item. */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayDetailActivityTest {

    @After
    public void stopPlayer() {
        // There is one player per process. It is stopped so the next test starts silent, and
        // sticky events are cleared too.
        AudioPlayerController.getInstance().requestStopPlayer();
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void playlistShowsAndATapPlaysThatItem() throws Exception {
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        AppTestSupport.reset();
        AppTestSupport.loginAs("13800000081");
        MainActivity main = AppTestSupport.openTab("AUDIO");
        Thread.sleep(850); // CommonUtils.checkClick
        View tab = main.getSupportFragmentManager().findFragmentByTag("AUDIO").getView();
        AppTestSupport.tap(tab.findViewById(R.id.iv_health));
        assertTrue(AppTestSupport.idleUntil(() -> AudioPlayerController.getInstance().isPlaying()));
        // Another 800 ms gap for CommonUtils.checkClick before the second tap.
        Thread.sleep(850);
        AppTestSupport.tap(tab.findViewById(R.id.ll_audioinfo));
        // The tap starts the detail screen. The shadow holds its intent, and the activity is built
        // from it with the same extras.
        Intent i = shadowOf(main).getNextStartedActivity();
        AudioPlayDetailActivity a = Robolectric.buildActivity(AudioPlayDetailActivity.class, i).setup().get();

        assertEquals("中医养生堂", ((TextView) a.findViewById(R.id.tvAlbumName)).getText().toString());
        TextView count = a.findViewById(R.id.tvAllCount);
        assertTrue(AppTestSupport.idleUntil(() -> "共25集".contentEquals(count.getText()))); // the album's detail
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // The row at position 1 has to be laid out before its title can be read and tapped.
        assertTrue(AppTestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null));
        String second = ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title)).getText().toString();
        AppTestSupport.tap(list.findViewHolderForAdapterPosition(1).itemView);

        assertTrue(AppTestSupport.idleUntil(() -> AudioPlayerController.getInstance().isPlaying()
                && second.equals(AudioPlayerController.getInstance().getCurSongInfo().getName())));
        // The tab's song name follows the item picked on the detail screen.
        assertTrue(AppTestSupport.idleUntil(() -> second.contentEquals(((TextView) tab.findViewById(R.id.tv_song_name)).getText())));
    }
}
