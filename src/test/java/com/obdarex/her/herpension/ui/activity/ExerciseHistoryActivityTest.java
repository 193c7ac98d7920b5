package com.obdarex.her.herpension.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.obdarex.her.herpension.AppTestSupport;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.stepcounter.bean.StepEntity;
import com.obdarex.her.herpension.stepcounter.dao.StepDataDao;
import com.obdarex.her.herpension.ui.fragment.ExerciseStepChatFragment;
import com.obdarex.her.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The history list pages the backend's sport records; the chart shows the week's stored steps. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseHistoryActivityTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.backend();
    }

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    private static void store(String day, int steps) {
        StepEntity e = new StepEntity();
        e.setCurDate(day);
        e.setSteps(steps);
        new StepDataDao(RuntimeEnvironment.getApplication()).addNewData(e);
    }

    @Test
    public void historyListsTheRecordsAndTheChartGetsTheWeek() {
        long me = AppTestSupport.loginAs("13900000011");
        // The backend record is what fills the history list with its single 5200 row.
        BackendServer.setSteps(me, 5200);
        // The chart's entries follow this array's indices, so data stored on week[6] and week[4]
        // land at entries 6 and 4.
        String[] week = ExerciseStepChatFragment.getBeforeSevenDay();
        store(week[6], 5200);
        store(week[4], 3100);
        // This date lies outside the week, so its 9999 must not appear in the chart.
        store("2000-01-01", 9999);

        // the SERVICE tab's step card, then the exercise page's history entry
        AppTestSupport.locate(31.23, 121.47);
        ExerciseActivity exercise = Robolectric.buildActivity(ExerciseActivity.class,
                ServiceTab.tap(ServiceTab.open(), 4, ExerciseActivity.class)).setup().get();
        AppTestSupport.tap(exercise.findViewById(R.id.tvRight));
        android.content.Intent open = Shadows.shadowOf(exercise).getNextStartedActivity();
        assertEquals(ExerciseHistoryActivity.class.getName(), open.getComponent().getClassName());
        ExerciseHistoryActivity activity = Robolectric.buildActivity(ExerciseHistoryActivity.class, open).setup().get();
        BarChart chart = activity.findViewById(R.id.mBarChart);
        BarDataSet set = (BarDataSet) chart.getData().getDataSetByIndex(0);
        assertEquals(7, set.getEntryCount());
        assertEquals(5200f, set.getEntryForIndex(6).getY(), 0f);
        assertEquals(3100f, set.getEntryForIndex(4).getY(), 0f);
        // A day in the week with nothing stored shows 0 instead of being left out, which keeps the
        // count at seven.
        assertEquals(0f, set.getEntryForIndex(5).getY(), 0f);

        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The wait covers the laid-out child as well as the adapter count, so the row can be read
        // right away.
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1));
        assertEquals("5200", ((TextView) list.getChildAt(0).findViewById(R.id.tvSteps)).getText().toString());
    }

    @Test
    public void withoutRecordsTheHistoryShowsItsEmptyView() {
        // A fresh user has no sport records on the backend.
        AppTestSupport.loginAs("13900000012");
        ExerciseHistoryActivity activity = Robolectric.buildActivity(ExerciseHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // BRVAH's empty view is one row holding item_sport_history_empty
        assertTrue(AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1
                && list.getChildAt(0).findViewById(R.id.tvSteps) == null));
    }
}
