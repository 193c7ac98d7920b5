package com.obdarex.her.herpension.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.ui.activity.MainActivity;
import com.obdarex.her.herpension.ui.activity.SplashActivity;
import com.obdarex.her.herpension.ui.fragment.DzCardDialogFragment;
import com.obdarex.her.herpension.util.CustomUtils;
import com.obdarex.her.server.BackendServer;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A link opened from WeChat (an invite, or a gift card's link) wakes the app, which acts on the invite its bus names. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.backend();
    }

    @Before
    public void setUp() {
        AppTestSupport.reset();
        // Clear saved preferences so a wake-up stored by an earlier test cannot be acted on in
        // this one.
        SPStaticUtils.clear();
    }

    /** WeChat opens the entry activity and hands it the message's extra info. */
    private static void wakeUp(String messageExt) {
        // messageExt holds comma-ended key:value pairs, with bus naming the action.
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        req.message.messageExt = messageExt;
        wx.onReq(req);
    }

    private static <T extends Activity> T follow(Class<T> cls) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(i);
        // Splash may be started without a component; resolving it through the package manager lets
        // the class check below work.
        if (i.getComponent() == null) {
            i.setComponent(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(i, 0).getComponentInfo().getComponentName());
        }
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** WeChat wakes the app with the link's extra info; the logged-in user lands on the main screen. */
    private static MainActivity openFromWeChat(String messageExt) {
        wakeUp(messageExt);
        follow(SplashActivity.class);
        return follow(MainActivity.class);
    }

    private static boolean isMember(long uid) {
        // Status 2 on the server marks a member.
        return BackendServer.userInfo(uid).get("status").getAsInt() == 2;
    }

    @Test
    public void anInviteFromWeChatAddsTheInviterAsAContact() {
        long dad = BackendServer.createUser("13500000002");
        long me = AppTestSupport.loginAs("13500000001");
        wakeUp("bus:invite,userId:" + dad + ",");
        // The wake-up is saved as JSON, with userId stored as a string, before any screen opens.
        assertTrue(SPStaticUtils.getString(CustomUtils.OPENWAKEUP).contains("\"userId\":\"" + dad + "\""));

        follow(SplashActivity.class);
        follow(MainActivity.class);
        assertTrue(AppTestSupport.idleUntil(() -> BackendServer.contact(me, dad) != null));
        // Accepting an invite links both ways, each with status 1.
        assertEquals(1, BackendServer.contact(me, dad).get("status").getAsInt());
        assertEquals(1, BackendServer.contact(dad, me).get("status").getAsInt());
        // Once handled, the saved wake-up is cleared, so it runs only once.
        assertEquals("", SPStaticUtils.getString(CustomUtils.OPENWAKEUP));
    }

    @Test
    public void aWakeUpWithoutAValidBusStoresNothing() {
        AppTestSupport.loginAs("13500000001");
        // "in vite" is no known bus: nothing is saved, yet the splash still starts.
        wakeUp("bus:in vite,userId:12,");

        assertEquals("", SPStaticUtils.getString(CustomUtils.OPENWAKEUP));
        follow(SplashActivity.class);
    }

    @Test
    public void aGiftCardLinkShowsTheCardAndConfirmingRedeemsItOnce() {
        String code = BackendServer.createCdk(1, 30);
        long me = AppTestSupport.loginAs("13500000001");
        MainActivity main = openFromWeChat("bus:card,code:" + code + ",");

        assertTrue(AppTestSupport.idleUntil(() -> {
            DzCardDialogFragment d = (DzCardDialogFragment) main.getSupportFragmentManager().findFragmentByTag("DzCardDialogFragment");
            return d != null && d.getView() != null;
        }));
        DzCardDialogFragment dialog = (DzCardDialogFragment) main.getSupportFragmentManager().findFragmentByTag("DzCardDialogFragment");
        // The card dialog shows the card's nickname.
        assertEquals("家圆", ((TextView) dialog.getView().findViewById(R.id.nick_name)).getText().toString());
        // Not a member before confirming, so membership below comes from this redemption.
        assertFalse(isMember(me));
        AppTestSupport.tap(dialog.getView().findViewById(R.id.confirm_tv));

        assertTrue(AppTestSupport.idleUntil(() -> isMember(me)));
        assertTrue(AppTestSupport.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("DzCardDialogFragment") == null));
        // Exactly one VIP order: redeeming once gives one order.
        assertEquals(1, BackendServer.vipOrders(me).size());
    }

    @Test
    public void aVipGiftLinkMakesTheReceiverAMember() {
        long giver = BackendServer.createUser("13500000002");
        BackendServer.makeVip(giver, 1);
        long gift = BackendServer.giveVip(giver, "13500000001");
        long me = AppTestSupport.loginAs("13500000001");
        openFromWeChat("bus:vip,userId:" + giver + ",dataId:" + gift + ",");

        assertTrue(AppTestSupport.idleUntil(() -> isMember(me)));
        // The gift is marked accepted (1) and records the receiver as its target.
        assertEquals(1, BackendServer.vipGives(giver).get(0).get("status").getAsInt());
        assertEquals(me, BackendServer.vipGives(giver).get(0).get("targetUserId").getAsLong());
    }

    @Test
    public void aFamilyDoctorInviteAddsTheUserToTheInvitersFamily() {
        long dad = BackendServer.createUser("13500000002");
        BackendServer.makeVip(dad, 1);
        long me = AppTestSupport.loginAs("13500000001");
        openFromWeChat("bus:hehuan,userId:" + dad + ",");

        assertTrue(AppTestSupport.idleUntil(() -> BackendServer.familyOf(dad).size() == 1));
        assertEquals(me, BackendServer.familyOf(dad).get(0).get("uid").getAsLong());
    }
}
