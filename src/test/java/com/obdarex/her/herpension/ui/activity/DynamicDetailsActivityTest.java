package com.obdarex.her.herpension.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.http.ApiUtil;
import com.obdarex.her.herpension.model.param.SendFeedOperateBody;
import com.obdarex.her.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The feed detail's rules: only one's own comment can be deleted; a feed that is gone shows so. */
@RunWith(RobolectricTestRunner.class)
public class DynamicDetailsActivityTest {

    private long me, dad;

    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    @Before
    public void setUp() {
        AppTestSupport.reset();
        me = AppTestSupport.loginAs("13900000061");
        dad = BackendServer.createUser("13900000062");
        BackendServer.makeFriends(me, dad);
    }

    /** The detail as the feed list opens it (launcher with the feed id). */
    private static DynamicDetailsActivity open(long feedId) {
        // The launcher needs a context to start from, so a plain host activity stands in for the
        // feed list. The detail is then built from the intent the launcher actually started, so it
        // sees exactly the extras the launcher sets.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DynamicDetailsActivity.launcher(host, String.valueOf(feedId));
        return Robolectric.buildActivity(DynamicDetailsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** Comments on the feed as this user, in reply to toId when it is given. */
    private static void comment(long feedId, String content, Integer toId) {
        SendFeedOperateBody body = new SendFeedOperateBody();
        // The body's feed id is an int, so a feed id above the int range would wrap here.
        body.feedId = (int) feedId;
        body.operateType = 2;
        body.content = content;
        body.toId = toId;
        // A backend code other than 0 fails the test here, instead of surfacing later as a missing
        // comment row.
        assertEquals(0, ApiUtil.getApiInstance().sendFeedOperate(body).toBlocking().first().getC());
    }

    /** The laid-out comment row reading the text, or null. */
    private static View commentRow(RecyclerView rv, String text) {
        // The list is measured and laid out on every call, because it has no child rows until a
        // layout pass runs. Only rows that fit in the 4000 px height are searched, so a row
        // further down reads as absent.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(R.id.bic_comment_content_tv);
            if (tv != null && text.contentEquals(tv.getText())) return rv.getChildAt(i);
        }
        return null;
    }

    @Test
    public void myOwnCommentCanBeDeletedFromTheDetail() {
        long feedId = BackendServer.postFeed(dad, "晚饭吃饺子");
        comment(feedId, "真香", null);

        DynamicDetailsActivity d = open(feedId);
        RecyclerView rv = d.findViewById(R.id.recyclerview);
        assertTrue(AppTestSupport.idleUntil(() -> commentRow(rv, "真香") != null));
        // On one's own comment the reply button is gone and the delete button is offered instead.
        assertEquals(View.GONE, commentRow(rv, "真香").findViewById(R.id.feed_comment_btn_tv1).getVisibility());
        AppTestSupport.tap(commentRow(rv, "真香").findViewById(R.id.feed_delete_btn_tv1));
        // Deleting asks first, and only the dialog's OK button sends it.
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok));

        assertTrue(AppTestSupport.idleUntil(() -> commentRow(rv, "真香") == null));
        // The backend is checked too, so a row removed only from the screen does not pass.
        assertTrue(ApiUtil.getApiInstance().feedDetail((int) feedId).toBlocking().first().getD().detail.getCommentList().isEmpty());
    }

    @Test
    public void myReplyInTheCommentSheetNamesTheOneIAnswered() {
        long feedId = BackendServer.postFeed(dad, "晚饭吃饺子");
        // Passing dad's id as toId makes this a reply to dad rather than a plain comment.
        comment(feedId, "我也想吃", (int) dad);

        DynamicDetailsActivity d = open(feedId);
        RecyclerView rv = d.findViewById(R.id.recyclerview);
        assertTrue(AppTestSupport.idleUntil(() -> commentRow(rv, "我也想吃") != null));
        AppTestSupport.tap(d.findViewById(R.id.feed_comment_btn_tv));
        RecyclerView sheet = ((DialogFragment) d.getSupportFragmentManager().findFragmentByTag("comment_dialog")).requireView().findViewById(R.id.rvNoteComment);
        assertTrue(AppTestSupport.idleUntil(() -> sheet.getAdapter().getItemCount() == 1));
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        sheet.layout(0, 0, 1080, 1920);
        // The expected name's digits match the end of the phone dad was created with, 13900000062,
        // so changing that phone changes this string.
        assertEquals("我 回复 用户0062", ((TextView) sheet.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_note_user_name)).getText().toString());
    }

    @Test
    public void aFeedThatIsGoneShowsTheEmptyHint() {
        long feedId = BackendServer.postFeed(me, "马上删掉");
        // The feed is deleted through the API before the detail opens, so the detail's first load
        // already finds it gone.
        assertEquals(0, ApiUtil.getApiInstance().deleteContent((int) feedId).toBlocking().first().getC());
        DynamicDetailsActivity d = open(feedId);
        assertTrue(AppTestSupport.idleUntil(() -> d.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE));
        // The empty hint stands alone: no header or stale rows stay in the list.
        assertEquals(0, ((RecyclerView) d.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
