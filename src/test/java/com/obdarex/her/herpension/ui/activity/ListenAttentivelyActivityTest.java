package com.obdarex.her.herpension.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrotec.tencent.calling.liteav.trtccalling.TUICalling;
import com.ixrotec.tencent.calling.liteav.trtccalling.TUICallingImpl;
import com.ixrotec.tencent.calling.liteav.trtccalling.ui.base.BaseCallActivity;
import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.http.ApiUtil;
import com.obdarex.her.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * Warm listening: the SERVICE item type 7 opens ListenAttentivelyActivity; the daily quota
 * (checkLimit 4) gates the call, the listener wait view asks the tencent client for a free listener.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenAttentivelyActivityTest {

    private static final String ME = "13900000101";
    private static final String LISTENER = "13900000102";

    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    @Before
    public void setUp() {
        AppTestSupport.reset();
        // the calling singleton outlives a test's application; renew it as LoginHelper.restListener does
        TUICallingImpl.destroySharedInstance();
    }

    /** The SERVICE tab's warm-listening row (type 7) and the screen it opens. */
    private static ActivityController<ListenAttentivelyActivity> open() {
        // ServiceTab.tap returns the intent that the type-7 row starts. The controller is returned
        // so a test can pause and resume the screen.
        return Robolectric.buildActivity(ListenAttentivelyActivity.class,
                ServiceTab.tap(ServiceTab.open(), 7, ListenAttentivelyActivity.class)).setup();
    }

    /** The text of the newest toast: the app's own toasts carry it in their custom view. */
    private static String toastText() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        // A toast without a custom view falls back to its plain text.
        return t.getView() == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) t.getView().findViewById(com.ixrotec.common.R.id.tv_content)).getText().toString();
    }

    /**
     * OnClickUtils takes one click a second: clicks the call button until the screen answers. The looper
     * runs once more after the last click, so that ButterKnife's click debouncing is let go again.
     */
    private static boolean clickCallUntil(ListenAttentivelyActivity screen, java.util.function.BooleanSupplier answered) {
        // Each poll taps again, because taps less than a second apart are dropped. Polling stops
        // as soon as the screen answers.
        boolean ok = AppTestSupport.idleUntil(() -> {
            AppTestSupport.tap(screen.relVoip);
            return answered.getAsBoolean();
        });
        ShadowLooper.idleMainLooper();
        return ok;
    }

    /**
     * Sends a down and an up at the view's centre, 50 ms apart, instead of calling performClick.
     */
    private static void tap(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void withQuotaTheCallGoesToAFreeListenerAndTheQuotaCountsDown() {
        AppTestSupport.loginAs(ME);
        long listener = BackendServer.createUser(LISTENER);
        BackendServer.setListener(listener, true);
        ActivityController<ListenAttentivelyActivity> controller = open();
        ListenAttentivelyActivity screen = controller.get();
        // A fresh user starts with three calls a day.
        assertTrue(AppTestSupport.idleUntil(() -> "（今日还剩 3 次）".equals(screen.tvSyCount.getText().toString())));

        // getNextStartedActivity removes the intent it returns, so the lambda stores the first
        // non-null one in this array.
        Intent[] started = new Intent[1];
        assertTrue(clickCallUntil(screen, () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        Intent wait = started[0];
        assertEquals(BaseCallActivity.class.getName(), wait.getComponent().getClassName());
        assertTrue(wait.getBooleanExtra(BaseCallActivity.EXTRA_LISTENER_WAIT, false));

        // the wait view asks for a free listener 3 s after it opens
        Robolectric.buildActivity(BaseCallActivity.class, wait).setup();
        // Moves the clock past the 3 s delay before the wait view asks for a listener.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent[] call = new Intent[1];
        assertTrue(AppTestSupport.idleUntil(() -> (call[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertArrayEquals(new String[]{String.valueOf(listener)}, call[0].getStringArrayExtra("userIDs"));
        assertEquals(TUICalling.CustomSchedule.CUSTOM_CALL, call[0].getSerializableExtra("customWaitSchedule"));

        // Pausing and resuming makes the screen reload the quota, which has dropped from 3 to 2
        // after the call.
        controller.pause().resume();
        assertTrue(AppTestSupport.idleUntil(() -> "（今日还剩 2 次）".equals(screen.tvSyCount.getText().toString())));
        assertTrue(AppTestSupport.idleUntil(() -> screen.mRecyclerView.getAdapter().getItemCount() == 3));
    }

    @Test
    public void withNoCallsLeftTodayTheScreenRefusesTheCall() {
        AppTestSupport.loginAs(ME);
        BackendServer.setListener(BackendServer.createUser(LISTENER), true);
        // the three calls of today, made earlier through the tencent client
        for (int i = 0; i < 3; i++) {
            // With a free listener online, each request uses one of today's three calls.
            assertEquals(0, com.ixrotec.tencent.http.ApiUtil.getApiInstance().getAvailableUserId().toBlocking().first().getC());
        }
        ListenAttentivelyActivity screen = open().get();
        assertTrue(AppTestSupport.idleUntil(() -> "（今日还剩 0 次）".equals(screen.tvSyCount.getText().toString())));

        assertTrue(clickCallUntil(screen, () -> "今日次数已经用完".equals(toastText())));
        // A refused call starts no wait screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theHeaderSwitchMakesTheUserAListener() {
        AppTestSupport.loginAs(ME);
        ListenAttentivelyActivity screen = open().get();
        View row = screen.findViewById(R.id.open_listen_ly);
        assertTrue(AppTestSupport.idleUntil(() -> row.getVisibility() == View.VISIBLE));
        assertEquals("开启暖心倾听", ((TextView) screen.findViewById(R.id.open_listen_tv)).getText().toString());

        tap(screen.findViewById(R.id.switch_button));
        // The switch's state is read back from the server's consultSwitch, where 1 means on.
        assertTrue(AppTestSupport.idleUntil(() ->
                ApiUtil.getApiInstance().consultList().toBlocking().first().getD().consultSwitch == 1));
        assertEquals("关闭暖心倾听", ((TextView) screen.findViewById(R.id.open_listen_tv)).getText().toString());
    }

    @Test
    public void withNoListenerOnlineTheWaitGivesUpAfterThreeRetriesAndUsesNoCall() {
        AppTestSupport.loginAs(ME);
        ListenAttentivelyActivity screen = open().get();
        assertTrue(AppTestSupport.idleUntil(() -> "（今日还剩 3 次）".equals(screen.tvSyCount.getText().toString())));
        Intent[] wait = new Intent[1];
        assertTrue(clickCallUntil(screen, () -> (wait[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        BaseCallActivity waitScreen = Robolectric.buildActivity(BaseCallActivity.class, wait[0]).setup().get();

        // the first ask comes after 3 s, then up to three retries a minute apart: let the clock run on
        assertTrue(AppTestSupport.idleUntil(() -> {
            // Steps the clock 30 s at a time until the wait view gives up and closes.
            ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
            return waitScreen.isFinishing();
        }));
        assertEquals("暂无空闲的聆听师，请稍后再试", toastText());
        // A wait that finds no listener leaves the quota at 3.
        assertEquals(3L, (long) ApiUtil.getApiInstance().checkLimit(4).toBlocking().first().getD().getQuota());
    }
}
