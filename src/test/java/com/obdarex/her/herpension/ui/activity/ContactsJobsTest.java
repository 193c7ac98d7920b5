package com.obdarex.her.herpension.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.ixrotec.common.manager.UserManager;
import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.QApplication;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.manage.LoginHelper;
import com.obdarex.her.server.BackendServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;


/** Contacts list, adding a contact by phone and approving the request, IM feed and membership notices. */
@RunWith(RobolectricTestRunner.class)
public class ContactsJobsTest {
    /**
     * As the assertions read them, default nicknames end in the phone's last four digits:
     * 13800001002 shows as 用户1002.
     */
    static final String ME = "13800001001", DAD = "13800001002", MUM = "13800001003";

    private long me;

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.backend();
    }

    @Before
    public void setUp() {
        AppTestSupport.reset();
        // reset forgot the stored login, so each test logs in again.
        me = AppTestSupport.loginAs(ME);
    }

    @Test
    public void contactListShowsBackendContactsAndPendingRequests() {
        long dad = BackendServer.createUser(DAD), mum = BackendServer.createUser(MUM);
        BackendServer.makeFriends(me, dad);
        BackendServer.requestFriend(mum, me);
        QyContactsMainActivity a = Robolectric.buildActivity(QyContactsMainActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recyclerview);

        // The list loads asynchronously; once one row is there the other is expected in the same
        // pass.
        waitFor(() -> row(rv, "用户1002") != null);
        assertNotNull(row(rv, "用户1003"));
        // The count is 1 because of the single requestFriend above.
        assertEquals("新的亲友申请(1)", ((TextView) a.findViewById(R.id.tvPending)).getText().toString());
    }

    @Test
    public void addByPhoneSendsRequestThatTheOtherUserApproves() throws Exception {
        long dad = BackendServer.createUser(DAD);
        AddContactsActivity add = Robolectric.buildActivity(AddContactsActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.search_bind_device_et)).setText(DAD);
        AppTestSupport.tap(add.findViewById(R.id.search_bind_device_search_tv));
        waitFor(() -> add.findViewById(R.id.search_bind_device_result_ll).getVisibility() == View.VISIBLE);
        assertEquals("用户1002", text(add, R.id.search_bind_device_nick_tv));
        AppTestSupport.tap(add.findViewById(R.id.search_bind_device_bind_tv));
        // The request is recorded on the relative's side. Status 0 is read as pending, and 1 after
        // approval.
        waitFor(() -> BackendServer.contact(dad, me) != null);
        assertEquals(0, BackendServer.contact(dad, me).get("status").getAsInt());

        // This switches the stored login. The screens opened as ME stay alive.
        AppTestSupport.loginAs(DAD);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QyContactsMainActivity.class)
                .putExtra("key", QyContactsMainActivity.CONTACTS_PENDING);
        QyContactsMainActivity q = Robolectric.buildActivity(QyContactsMainActivity.class, open).setup().get();
        // The "key" extra selects the page, found here by the same tag.
        Fragment pending = q.getSupportFragmentManager().findFragmentByTag(QyContactsMainActivity.CONTACTS_PENDING);
        RecyclerView rv = pending.getView().findViewById(R.id.recyclerview);
        waitFor(() -> row(rv, "用户1001") != null);
        AppTestSupport.tap(row(rv, "用户1001").findViewById(R.id.iv_add));

        // This waits for both the reverse contact and the approved status, which can arrive in
        // separate responses.
        waitFor(() -> BackendServer.contact(me, dad) != null
                && BackendServer.contact(dad, me).get("status").getAsInt() == 1);
        assertEquals(1, BackendServer.contact(me, dad).get("status").getAsInt());
    }

    @Test
    public void aRequestAcceptedElsewhereLeavesThePendingListOnReturn() {
        long mum = BackendServer.createUser(MUM);
        BackendServer.requestFriend(mum, me);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QyContactsMainActivity.class)
                .putExtra("key", QyContactsMainActivity.CONTACTS_PENDING);
        ActivityController<QyContactsMainActivity> q = Robolectric.buildActivity(QyContactsMainActivity.class, open).setup();
        RecyclerView rv = q.get().getSupportFragmentManager().findFragmentByTag(QyContactsMainActivity.CONTACTS_PENDING).getView().findViewById(R.id.recyclerview);
        waitFor(() -> row(rv, "用户1003") != null);

        // accepted on the user's other phone
        BackendServer.makeFriends(me, mum);
        // This is leaving and coming back. The row must go, so the list is reloaded on resume.
        q.pause().resume();
        waitFor(() -> row(rv, "用户1003") == null);
    }

    @Test
    public void turningTheScreenKeepsOneContactsPage() {
        ActivityController<QyContactsMainActivity> q = Robolectric.buildActivity(QyContactsMainActivity.class).setup();
        // After a configuration change the restored fragments come back. Exactly one with the tag
        // must remain.
        q.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(1, q.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> QyContactsMainActivity.CONTACTS_LIST.equals(f.getTag())).count());
    }

    @Test
    public void searchingAnUnknownPhoneFindsNobodyAndSendsNothing() {
        AddContactsActivity add = Robolectric.buildActivity(AddContactsActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.search_bind_device_et)).setText("13999999999");
        AppTestSupport.tap(add.findViewById(R.id.search_bind_device_search_tv));
        waitFor(() -> "没有搜索到设备".equals(latestToast()));
        // The result block stays hidden, so nothing can be sent.
        assertEquals(View.GONE, add.findViewById(R.id.search_bind_device_result_ll).getVisibility());
    }

    @Test
    public void feedNoticeFromARelativeShowsBannerThatOpensTheFeed() {
        long dad = BackendServer.createUser(DAD);
        BackendServer.makeFriends(me, dad);
        long feed = BackendServer.postFeed(dad, "今天去公园");
        // MY shows the VIP row once the config has come and the tab is shown again
        MainActivity main = AppTestSupport.openTab("MY");
        waitFor(() -> UserManager.getInstance().getConfigInfo() != null);
        AppTestSupport.tap(main.findViewById(R.id.tv_service));
        // Switching away and back makes MY shown again, which is when it reads the config.
        AppTestSupport.tap(main.findViewById(R.id.tv_my));
        waitFor(() -> main.findViewById(R.id.vip_tv) != null && "家圆VIP".equals(text(main, R.id.vip_tv)));
        BackendServer.makeVip(me, 1);
        QyContactsMainActivity top = Robolectric.buildActivity(QyContactsMainActivity.class).setup().get();
        // IM must be initialised before sending as the relative.
        QApplication.getInstance().initImSdk();
        // the relative's app sends the feed notice (custom type 4027) while this user is signed out of IM
        V2TIMManager.getInstance().login(String.valueOf(dad), "sig", null);
        String notice = "{\"type\":4027,\"msg\":{\"feedId\":\"" + feed + "\",\"friendNick\":\"老爸\",\"content\":\"今天去公园\"}}";
        V2TIMMessage m = V2TIMManager.getMessageManager().createCustomMessage(notice.getBytes(StandardCharsets.UTF_8));
        V2TIMManager.getMessageManager().sendMessage(m, String.valueOf(me), null, 0, false, null, null);
        V2TIMMessage vip = V2TIMManager.getMessageManager().createCustomMessage("{\"type\":4029}".getBytes(StandardCharsets.UTF_8));
        V2TIMManager.getMessageManager().sendMessage(vip, String.valueOf(me), null, 0, false, null, null);
        // Both messages wait for this user's sign-in, below.
        V2TIMManager.getInstance().logout(null);
        ShadowLooper.idleMainLooper();

        // signing in (as the app does after login) delivers it to QApplication's listener → FilterManager
        LoginHelper.getInstance().login(String.valueOf(me), SPUtils.getInstance().getString("jyo_imToken"));
        View decor = top.getWindow().getDecorView();
        waitFor(() -> decor.findViewById(R.id.look_tv) != null);
        assertEquals("老爸", ((TextView) decor.findViewById(R.id.title_tv)).getText().toString());
        AppTestSupport.tap(decor.findViewById(R.id.look_tv));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DynamicDetailsActivity.class.getName(), next.getComponent().getClassName());
        // the membership notice (4029) refreshed MY's VIP row
        waitFor(() -> "家圆VIP·黄金".equals(text(main, R.id.vip_tv)));
        // MY leaves, so that it hears no later test's events
        main.getSupportFragmentManager().beginTransaction().remove(main.getSupportFragmentManager().findFragmentByTag("MY")).commitNow();
    }

    @Test
    public void customMessageWithEmptyDataFromARelativeIsReceivedWithoutCrash() {
        long dad = BackendServer.createUser(DAD);
        BackendServer.makeFriends(me, dad);
        QApplication.getInstance().initImSdk();
        V2TIMManager.getInstance().login(String.valueOf(dad), "sig", null);
        // The custom message has a zero-length payload.
        V2TIMMessage m = V2TIMManager.getMessageManager().createCustomMessage(new byte[0]);
        V2TIMManager.getMessageManager().sendMessage(m, String.valueOf(me), null, 0, false, null, null);
        V2TIMManager.getInstance().logout(null);
        ShadowLooper.idleMainLooper();

        LoginHelper.getInstance().login(String.valueOf(me), SPUtils.getInstance().getString("jyo_imToken"));
        ShadowLooper.idleMainLooper();
        // Still signed in as this user after delivery, so the listener did not fail.
        assertEquals(String.valueOf(me), V2TIMManager.getInstance().getLoginUser());
    }

    // ---- steps the user takes ----

    /** Screens drop taps less than 800 ms apart (CommonUtils.checkClick), as a user's second tap would be. */
    static void clickAfterDebounce(View v) throws InterruptedException {
        // Worked number: 850 ms is just over the 800 ms guard.
        Thread.sleep(850);
        AppTestSupport.tap(v);
        ShadowLooper.idleMainLooper();
    }

    static void waitFor(java.util.function.BooleanSupplier cond) {
        // A false from idleUntil becomes a failure naming the timeout.
        assertTrue("timed out", AppTestSupport.idleUntil(cond));
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The latest toast's text (the app's own toasts carry it in a custom view). */
    static String latestToast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        View v = t.getView() == null ? null : t.getView().findViewById(R.id.tv_content);
        // Toasts without the custom view fall back to their plain text.
        return v instanceof TextView ? ((TextView) v).getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The laid-out row of the list whose name reads {@code name}, or null. */
    static View row(RecyclerView rv, String name) {
        // Only rows laid out exist as children. A 1080 x 4000 px exact size lays out a whole short
        // list.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(R.id.tv_name);
            // contentEquals compares the CharSequence, which may be styled, without converting it
            // to a String.
            if (tv != null && name.contentEquals(tv.getText())) return rv.getChildAt(i);
        }
        return null;
    }
}
