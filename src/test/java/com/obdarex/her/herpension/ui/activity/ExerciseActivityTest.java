package com.obdarex.her.herpension.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.ExerciseBean;
import com.obdarex.her.herpension.stepcounter.dao.StepDataDao;
import com.obdarex.her.herpension.stepcounter.service.StepService;
import com.obdarex.her.herpension.stepcounter.utils.TimeStepUtil;
import com.obdarex.her.herpension.ui.adapter.ExerciseListAdapter;
import com.obdarex.her.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.List;

/** Steps counted by the step service, today's ranking with the contacts, likes. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseActivityTest {

    private long me, friend;

    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    @Before
    public void setUp() {
        AppTestSupport.reset();
        me = AppTestSupport.loginAs("13900000001");
        friend = BackendServer.createUser("13900000002");
        BackendServer.makeFriends(me, friend);
        // The friend's fixed 3000 steps give the ranking a known value below the 4200 that walk()
        // produces.
        BackendServer.setSteps(friend, 3000);
    }

    /** Feeds the step service two counter readings: today's steps are the difference. */
    private void walk(float... totals) {
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The step counter sensor is registered before the service is created, so the service has
        // one to listen to.
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        ShadowSensorManager shadow = Shadows.shadowOf(sm);
        shadow.addSensor(counter);
        ServiceController<StepService> service = Robolectric.buildService(StepService.class).create().startCommand(0, 1);
        for (float t : totals) {
            // Each reading is a running counter total. The first is the baseline and the next
            // gives today's steps, e.g. 14200 - 10000 = 4200.
            shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{t}).build());
        }
        // The service is destroyed once every reading has been delivered.
        service.destroy();
    }

    @Test
    public void todaysStepsAreStoredAndRankedWithTheContacts() {
        walk(10000, 14200);
        assertEquals(4200, new StepDataDao(RuntimeEnvironment.getApplication())
                .getCurDataByDate(TimeStepUtil.getCurrentDate()).getSteps());

        // the SERVICE tab's step card
        AppTestSupport.locate(31.23, 121.47);
        android.content.Intent open = ServiceTab.tap(ServiceTab.open(), 4, ExerciseActivity.class);
        ExerciseActivity activity = Robolectric.buildActivity(ExerciseActivity.class, open).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        ExerciseListAdapter adapter = (ExerciseListAdapter) list.getAdapter();
        // The wait covers both the three rows and the backend holding 4200, so the activity's
        // upload of today's steps is checked as well.
        assertTrue(AppTestSupport.idleUntil(() -> adapter.getData().size() == 3 && BackendServer.todaySteps(me) == 4200));

        // Row 0 is my own total. The ranking follows, with me at 4200 ahead of the friend at 3000.
        List<ExerciseBean> rows = adapter.getData();
        assertEquals(4200, rows.get(0).steps);
        assertEquals(me, rows.get(1).bean.friendId);
        assertEquals(4200, rows.get(1).bean.todayStep);
        assertEquals(friend, rows.get(2).bean.friendId);
        assertEquals(3000, rows.get(2).bean.todayStep);
    }

    @Test
    public void aContactsStepsAreLikedOnceADay() {
        ExerciseActivity activity = Robolectric.buildActivity(ExerciseActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        ExerciseListAdapter adapter = (ExerciseListAdapter) list.getAdapter();
        assertTrue(AppTestSupport.idleUntil(() -> adapter.getData().size() == 3));
        // An unspecified measure followed by an explicit layout is what gives the list its child
        // rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);

        // the friend (3000 steps) ranks first, in adapter row 1
        assertEquals(friend, adapter.getData().get(1).bean.friendId);
        // The count view is kept so it can be read again after the second tap.
        TextView likes = list.getChildAt(1).findViewById(R.id.like_tv);
        AppTestSupport.tap(list.getChildAt(1).findViewById(R.id.like_img));
        assertTrue(AppTestSupport.idleUntil(() -> adapter.getData().get(1).bean.praiseCount == 1));

        // a second like the same day is refused by the backend: the count stays at one
        AppTestSupport.tap(list.getChildAt(1).findViewById(R.id.like_img));
        // A refused like changes no state that could be waited for, so the test idles about 500 ms
        // of wall time and then checks that nothing moved.
        long end = System.currentTimeMillis() + 500;
        AppTestSupport.idleUntil(() -> System.currentTimeMillis() > end);
        assertEquals(1, adapter.getData().get(1).bean.praiseCount);
        // A new layout pass makes the shown count reflect the adapter data.
        list.layout(0, 0, 1080, 4000);
        assertEquals("1", likes.getText().toString());
    }
}
