/*
 * Shows step counts for the last seven days as a bar chart. initData runs in a fixed order: it
 * registers with EventBus, fills dayLabels with seven date strings and rewrites labels with the
 * matching weekday names, styles the chart, and then syncStepDatas loads every StepEntity from
 * StepDataDao and puts each one on the bar whose date matches. The x axis formatter reads labels
 * by bar index and syncStepDatas reads dayLabels, so initWeekDatas must run before both. The
 * EventBus registration made in initData is released in onDestroyView.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.obdarex.her.audio.event.ClearTabSelectAnimEvent;
import com.obdarex.her.audio.model.FmCityResult;
import com.obdarex.her.audio.presenter.FmContract;
import com.obdarex.her.audio.presenter.FmPresenter;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.stepcounter.bean.StepEntity;
import com.obdarex.her.herpension.stepcounter.dao.StepDataDao;
import com.obdarex.her.herpension.stepcounter.utils.TimeStepUtil;
import com.ixrotec.common.mvp.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExerciseStepChatFragment extends BaseFragment<FmContract.Presenter> implements FmContract.View {


    @BindView(R.id.mBarChart)
    BarChart barChart;
    @BindView(R.id.nestedView)
    NestedScrollView nestedView;
    private StepDataDao stepDataDao = null;
    private String curSelDate = TimeStepUtil.Companion.getCurrentDate();
    /**
     * Indexed by bar x position 0 to 6; initWeekDatas overwrites each entry with the weekday of
     * the dayLabels date at the same index.
     */
    String[] labels = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * Seven date strings from getBeforeSevenDay, oldest first; it stays null until initWeekDatas
     * runs, and syncStepDatas dereferences it.
     */
    String[] dayLabels = null;

    public static ExerciseStepChatFragment getInstance(FmCityResult.FmCityEntity cityEntity) {
        ExerciseStepChatFragment itemFragment = new ExerciseStepChatFragment();
        Bundle bundle = new Bundle();
        // The entity is stored under the key "groupBean"; this class does not read it back.
        bundle.putSerializable("groupBean", cityEntity);
        itemFragment.setArguments(bundle);
        return itemFragment;
    }

    @Override
    public FmContract.Presenter createPresenter() {
        return new FmPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exercisechat;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initWeekDatas();
        initUI();
        syncStepDatas();
    }

    /**
     * 初始化图表UI
     */
    private void initUI() {
        // A fixed chart: zoom, legend and description are off, so only the bars, their value
        // labels and the axes are drawn.
        barChart.setScaleEnabled(false);
        barChart.getLegend().setEnabled(false);
        barChart.getDescription().setEnabled(false);
        barChart.setFitBars(true);
        barChart.setDrawGridBackground(false);
        barChart.animateXY(1500, 1500);

        XAxis xAxis = barChart.getXAxis();//获取x轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴位置,默认在顶部
        xAxis.setDrawGridLines(false);//设置是否显示X轴网格线
        xAxis.setTextColor(Color.WHITE);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The cast truncates the float x position to an index into labels; bars sit at x 0
                // to 6, matching the seven entries.
                return labels[(int) value];
            }
        });
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//设置Y轴位置
        // The Y axis is pinned at zero so bar heights stay proportional to step counts.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextColor(Color.WHITE);
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);

    }

    private void syncStepDatas() {
        int size = 0;
        if (stepDataDao == null) {
            stepDataDao = new StepDataDao(getContext());
        }
        List<StepEntity> list = stepDataDao.getAllDatas();
        if (!CollectionUtils.isEmpty(list)) {
            size = list.size();
        }
        List<BarEntry> values = new ArrayList<>();
        // One bar per day at x 0 to 6, each starting at zero steps, so days without a stored
        // record still take a slot.
        BarEntry month1 = new BarEntry(0, 0);
        BarEntry month2 = (new BarEntry(1, 0));
        BarEntry month3 = (new BarEntry(2, 0));
        BarEntry month4 = (new BarEntry(3, 0));
        BarEntry month5 = (new BarEntry(4, 0));
        BarEntry month6 = (new BarEntry(5, 0));
        BarEntry month7 = (new BarEntry(6, 0));

        values.add(month1);
        values.add(month2);
        values.add(month3);
        values.add(month4);
        values.add(month5);
        values.add(month6);
        values.add(month7);
        if (!CollectionUtils.isEmpty(list)) {
            // Each record's getCurDate is compared by exact string equality with dayLabels;
            // records outside the seven-day window leave flag false and are dropped. If two
            // records share a date, the later one in the list overwrites the earlier value.
            // Example: a record whose date equals dayLabels[4] with 3500 steps sets bar 4 to 3500.
            for (int i = 0; i < size; i++) {
                StepEntity entity = list.get(i);
                int steps = entity.getSteps();
                boolean flag = false;
                int mIndex = -1;
                for (int j = 0; j < dayLabels.length; j++) {
                    String day = dayLabels[j];
                    String curDate = entity.getCurDate();
                    if (day.equals(curDate)) {
                        flag = true;
                        mIndex = j;
                        break;
                    }
                }
                if (flag) {
                    values.get(mIndex).setY(steps);
                }
            }

        }


        // When the chart already holds a data set, its values are swapped and both the data and
        // the chart are notified, so a repeat sync updates the existing bars instead of adding a
        // second data set.
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(values, "步行图");//图例名称
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Zero-step bars get an empty label; any other value shows its truncated count
                    // with the step suffix, e.g. 2480.0 becomes 2480步.
                    int v = (int) value;
                    if (v == 0) {
                        return "";
                    }
                    return v+"步";
                }
            });
            // setColors with a Context resolves these color resource ids to colors; the single
            // entry gives every bar the same color.
            int[] colors = new int[]{R.color.color6};
            set1.setColors(colors, getActivity());
            set1.setBarBorderWidth(0);
            ArrayList<IBarDataSet> dataSet = new ArrayList<>();
            dataSet.add(set1);

            BarData data = new BarData(dataSet);

            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(12f);

            barChart.setData(data);
        }
        barChart.setFitBars(true);

        // Redraws the chart with either the new or the updated data set.
        barChart.invalidate();

    }

    //构建前7天的日期
    public void initWeekDatas() {
        dayLabels = getBeforeSevenDay();
        for (int i = 0; i < dayLabels.length; i++) {
            String day = dayLabels[i];
            String weekStr = TimeStepUtil.Companion.getWeekStr(day);
            labels[i] = weekStr;
        }
    }

    public static String[] getBeforeSevenDay() {
        // Index 6 holds today, and loop step i writes the date i+1 days back into index 5-i, so
        // the array runs oldest to newest. Example: i=0 puts yesterday at index 5 and i=5 puts six
        // days ago at index 0. Dates use TimeStepUtil's format, which must match the StepEntity
        // date strings for the equality lookup in syncStepDatas to find them.
        String[] strings = new String[7];
        SimpleDateFormat simpleDateFormat = TimeStepUtil.Companion.getDateFormat();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 0);
        Date date = calendar.getTime();
        String time = simpleDateFormat.format(date);
        strings[6] = time;
        for (int i = 0; i < 6; i++) {
            Calendar cd = Calendar.getInstance();
            cd.add(Calendar.DATE, -(i + 1));
            Date d = cd.getTime();
            String day = simpleDateFormat.format(d);
            strings[5 - i] = day;
        }
        return strings;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyTabSelect(ClearTabSelectAnimEvent event) {

    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initData so the bus stops holding this fragment once its
        // view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
