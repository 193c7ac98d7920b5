package com.obdarex.her.herpension.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.R;
import com.obdarex.her.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Publishing a photo feed and a video feed from the feed editor. */
@RunWith(RobolectricTestRunner.class)
public class FeedsEditActivityTest {

    private long me;

    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    @Before
    public void login() {
        AppTestSupport.reset();
        // Each test starts from a reset backend, so this user has no feeds until the test
        // publishes one.
        me = AppTestSupport.loginAs("13900000001");
    }

    /** The editor as the preview page opens it: the chosen media under "localMedia". */
    private FeedsEditActivity open(LocalMedia... media) {
        // putParcelableArrayListExtra needs an ArrayList, and Arrays.asList does not give one, so
        // the media are copied. Calling open() with no media sends an empty list.
        ArrayList<LocalMedia> list = new ArrayList<>(java.util.Arrays.asList(media));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedsEditActivity.class)
                .putParcelableArrayListExtra("localMedia", list);
        return Robolectric.buildActivity(FeedsEditActivity.class, intent).setup().get();
    }

    private static LocalMedia media(String name, String mime) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // The file holds a real 40x30 PNG, so its pixels match the width and height set on the
            // LocalMedia below.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getAbsolutePath());
        m.setRealPath(f.getAbsolutePath());
        m.setMimeType(mime);
        m.setWidth(40);
        m.setHeight(30);
        return m;
    }

    /** The text of the app's last (custom-view) toast. */
    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown. The app's toasts carry their text in the
        // tv_content view, not in the toast's own text.
        return t == null ? null : ((android.widget.TextView) t.getView().findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void publishingTextWithAPhotoAddsAFeed() throws Exception {
        FeedsEditActivity activity = open(media("park.png", "image/png"));
        ((EditText) activity.findViewById(R.id.etContent)).setText("公园的花开了");
        AppTestSupport.tap(activity.findViewById(R.id.tvRight));

        assertTrue(AppTestSupport.idleUntil(activity::isFinishing));
        List<JsonObject> feeds = BackendServer.feedsOf(me);
        assertEquals(1, feeds.size());
        assertEquals("公园的花开了", feeds.get(0).get("content").getAsString());
        JsonObject img = feeds.get(0).getAsJsonObject("data").getAsJsonArray("imgList").get(0).getAsJsonObject();
        assertTrue(img.get("imgUrl").getAsString().startsWith(AppTestSupport.backend() + "files/"));
        // imgSize is written as width*height, so 40 and 30 give "40*30".
        assertEquals("40*30", img.get("imgSize").getAsString());
        assertEquals("发布成功", toast());
    }

    @Test
    public void aVideoFeedIsPublishedWithItsCover() throws Exception {
        LocalMedia video = media("walk.mp4", "video/mp4");
        // The duration is in milliseconds. The feed keeps whole seconds: 12 500 ms is stored as
        // 12.
        video.setDuration(12_500);
        // Registers a frame at the file's real path, so the editor can take a cover image from the
        // video. The broken.mp4 test registers none, and publishing fails there.
        ShadowMediaMetadataRetriever.addFrame(video.getRealPath(), 300, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        FeedsEditActivity activity = open(video);
        AppTestSupport.tap(activity.findViewById(R.id.tvRight));

        assertTrue(AppTestSupport.idleUntil(activity::isFinishing));
        JsonObject v = BackendServer.feedsOf(me).get(0).getAsJsonObject("data").getAsJsonObject("video");
        assertTrue(v.get("videoUrl").getAsString().endsWith("walk.mp4"));
        assertTrue(v.get("imgUrl").getAsString().endsWith(".jpg"));
        assertEquals(12, v.get("videoTime").getAsInt());
    }

    @Test
    public void nothingToPublishIsRefusedOnTheSpot() {
        FeedsEditActivity activity = open();
        ((EditText) activity.findViewById(R.id.etContent)).setText("   ");
        // Blank text with no media is refused before anything is uploaded, so the editor stays
        // open.
        AppTestSupport.tap(activity.findViewById(R.id.tvRight));

        assertEquals("说点什么或选择照片吧", toast());
        assertFalse(activity.isFinishing());
        assertTrue(BackendServer.feedsOf(me).isEmpty());
    }

    @Test
    public void aVideoWithoutAFrameIsNotPublished() throws Exception {
        LocalMedia video = media("broken.mp4", "video/mp4");
        FeedsEditActivity activity = open(video);
        AppTestSupport.tap(activity.findViewById(R.id.tvRight));

        // With no frame for the cover, the upload is refused and no feed is stored.
        assertEquals("上传视频异常", toast());
        assertFalse(activity.isFinishing());
        assertTrue(BackendServer.feedsOf(me).isEmpty());
    }
}
