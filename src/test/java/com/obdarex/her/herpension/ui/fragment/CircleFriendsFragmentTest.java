package com.obdarex.her.herpension.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotec.common.bean.ImageParam;
import com.ixrotec.common.bean.PublishContentParam;
import com.ixrotec.common.bean.VideoParam;
import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.http.ApiUtil;
import com.obdarex.her.herpension.model.FeedBean;
import com.obdarex.her.herpension.model.bean.PhotoBean;
import com.obdarex.her.herpension.ui.activity.DynamicDetailsActivity;
import com.obdarex.her.herpension.ui.activity.FeedPreviewActivity;
import com.obdarex.her.herpension.ui.activity.GalleryActivity;
import com.obdarex.her.herpension.ui.activity.MainActivity;
import com.obdarex.her.herpension.ui.activity.UserRemarkMessageActivity;
import com.obdarex.her.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/** The CIRCLE tab: family feed and feed detail, album, photo effects, step strip, publish menu. */
@RunWith(RobolectricTestRunner.class)
public class CircleFriendsFragmentTest {

    /**
     * Ids of the logged-in user and one friend, fresh for every test.
     */
    private long me, dad;

    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    @Before
    public void setUp() {
        AppTestSupport.reset();
        me = AppTestSupport.loginAs("13900000041");
        dad = BackendServer.createUser("13900000042");
        // Only friends' feeds reach the timeline; the stranger tests rely on this.
        BackendServer.makeFriends(me, dad);
    }

    private static CircleFriendsFragment circle(MainActivity main) {
        // The tag must match the one MainActivity uses; the result is null until the tab has been
        // opened.
        return (CircleFriendsFragment) main.getSupportFragmentManager().findFragmentByTag("CIRCLE");
    }

    /** Taps a page of the circle's tab bar by its label. */
    private static void tab(CircleFriendsFragment circle, String label) {
        AppTestSupport.tap(find(circle.circleTabBar, label));
        // Idling lets the page switch finish before its fragment is read.
        ShadowLooper.idleMainLooper();
    }

    /** The first view under root showing the text. */
    static View find(View root, String text) {
        // Depth-first, checking root before its children; contentEquals compares characters, so
        // styled text still matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        // Null when no view under root shows exactly this text.
        return null;
    }

    static void layOut(RecyclerView rv) {
        // Forces a 1080x6000 pass so rows bind; rows that would fall below 6000 px are not created
        // and cannot be found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
    }

    /** The laid-out row of the list holding the text, or null. */
    static View row(RecyclerView rv, String text) {
        // Laid out on every call, so polling picks up rows bound since the last call.
        layOut(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Returns the whole row (direct child), not the matching text view.
            if (find(rv.getChildAt(i), text) != null) return rv.getChildAt(i);
        }
        return null;
    }

    /** The WeChat button of the share sheet on screen, or null. */
    public static View shareButton() {
        // The sheet's root is found among all window roots, whichever window hosts it.
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.findViewById(R.id.wechat) != null) return root.findViewById(R.id.wechat);
        }
        return null;
    }

    private static void waitFor(java.util.function.BooleanSupplier cond) {
        assertTrue("timed out", AppTestSupport.idleUntil(cond));
    }

    private static FeedBean detail(long feedId) {
        // The cast truncates ids above Integer.MAX_VALUE.
        return ApiUtil.getApiInstance().feedDetail((int) feedId).toBlocking().first().getD().detail;
    }

    @Test
    public void theTimelineListsFamilyFeedsAndTheDetailRecordsALikeAndAComment() throws Exception {
        long stranger = BackendServer.createUser("13900000043");
        long feedId = BackendServer.postFeed(dad, "今天去公园散步");
        BackendServer.postFeed(stranger, "陌生人的动态");
        MainActivity main = AppTestSupport.openTab("CIRCLE");
        RecyclerView feeds = circle(main).mDynciaTextFragment.mRecyclerView;
        waitFor(() -> row(feeds, "今天去公园散步") != null);
        assertNull(row(feeds, "陌生人的动态"));
        // The expected name carries the last four digits of dad's number, 13900000042.
        assertNotNull(find(row(feeds, "今天去公园散步"), "用户0042"));

        AppTestSupport.tap(row(feeds, "今天去公园散步"));
        // Robolectric only records the start; the detail screen is built from that intent.
        Intent open = shadowOf(main).getNextStartedActivity();
        DynamicDetailsActivity d = Robolectric.buildActivity(DynamicDetailsActivity.class, open).setup().get();
        RecyclerView rv = d.findViewById(R.id.recyclerview);
        waitFor(() -> row(rv, "今天去公园散步") != null);
        AppTestSupport.tap(row(rv, "今天去公园散步").findViewById(R.id.ivLike));
        // After a like the label shows the count "1"; after the unlike it reverts to "点赞".
        waitFor(() -> row(rv, "1") != null);
        assertEquals(1, detail(feedId).getPraiseCount());
        // Each follow-up tap in these tests comes at least 850 ms after the previous one.
        Thread.sleep(850);
        AppTestSupport.tap(row(rv, "今天去公园散步").findViewById(R.id.ivLike));
        waitFor(() -> row(rv, "点赞") != null);
        assertEquals(0, detail(feedId).getPraiseCount());

        // Granted before the comment flow starts so it does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Thread.sleep(850);
        AppTestSupport.tap(row(rv, "今天去公园散步").findViewById(R.id.feed_comment_btn_tv));
        ShadowLooper.idleMainLooper();
        // The tag must match the one the detail screen shows the dialog under.
        DialogFragment comments = (DialogFragment) d.getSupportFragmentManager().findFragmentByTag("comment_dialog");
        AppTestSupport.tap(comments.requireView().findViewById(R.id.tvDialogMessage));
        Dialog input = ShadowDialog.getLatestDialog();
        EditText et = input.findViewById(R.id.et_input_message);
        et.setText("注意别累着");
        AppTestSupport.tap(input.findViewById(R.id.iv_confirm));
        waitFor(() -> row(rv, "注意别累着") != null);
        assertFalse(input.isShowing());
        // Index 0 is the new comment; reset leaves the feed with no others.
        assertEquals("注意别累着", detail(feedId).getCommentList().get(0).content);
    }

    @Test
    public void aVideoFeedShowsOnTheTimelineAndItsDetailPlaysIt() {
        // backend() ends in a slash, so "media/..." appends directly.
        String video = AppTestSupport.backend() + "media/walk.mp4";
        // published as the video preview does: the clip and its cover
        assertEquals(0, ApiUtil.getApiInstance().publishContent(new PublishContentParam("孙子学走路",
                new VideoParam(video, "10", AppTestSupport.backend() + "media/a.png", "40*30"))).toBlocking().first().getC());
        MainActivity main = AppTestSupport.openTab("CIRCLE");
        RecyclerView feeds = circle(main).mDynciaTextFragment.mRecyclerView;
        waitFor(() -> row(feeds, "孙子学走路") != null);
        assertTrue(row(feeds, "孙子学走路").findViewById(R.id.ivVideoTum).isShown());

        AppTestSupport.tap(row(feeds, "孙子学走路"));
        DynamicDetailsActivity d = Robolectric.buildActivity(DynamicDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rv = d.findViewById(R.id.recyclerview);
        waitFor(() -> row(rv, "孙子学走路") != null);
        AppTestSupport.tap(row(rv, "孙子学走路").findViewById(R.id.ivVideoTum));
        Intent gallery = shadowOf(d).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        java.util.ArrayList<PhotoBean> clips = gallery.getParcelableArrayListExtra("photos");
        assertEquals(video, clips.get(0).videoUrl);
    }

    @Test
    public void feedsWhoseImageSizeHasNoHeightStillShowOnTheTimeline() {
        String png = AppTestSupport.backend() + "media/a.png";
        // A height of 0 in "40*0" must still leave the image and the video cover visible.
        assertEquals(0, ApiUtil.getApiInstance().publishContent(new PublishContentParam("花园一角",
                java.util.Collections.singletonList(new ImageParam(png, "40*0")))).toBlocking().first().getC());
        assertEquals(0, ApiUtil.getApiInstance().publishContent(new PublishContentParam("小狗跑步",
                new VideoParam(AppTestSupport.backend() + "media/walk.mp4", "10", png, "40*0"))).toBlocking().first().getC());
        MainActivity main = AppTestSupport.openTab("CIRCLE");
        RecyclerView feeds = circle(main).mDynciaTextFragment.mRecyclerView;
        waitFor(() -> row(feeds, "花园一角") != null && row(feeds, "小狗跑步") != null);
        assertTrue(row(feeds, "花园一角").findViewById(R.id.ivFeedImg).isShown());
        assertTrue(row(feeds, "小狗跑步").findViewById(R.id.ivVideoTum).isShown());
    }

    @Test
    public void theAlbumListsTheFamilysPhotosAndOpensTheGallery() {
        // The text-only feed contributes no photo, so the album holds one section header and one
        // photo.
        BackendServer.postFeed(dad, "只有文字");
        BackendServer.postPhotoFeed(dad, "合影", AppTestSupport.backend() + "media/a.png");
        MainActivity main = AppTestSupport.openTab("CIRCLE");
        CircleFriendsFragment circle = circle(main);
        tab(circle, "相册");
        RecyclerView album = circle.mAlbumFragment.mRecyclerView;
        waitFor(() -> circle.mAlbumFragment.mAdapter.getData().size() == 2);
        assertTrue(circle.mAlbumFragment.mAdapter.getData().get(0).isHeader);

        layOut(album);
        // Skips the adapter's header views plus the section header; with one header view that is
        // position 2.
        AppTestSupport.tap(album.findViewHolderForAdapterPosition(circle.mAlbumFragment.mAdapter.getHeaderLayoutCount() + 1).itemView);
        Intent gallery = shadowOf(main).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        java.util.ArrayList<PhotoBean> photos = gallery.getParcelableArrayListExtra("photos");
        assertEquals(AppTestSupport.backend() + "media/a.png", photos.get(0).imgVo.imgUrl);
    }

    @Test
    public void theStepStripShowsTheContactsStepsAndATapOpensTheCard() {
        long mum = BackendServer.createUser("13900000044");
        BackendServer.makeFriends(me, mum);
        BackendServer.setSteps(dad, 5000);
        BackendServer.setSteps(mum, 8000);
        MainActivity main = AppTestSupport.openTab("CIRCLE");
        RecyclerView strip = circle(main).mRecyclerView;
        // Two contacts give three items; position 0 is not a contact.
        waitFor(() -> strip.getAdapter().getItemCount() == 3);
        layOut(strip);
        // Contacts are ordered by steps, highest first: 8000 before 5000.
        assertEquals("8000", ((TextView) strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvContent)).getText().toString());
        assertEquals("5000", ((TextView) strip.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvContent)).getText().toString());

        AppTestSupport.tap(row(strip, "用户0042"));
        Intent card = shadowOf(main).getNextStartedActivity();
        assertEquals(UserRemarkMessageActivity.class.getName(), card.getComponent().getClassName());
        // The id travels as a String extra.
        assertEquals(String.valueOf(dad), card.getStringExtra("friendId"));
    }

    /** Puts a photo in the device's pictures folder, where the gallery finds it. */
    private static void photoOnDevice() throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The folder may not exist yet; mkdirs creates it.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "garden.png"))) {
            // A 40x30 image; PNG is lossless, so the quality of 100 has no effect.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** From the album's effect banner through the gallery to the effect preview. */
    private FeedPreviewActivity openEffectFromBanner() throws Exception {
        photoOnDevice();
        BackendServer.postPhotoFeed(dad, "合影", AppTestSupport.backend() + "media/a.png");
        // Both the legacy storage permissions and READ_MEDIA_IMAGES are granted, so the gallery
        // can read the photo at any SDK level.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = AppTestSupport.openTab("CIRCLE");
        CircleFriendsFragment circle = circle(main);
        tab(circle, "相册");
        // One header view (the banner) and two items: section header and photo.
        waitFor(() -> circle.mAlbumFragment.mAdapter.getHeaderLayoutCount() == 1 && circle.mAlbumFragment.mAdapter.getData().size() == 2);
        RecyclerView album = circle.mAlbumFragment.mRecyclerView;
        waitFor(() -> {
            // The banner exists only after a layout pass, so layout is repeated inside the poll.
            layOut(album);
            return album.findViewById(R.id.ivBannerBg) != null;
        });
        AppTestSupport.tap(album.findViewById(R.id.ivBannerBg));
        // A one-element array because the lambda can only capture effectively final locals.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the captured one must be kept.
        waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        Intent preview = started[0];
        assertEquals(FeedPreviewActivity.class.getName(), preview.getComponent().getClassName());
        return Robolectric.buildActivity(FeedPreviewActivity.class, preview).setup().get();
    }

    @Test
    public void thePhotoEffectBannerRefusesANonMember() throws Exception {
        FeedPreviewActivity preview = openEffectFromBanner();
        RecyclerView effects = preview.findViewById(R.id.categoryRecy);
        waitFor(() -> row(effects, "黑白怀旧") != null);
        AppTestSupport.tap(row(effects, "黑白怀旧").findViewById(R.id.item_root));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去开通") != null);
    }

    @Test
    public void thePhotoEffectBannerLetsAMemberThroughToTheEffect() throws Exception {
        // Membership is set before the preview opens so the effect list sees it.
        BackendServer.makeVip(me, 1);
        FeedPreviewActivity preview = openEffectFromBanner();
        RecyclerView effects = preview.findViewById(R.id.categoryRecy);
        // The visible selection cover marks the effect as applied.
        waitFor(() -> row(effects, "黑白怀旧") != null
                && row(effects, "黑白怀旧").findViewById(R.id.iv_select_cover).getVisibility() == View.VISIBLE);
    }

    @Test
    public void thePublishMenuAndTheInviteRunWithoutWeChat() throws Exception {
        MainActivity main = AppTestSupport.openTab("CIRCLE");
        CircleFriendsFragment circle = circle(main);
        AppTestSupport.tap(circle.ivToGallery);
        ShadowLooper.idleMainLooper();
        // The tag is Class.toString(), which includes a "class " prefix, not getName(); it must
        // match the tag used when showing the menu.
        DialogFragment menu = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(FeedPublishMoreDialogFragment.class.toString());
        AppTestSupport.tap(menu.requireView().findViewById(R.id.root_bannerview));
        ShadowLooper.idleMainLooper();
        // Tapping the banner dismisses the menu.
        assertFalse(menu.isAdded());

        Thread.sleep(850);
        AppTestSupport.tap(circle.mDynciaTextFragment.getView().findViewById(R.id.tvShare));
        waitFor(() -> shareButton() != null);
        Thread.sleep(850);
        AppTestSupport.tap(shareButton());
        // Without WeChat installed, the share button answers with this toast.
        assertEquals("微信未安装", ShadowToast.getTextOfLatestToast());
    }
}
