package com.obdarex.her.herpension.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.ui.dialog.DynamicDialog;
import com.obdarex.her.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The feed message inbox lists what relatives did on my feeds and clears them. */
@RunWith(RobolectricTestRunner.class)
public class DynamicNewMsgActivityTest {

    private long me, friend;

    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    @Before
    public void setUp() {
        AppTestSupport.reset();
        me = AppTestSupport.loginAs("13900000011");
        friend = BackendServer.createUser("13900000012");
        BackendServer.makeFriends(me, friend);
    }

    /** The relative likes the feed from their own phone. */
    private static void likeAs(String phone, long feedId) throws Exception {
        // The like is sent over HTTP with the friend's own login token, so it counts as another
        // user's action and not the app's logged-in user.
        Request req = new Request.Builder()
                .url(AppTestSupport.backend() + "h5/feed/praise?feedId=" + feedId + "&type=1&operateType=1")
                .header("token", BackendServer.login(phone)).build();
        try (Response r = new OkHttpClient().newCall(req).execute()) {
            // The raw response body is only checked for a 0 code, not parsed.
            assertTrue(r.body().string().contains("\"c\":0"));
        }
    }

    /**
     * The list is laid out on every call, because after the adapter changes no view holder exists
     * for a position until a new layout pass runs.
     */
    private static RecyclerView list(DynamicNewMsgActivity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void theInboxListsALikeAndClears() throws Exception {
        long feedId = BackendServer.postFeed(me, "今天走了一万步");
        likeAs("13900000012", feedId);

        DynamicNewMsgActivity a = Robolectric.buildActivity(DynamicNewMsgActivity.class).setup().get();
        assertTrue(AppTestSupport.idleUntil(() -> list(a).getAdapter().getItemCount() == 1));
        TextView name = list(a).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name_tv);
        assertEquals(BackendServer.userInfo(friend).get("name").getAsString(), name.getText().toString());
        // A like carries no text, so the row's content stays empty.
        assertEquals("", ((TextView) list(a).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content_tv)).getText().toString());

        // Clearing asks for confirmation first, and nothing is cleared until OK is tapped.
        AppTestSupport.tap(a.findViewById(R.id.tvRight));
        Dialog confirm = ShadowDialog.getLatestDialog();
        AppTestSupport.tap(confirm.findViewById(R.id.tv_dialog_ok));
        assertTrue(AppTestSupport.idleUntil(() -> list(a).getAdapter().getItemCount() == 0));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvEmpty).getVisibility());

        // A fresh activity loads from the backend again, so an empty inbox here shows the clearing
        // was kept on the server and not just in the first screen's list.
        DynamicNewMsgActivity again = Robolectric.buildActivity(DynamicNewMsgActivity.class).setup().get();
        assertTrue(AppTestSupport.idleUntil(() -> again.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE));
    }

    @Test
    public void theCircleTabsMessageButtonOpensTheInbox() throws Exception {
        likeAs("13900000012", BackendServer.postFeed(me, "今天走了一万步"));
        MainActivity main = AppTestSupport.openTab("CIRCLE");
        AppTestSupport.tap(main.getSupportFragmentManager().findFragmentByTag("CIRCLE").requireView().findViewById(R.id.tvRight));
        // The dialog is picked by type because other dialogs may also be showing, so the latest
        // dialog need not be this menu. Entry 0 is the one expected to open the inbox.
        RecyclerView menu = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DynamicDialog).findFirst().get()
                .findViewById(R.id.dialog_select_list);
        AppTestSupport.tap(menu.findViewHolderForAdapterPosition(0).itemView);

        DynamicNewMsgActivity a = Robolectric.buildActivity(DynamicNewMsgActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(AppTestSupport.idleUntil(() -> list(a).getAdapter().getItemCount() == 1));
        TextView name = list(a).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name_tv);
        assertEquals(BackendServer.userInfo(friend).get("name").getAsString(), name.getText().toString());
    }

    @Test
    public void myOwnLikeLeavesNoMessage() throws Exception {
        long feedId = BackendServer.postFeed(me, "自己的动态");
        // Liking with my own phone is my own like on my own feed, and it must not produce a
        // message.
        likeAs("13900000011", feedId);

        DynamicNewMsgActivity a = Robolectric.buildActivity(DynamicNewMsgActivity.class).setup().get();
        assertTrue(AppTestSupport.idleUntil(() -> a.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE));
        assertEquals(0, list(a).getAdapter().getItemCount());
    }
}
