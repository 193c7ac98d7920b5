package com.ixrotec.tencent.trtc_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.manage.LoginHelper;
import com.ixrotec.common.ApplicationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The video salon: after the app's IM login (LoginHelper, which also logs in TRTCLiveRoom),
 * SalonVideoRoomHelper creates a room, leaves it and destroys it through TRTCLiveRoom.
 */
@RunWith(RobolectricTestRunner.class)
public class SalonVideoRoomHelperTest {

    @org.junit.BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    /**
     * Integer.MIN_VALUE means no callback yet, so any real code, 0 included, ends the wait. The
     * box is returned so it can be set up inline.
     */
    private static int[] result(int[] box) {
        box[0] = Integer.MIN_VALUE;
        return box;
    }

    @Test
    public void afterLoginTheHelperCreatesLeavesAndDestroysARoom() {
        long uid = AppTestSupport.loginAs("13900000401");
        LoginHelper.getInstance().login(String.valueOf(uid), "sig-" + uid);
        // This runs the login callbacks posted to the main thread before a room is asked for.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        SalonVideoRoomHelper helper = SalonVideoRoomHelper.getInstance();

        int[] code = new int[1];
        result(code);
        helper.createRoom("salon-1", "客厅", (c, m) -> code[0] = c);
        assertTrue(AppTestSupport.idleUntil(() -> code[0] != Integer.MIN_VALUE));
        assertEquals(0, code[0]);
        assertTrue(helper.isEnterRoom());
        assertEquals("salon-1", helper.getCurrentVideoRoomId());

        // The box is reset before each step, or the 0 left by the previous step would end the wait
        // at once.
        result(code);
        helper.destroyRoom((c, m) -> code[0] = c);
        assertTrue(AppTestSupport.idleUntil(() -> code[0] != Integer.MIN_VALUE));
        assertEquals(0, code[0]);
        assertFalse(helper.isEnterRoom());

        result(code);
        helper.exitRoom((c, m) -> code[0] = c);
        assertTrue(AppTestSupport.idleUntil(() -> code[0] != Integer.MIN_VALUE));
        assertTrue("a room left once cannot be left again", code[0] != 0);
    }

    @Test
    public void withoutLoginNoRoomIsCreated() {
        // Logs the shared TRTCLiveRoom out, so the room is refused whatever an earlier test left
        // logged in.
        TRTCLiveRoom.sharedInstance(ApplicationUtils.getApplication()).logout(null);
        int[] code = result(new int[1]);
        SalonVideoRoomHelper.getInstance().createRoom("salon-2", "客厅", (c, m) -> code[0] = c);
        assertTrue(AppTestSupport.idleUntil(() -> code[0] != Integer.MIN_VALUE));
        assertTrue(code[0] != 0);
    }
}
