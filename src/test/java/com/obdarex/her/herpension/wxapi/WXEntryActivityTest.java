package com.obdarex.her.herpension.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.ui.activity.MainActivity;
import com.obdarex.her.herpension.ui.activity.SplashActivity;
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

/** Job 11: an invite link opened from WeChat wakes the app, which adds the inviter as a contact. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.backend();
    }

    @Before
    public void setUp() {
        AppTestSupport.reset();
        SPStaticUtils.clear();
    }

    /** WeChat opens the entry activity and hands it the message's extra info. */
    private static void wakeUp(String messageExt) {
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        req.message.messageExt = messageExt;
        wx.onReq(req);
    }

    private static <T extends Activity> T follow(Class<T> cls) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(i);
        if (i.getComponent() == null) {
            i.setComponent(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(i, 0).getComponentInfo().getComponentName());
        }
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    @Test
    public void anInviteFromWeChatAddsTheInviterAsAContact() {
        long dad = BackendServer.createUser("13500000002");
        long me = AppTestSupport.loginAs("13500000001");
        wakeUp("bus:invite,userId:" + dad + ",");
        assertTrue(SPStaticUtils.getString(CustomUtils.OPENWAKEUP).contains("\"userId\":\"" + dad + "\""));

        follow(SplashActivity.class);
        follow(MainActivity.class);
        assertTrue(AppTestSupport.idleUntil(() -> BackendServer.contact(me, dad) != null));
        assertEquals(1, BackendServer.contact(me, dad).get("status").getAsInt());
        assertEquals(1, BackendServer.contact(dad, me).get("status").getAsInt());
        assertEquals("", SPStaticUtils.getString(CustomUtils.OPENWAKEUP));
    }

    @Test
    public void aWakeUpWithoutAValidBusStoresNothing() {
        AppTestSupport.loginAs("13500000001");
        wakeUp("bus:in vite,userId:12,");

        assertEquals("", SPStaticUtils.getString(CustomUtils.OPENWAKEUP));
        follow(SplashActivity.class);
    }
}
