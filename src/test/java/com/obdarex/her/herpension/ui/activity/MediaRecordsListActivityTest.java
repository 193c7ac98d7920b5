package com.obdarex.her.herpension.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.galmenix.android.sdk.listener.HHVideoNotification;
import com.galmenix.android.sdk.module.call.LocalState;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The video doctor and medical records: SERVICE item type 2 opens
 * MediaRecordsListActivity; checkLimit(3) gates the call, getSign logs the doctor SDK in.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaRecordsListActivityTest {

    private static final String ME = "13900000501";

    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    @Before
    public void setUp() {
        AppTestSupport.reset();
        // The doctor call needs the camera, the microphone and storage; these are granted up front
        // so no prompt interrupts it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    /** The SERVICE tab's doctor row (type 2) and the page it opens. */
    static MediaRecordsListActivity open() {
        return Robolectric.buildActivity(MediaRecordsListActivity.class,
                ServiceTab.tap(ServiceTab.open(), 2, MediaRecordsListActivity.class)).setup().get();
    }

    private static long doctorQuota() {
        // checkLimit(3) is the doctor quota, which the page reads from the server.
        return ApiUtil.getApiInstance().checkLimit(3).toBlocking().first().getD().getQuota();
    }

    /** Agrees to the consent dialog the first tap on "咨询医生" shows; the page then goes on by itself. */
    private static void consult(MediaRecordsListActivity screen) {
        AppTestSupport.tap(screen.relNowWz);
        ShadowLooper.idleMainLooper();
        Dialog consent = ShadowDialog.getLatestDialog();
        AppTestSupport.tap(consent.findViewById(R.id.tv_dialog_ok));
    }

    @Test
    public void aMemberWithinQuotaReachesTheDoctorAndTheQuotaCountsDown() {
        long uid = AppTestSupport.loginAs(ME);
        BackendServer.makeVip(uid, 1);
        assertEquals(0, ApiUtil.getApiInstance().setUserReal("张三", "11010519491231002X").toBlocking().first().getC());
        AppTestSupport.loginAs(ME);
        MediaRecordsListActivity screen = open();
        // A member starts the month with two free consultations.
        assertTrue(AppTestSupport.idleUntil(() -> "本月还可免费用2次".equals(screen.tvQuota.getText().toString())));

        consult(screen);
        // the SDK is in the call once HHDoctor.call has run: step the looper until then
        long end = System.currentTimeMillis() + 5000;
        while (!LocalState.getInstance().isInCall() && System.currentTimeMillis() < end) {
            // Runs a task when one is ready, or when one is scheduled later; runOneTask advances
            // the clock to it.
            if (!shadowOf(Looper.getMainLooper()).isIdle() || shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(LocalState.getInstance().isInCall());
        // a doctor accepts, as the doctor service reports it
        HHVideoNotification.onDoctorAgree();
        // The quota drops from 2 to 1 only once a doctor has agreed.
        assertTrue(AppTestSupport.idleUntil(() -> doctorQuota() == 1));
    }

    @Test
    public void aNonMemberIsSentToPayAndStaysUnpaid() {
        AppTestSupport.loginAs(ME);
        MediaRecordsListActivity screen = open();
        // A non-member sees the paid text, which starts with "咨询医生·".
        assertTrue(AppTestSupport.idleUntil(() -> screen.tvContent.getText().toString().startsWith("咨询医生·")));

        consult(screen);
        Intent[] pay = new Intent[1];
        assertTrue(AppTestSupport.idleUntil(() -> (pay[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(OnSiteGoodsPayActivity.class.getName(), pay[0].getComponent().getClassName());
        // Opening the pay page uses nothing: the quota stays 0.
        assertEquals(0, doctorQuota());
    }

    @Test
    public void theRecordsListOpensARecord() {
        long uid = AppTestSupport.loginAs(ME);
        long record = BackendServer.addMedicRecord(uid, "全科", "李医生", "感冒", "咳嗽两天");
        MediaRecordsListActivity screen = open();
        // the SDK login runs 100 ms after its init: let the clock run on
        assertTrue(AppTestSupport.idleUntil(() -> {
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
            // Two items means the video header plus the one record.
            return screen.mRecyclerView.getAdapter().getItemCount() == 2;
        }));
        // the record sits below the video header: scroll to it
        screen.mRecyclerView.scrollToPosition(1);
        ShadowLooper.idleMainLooper();
        AppTestSupport.tap(screen.mRecyclerView.findViewHolderForAdapterPosition(1).itemView);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("url");
        // The URL is passed as the failure message, so a mismatch shows it.
        assertTrue(url, url.startsWith(BackendServer.start() + "h5/heHuan/medicPage?"));
        assertTrue(url, url.endsWith("&medicRecordId=" + record));
    }
}
