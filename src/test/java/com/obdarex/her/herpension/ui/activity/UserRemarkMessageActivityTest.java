package com.obdarex.her.herpension.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotec.common.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.ixrotec.tencent.calling.liteav.trtccalling.TUICallingImpl;
import com.ixrotec.tencent.calling.liteav.trtccalling.ui.base.BaseCallActivity;
import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.http.ApiUtil;
import com.obdarex.her.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The contact card opened from the circle's step strip: remark, the one-spouse rule, a video call. */
@RunWith(RobolectricTestRunner.class)
public class UserRemarkMessageActivityTest {

    private long me, dad, mum;

    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    @Before
    public void setUp() {
        AppTestSupport.reset();
        me = AppTestSupport.loginAs("13900000051");
        dad = BackendServer.createUser("13900000052");
        mum = BackendServer.createUser("13900000053");
        BackendServer.makeFriends(me, dad);
        BackendServer.makeFriends(me, mum);
    }

    @After
    public void tearDown() {
        TUICallingImpl.destroySharedInstance();
    }

    private static void waitFor(java.util.function.BooleanSupplier cond) {
        assertTrue("timed out", AppTestSupport.idleUntil(cond));
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The strip's entry for the name, laid out. */
    private static View stripEntry(RecyclerView strip, String name) {
        strip.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 3000, 300);
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView tv = strip.getChildAt(i).findViewById(R.id.tv_name);
            if (tv != null && name.contentEquals(tv.getText())) return strip.getChildAt(i);
        }
        return null;
    }

    /** CIRCLE tab → the relative's entry in the step strip → the contact card, loaded. */
    private UserRemarkMessageActivity openCard(String name) throws InterruptedException {
        MainActivity main = AppTestSupport.openTab("CIRCLE");
        RecyclerView strip = main.getSupportFragmentManager().findFragmentByTag("CIRCLE").requireView().findViewById(R.id.mRecyclerView);
        waitFor(() -> stripEntry(strip, name) != null);
        AppTestSupport.tap(stripEntry(strip, name));
        Intent open = shadowOf(main).getNextStartedActivity();
        UserRemarkMessageActivity card = Robolectric.buildActivity(UserRemarkMessageActivity.class, open).setup().get();
        waitFor(() -> name.equals(text(card, R.id.tvUserName)));
        Thread.sleep(850);
        return card;
    }

    private static void tap(UserRemarkMessageActivity card, int id) {
        ShadowLooper.idleMainLooper();
        AppTestSupport.tap(card.findViewById(id));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aRemarkIsSavedAndShownOnTheCard() throws Exception {
        UserRemarkMessageActivity card = openCard("用户0052");
        tap(card, R.id.relEditName);
        android.app.Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText("老爸");
        AppTestSupport.tap(input.findViewById(R.id.iv_confirm));

        waitFor(() -> "老爸".equals(text(card, R.id.tvNickName)));
        assertEquals("老爸", BackendServer.contact(me, dad).get("remark").getAsString());
    }

    @Test
    public void theSpouseRoleGoesToOneContactOnly() throws Exception {
        Map<String, Object> mumIsSpouse = new HashMap<>();
        mumIsSpouse.put("id", BackendServer.contact(me, mum).get("id").getAsString());
        mumIsSpouse.put("roleId", "3");
        assertEquals(0, ApiUtil.getApiInstance().editInfoCard(mumIsSpouse).toBlocking().first().getC());

        UserRemarkMessageActivity card = openCard("用户0052");
        tap(card, R.id.relTag);
        Fragment cardPage = card.getSupportFragmentManager().findFragmentById(R.id.main_container);
        DialogFragment picker = (DialogFragment) cardPage.getChildFragmentManager().findFragmentByTag("ProfileSelectorDialogFragment");
        WheelView roles = picker.requireView().findViewById(R.id.userTagSelectorView).findViewById(R.id.id_gender);
        waitFor(() -> roles.getViewAdapter() != null);
        roles.setCurrentItem(2);
        AppTestSupport.tap(picker.requireView().findViewById(R.id.tv_finish));
        ShadowLooper.idleMainLooper();
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok));

        waitFor(() -> "配偶".equals(text(card, R.id.tvTag)));
        assertEquals(3, BackendServer.contact(me, dad).get("roleId").getAsInt());
        assertEquals(0, BackendServer.contact(me, mum).get("roleId").getAsInt());
    }

    @Test
    public void theTagPickerWithNoRolesClosesWithoutAChoice() throws Exception {
        BackendServer.clearContent("roles");
        UserRemarkMessageActivity card = openCard("用户0052");
        String tag = text(card, R.id.tvTag);
        tap(card, R.id.relTag);
        Fragment cardPage = card.getSupportFragmentManager().findFragmentById(R.id.main_container);
        DialogFragment picker = (DialogFragment) cardPage.getChildFragmentManager().findFragmentByTag("ProfileSelectorDialogFragment");
        AppTestSupport.tap(picker.requireView().findViewById(R.id.tv_finish));
        ShadowLooper.idleMainLooper();

        assertTrue(picker.isRemoving() || !picker.isAdded());
        assertEquals(tag, text(card, R.id.tvTag));
    }

    @Test
    public void aBloodTypePickerLeftOpenSurvivesTurningTheScreen() throws Exception {
        UserRemarkMessageActivity card = openCard("用户0052");
        tap(card, R.id.relXx);
        card.recreate();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aVideoCallRingsAndEndsWhenNobodyAnswers() throws Exception {
        UserRemarkMessageActivity card = openCard("用户0052");
        tap(card, R.id.linVoip);
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BaseCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(String.valueOf(dad), call.getStringArrayExtra("userIDs")[0]);

        BaseCallActivity screen = Robolectric.buildActivity(BaseCallActivity.class, call).setup().get();
        waitFor(() -> {
            ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
            return screen.isFinishing();
        });
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.trtccalling_no_resp), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
