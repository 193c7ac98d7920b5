package com.obdarex.her.herpension.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.http.ApiUtil;
import com.obdarex.her.herpension.model.bean.HhFamliyUserChildBean;
import com.obdarex.her.herpension.ui.fragment.CircleFriendsFragmentTest;
import com.obdarex.her.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Family members of the doctor service: the records page's top-right entry opens
 * HeHuanFamilyUserActivity (getMembers, delMember).
 */
@RunWith(RobolectricTestRunner.class)
public class HeHuanFamilyUserActivityTest {

    private static final String OWNER = "13900000201";

    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    /** A member joins the owner's family from the invitation, on the member's own phone. */
    private static void join(String phone, long ownerUid) {
        AppTestSupport.loginAs(phone);
        // Logging in as the member replaces the current session, so the owner has to log in again
        // before opening the screens.
        assertEquals(0, ApiUtil.getApiInstance().addHeHuanUser((int) ownerUid).toBlocking().first().getC());
    }

    private static List<HhFamliyUserChildBean> rows(HeHuanFamilyUserActivity screen) {
        return ((com.obdarex.her.herpension.ui.adapter.HeHuanFamliyUserAdapter)
                ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.recyclerview)).getAdapter()).getData();
    }

    @Test
    public void theOwnerRemovesAFamilyMember() {
        long owner = BackendServer.createUser(OWNER);
        BackendServer.makeVip(owner, 1);
        // Two joins fill the family; aThirdMemberIsRefused shows that a third is refused.
        join("13900000202", owner);
        join("13900000203", owner);
        AppTestSupport.loginAs(OWNER);

        // the doctor page's top-right entry, shown to members
        MediaRecordsListActivity records = MediaRecordsListActivityTest.open();
        assertEquals(android.view.View.VISIBLE, records.tvRight.getVisibility());
        AppTestSupport.tap(records.tvRight);
        Intent open = org.robolectric.Shadows.shadowOf(records).getNextStartedActivity();
        assertEquals(HeHuanFamilyUserActivity.class.getName(), open.getComponent().getClassName());
        HeHuanFamilyUserActivity screen = Robolectric.buildActivity(HeHuanFamilyUserActivity.class, open).setup().get();
        // The list always shows two rows. isValidData on the second row tells a real member from
        // an empty slot, so waiting for it means both members have loaded.
        assertTrue(AppTestSupport.idleUntil(() -> rows(screen).size() == 2 && rows(screen).get(1).isValidData));
        String removed = rows(screen).get(0).name;

        // Lays the list out first; findViewHolderForAdapterPosition returns null for a row that
        // has not been bound.
        ShadowLooper.idleMainLooper();
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.recyclerview);
        AppTestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.right_remove_tv));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认要移除吗？移除后该成员将无法使用视频",
                ((TextView) confirm.findViewById(com.ixrotec.common.R.id.tvContent)).getText().toString());
        AppTestSupport.tap(confirm.findViewById(com.ixrotec.common.R.id.tv_right));

        // After the removal there are still two rows, but the second one is now an empty slot.
        assertTrue(AppTestSupport.idleUntil(() -> rows(screen).size() == 2 && !rows(screen).get(1).isValidData));
        // Reads the member list from the server, so the removal is checked beyond what the screen
        // shows.
        List<HhFamliyUserChildBean> left = ApiUtil.getApiInstance().getHhFamliyUser().toBlocking().first().getD().memberList;
        assertEquals(1, left.size());
        assertTrue(!removed.equals(left.get(0).name));
        assertEquals(left.get(0).name, rows(screen).get(0).name);

        // with one member left, the title bar's 邀请 invites over WeChat: the share panel says WeChat is missing and closes
        AppTestSupport.tap(screen.findViewById(R.id.tvRight));
        assertTrue(AppTestSupport.idleUntil(() -> CircleFriendsFragmentTest.shareButton() != null));
        AppTestSupport.tap(CircleFriendsFragmentTest.shareButton());
        assertEquals("微信未安装", ShadowToast.getTextOfLatestToast());
        assertNull(CircleFriendsFragmentTest.shareButton());
    }

    @Test
    public void aThirdMemberIsRefused() {
        long owner = BackendServer.createUser(OWNER);
        BackendServer.makeVip(owner, 1);
        join("13900000202", owner);
        join("13900000203", owner);
        AppTestSupport.loginAs("13900000204");
        // The refusal comes back as the response message, not as a failed call.
        assertEquals("家庭成员已满", ApiUtil.getApiInstance().addHeHuanUser((int) owner).toBlocking().first().getM());
    }
}
