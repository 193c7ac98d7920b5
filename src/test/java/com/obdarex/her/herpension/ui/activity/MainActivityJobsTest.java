package com.obdarex.her.herpension.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.ui.dialog.MainBottomOperateDialog;
import com.obdarex.her.herpension.ui.dialog.MainGudieDoctorDialog;
import com.obdarex.her.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The bottom bar's camera button into the feed editor; the operation pop-ups and the members' guide. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityJobsTest {

    private long me;

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.backend();
    }

    @Before
    public void setUp() {
        AppTestSupport.reset();
        me = AppTestSupport.loginAs("13600000001");
    }

    @Test
    public void aPhotoChosenFromTheCameraButtonReachesTheFeedEditor() throws Exception {
        // Grants both the legacy storage permissions and the newer READ_MEDIA ones, so the picker
        // opens without a prompt on any API level.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Puts one real image in public Pictures for the gallery to list; the editor then expects
        // exactly one media item.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "garden.png"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainActivity main = AppTestSupport.openTab("AUDIO");
        // Drops activities started while the tab was opening, so only the editor's intent is left
        // to check.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // a long press opens the gallery; the click that follows its release does not open the camera too
        main.findViewById(R.id.iv_camera_bg).performLongClick();
        AppTestSupport.tap(main.findViewById(R.id.iv_camera_bg));

        assertTrue(AppTestSupport.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FeedsEditActivity.class.getName(), next.getComponent().getClassName());
        FeedsEditActivity edit = Robolectric.buildActivity(FeedsEditActivity.class, next).setup().get();
        assertEquals(1, ((RecyclerView) edit.findViewById(R.id.rvMedia)).getAdapter().getItemCount());
        AppTestSupport.tap(edit.findViewById(R.id.tvRight));

        assertTrue(AppTestSupport.idleUntil(edit::isFinishing));
        List<JsonObject> feeds = BackendServer.feedsOf(me);
        assertEquals(1, feeds.size());
        assertEquals("40*30", feeds.get(0).getAsJsonObject("data").getAsJsonArray("imgList").get(0).getAsJsonObject()
                .get("imgSize").getAsString());
        // After publishing, the main screen is still on the tab it was opened on.
        assertEquals("AUDIO", main.getCurrentFragmentKey());
    }

    @Test
    public void aPendingPopUpIsShownOnceAndReported() {
        AppTestSupport.openTab("AUDIO");
        assertTrue(AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MainBottomOperateDialog));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("会员转赠", ((TextView) d.findViewById(R.id.tvTitle)).getText().toString());
        // Showing the pop-up reports its operation id, 2, to the server.
        assertTrue(AppTestSupport.idleUntil(() -> BackendServer.opReported(me).contains(2)));
        AppTestSupport.tap(d.findViewById(R.id.ivClose));

        // the same day the main screen asks no more; on a later day the server no longer offers the reported item
        int shown = ShadowDialog.getShownDialogs().size();
        // A second open on the same day does not ask the server again.
        AppTestSupport.openTab("AUDIO");
        // Removing the stored time makes the next open behave like a later day.
        SPUtils.getInstance("app_main_sp").remove("opdata_time");
        // the calls run at once here, so their answers are in when the screen is up
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        try {
            AppTestSupport.openTab("AUDIO");
            ShadowLooper.idleMainLooper();
        } finally {
            RxJavaHooks.reset();
        }
        // The later-day open stores a new request time.
        assertTrue(SPUtils.getInstance("app_main_sp").getLong("opdata_time", 0) > 0);
        // The item already reported is not offered again, so no dialog is added.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aMemberIsGuidedToGiveVipToParentsOnce() {
        // a non-member is not asked: the calls run at once, and getTestSn answers its view a second later
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        try {
            AppTestSupport.openTab("AUDIO");
            // Advances one second, so getTestSn's delayed answer is in before the check.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        } finally {
            RxJavaHooks.reset();
        }
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof MainGudieDoctorDialog));

        // Only a member is shown the guide.
        BackendServer.makeVip(me, 1);
        MainActivity main = AppTestSupport.openTab("AUDIO");
        // The guide appears after a delayed step, so each poll advances the clock by a second.
        assertTrue(AppTestSupport.idleUntil(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return ShadowDialog.getLatestDialog() instanceof MainGudieDoctorDialog;
        }));
        // The guide's display is reported under GUIDE_OPERATION_ID.
        assertTrue(AppTestSupport.idleUntil(() -> BackendServer.opReported(me).contains(MainActivity.GUIDE_OPERATION_ID)));
        // Clears earlier starts, so the next started activity is the one send_tv opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.send_tv));
        assertEquals(VipBestowActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper();
    }
}
