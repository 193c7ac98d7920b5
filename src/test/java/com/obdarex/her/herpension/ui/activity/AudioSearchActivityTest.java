package com.obdarex.her.herpension.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.obdarex.her.audio.controller.AudioPlayerController;
import com.obdarex.her.herpension.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Text search of albums from the audio catalogue screen. */
@RunWith(RobolectricTestRunner.class)
public class AudioSearchActivityTest {

    private AudioSearchActivity a;

    @Before
    public void open() {
        // the manifest carries no versionName; the app sends it as a header once privacy is agreed
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.obdarex.her.herpension").versionName = "1.0";
        AppTestSupport.reset();
        AppTestSupport.loginAs("13800000041");
        // The screen opens with an empty keyword, and setup waits for the recommendation list
        // before any test types.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioSearchActivity.class).putExtra("defaultKeyword", "");
        a = Robolectric.buildActivity(AudioSearchActivity.class, intent).setup().get();
        // The result is not asserted, so the tests run even if the recommendations never came.
        AppTestSupport.idleUntil(() -> a.adapter.getData().size() > 0); // recommendations
    }

    @Test
    public void searchFindsAlbumByTitle() {
        a.edtSearch.setText("三国");
        // This stands in for the keyboard's search key.
        a.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppTestSupport.idleUntil(() -> a.resultAdapter.getData().size() > 0));
        assertEquals("三国演义评书", a.resultAdapter.getData().get(0).title);
        assertEquals(View.VISIBLE, a.rel_result.getVisibility());
    }

    @Test
    public void blankQueryIsNotSearched() {
        a.edtSearch.setText("   ");
        a.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A single idle suffices because the test expects a blank query to start nothing.
        ShadowLooper.idleMainLooper();
        assertNotEquals(View.VISIBLE, a.rel_result.getVisibility());
        assertEquals(0, a.resultAdapter.getData().size());
    }

    /** With the AUDIO tab behind (it plays what is picked), a tap on the first album the search finds. */
    private void tapFirstResult(String keyword) {
        // This builds a MainActivity whose AUDIO tab plays the picked album, while the search
        // screen from setup stays in a.
        AppTestSupport.openTab("AUDIO");
        a.edtSearch.setText(keyword);
        a.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppTestSupport.idleUntil(() -> a.recyclerviewResult.findViewHolderForAdapterPosition(0) != null));
        AppTestSupport.tap(a.recyclerviewResult.findViewHolderForAdapterPosition(0).itemView);
    }

    @Test
    public void anAlbumWithNothingToPlaySaysSo() {
        tapFirstResult("食疗"); // 四季食疗: no episodes yet
        // The app's toast carries its text in a custom view, so the text is read from tv_content.
        assertTrue(AppTestSupport.idleUntil(() -> ShadowToast.getLatestToast() != null && "没有找到你需要的内容".contentEquals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.ixrotec.common.R.id.tv_content)).getText())));
        assertFalse(AudioPlayerController.getInstance().isPlaying());
    }

    @Test
    public void aWeChatAlbumPlaysItsAudio() {
        tapFirstResult("公众号"); // 戏曲公众号精选, an album of type 2
        assertTrue(AppTestSupport.idleUntil(() -> AudioPlayerController.getInstance().isPlaying()));
        assertTrue(AudioPlayerController.getInstance().getCurSongInfo().getPlayUrl().endsWith("/media/wchat-2005.mp3"));
        // The player is a singleton, so it is stopped here to keep it from playing into the next
        // test.
        AudioPlayerController.getInstance().requestStopPlayer();
    }
}
