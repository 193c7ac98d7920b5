package com.obdarex.her.herpension.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.section.SelectItemEntity;
import com.ixrotec.common.lljjcoder.style.citypickerview.widget.wheel.OnWheelChangedListener;
import com.ixrotec.common.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.ixrotec.common.lljjcoder.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Three wheels for a date (year 1900 to this year, month, day of that month). The value is the
 * date's midnight in epoch milliseconds, the text " yyyy年MM月dd日".
 */
public class BirthdaySelectorView extends RelativeLayout implements OnWheelChangedListener {
    /**
     * Year wheel index is year minus this, so 1900 is index 0 and 2000 is index 100.
     */
    private static final int FIRST_YEAR = 1900;
    private WheelView yearView;
    private WheelView monthView;
    private WheelView dayView;
    private ArrayWheelAdapter<SelectItemEntity<Integer>> yearAdapter;
    private ArrayWheelAdapter<SelectItemEntity<Integer>> monthAdapter;
    private ArrayWheelAdapter<SelectItemEntity<Integer>> dayAdapter;

    public BirthdaySelectorView(Context context) {
        super(context);
        init(context);
    }

    public BirthdaySelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BirthdaySelectorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        yearView = addWheel(context, row);
        monthView = addWheel(context, row);
        dayView = addWheel(context, row);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The year list is built once, so a view kept across New Year will not offer the new year.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        yearAdapter = adapter(context, range(FIRST_YEAR, thisYear, "年"));
        monthAdapter = adapter(context, range(1, 12, "月"));
        yearView.setViewAdapter(yearAdapter);
        monthView.setViewAdapter(monthAdapter);
        // Only year and month listen, because only they change how many days the month has; a day
        // change needs no refill.
        yearView.addChangingListener(this);
        monthView.addChangingListener(this);
        setDefault();
    }

    private WheelView addWheel(Context context, LinearLayout row) {
        WheelView wheel = new WheelView(context);
        wheel.setVisibleItems(3);
        wheel.setLineWidth(0);
        wheel.setLineColorStr("#00000000");
        row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private ArrayWheelAdapter<SelectItemEntity<Integer>> adapter(Context context, List<SelectItemEntity<Integer>> items) {
        ArrayWheelAdapter<SelectItemEntity<Integer>> adapter = new ArrayWheelAdapter<>(context, items);
        adapter.setItemResource(R.layout.item_time_picker);
        adapter.setItemTextResource(R.id.tv_text);
        return adapter;
    }

    private static List<SelectItemEntity<Integer>> range(int min, int max, String unit) {
        List<SelectItemEntity<Integer>> list = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            list.add(new SelectItemEntity<>(i, (i < 10 ? "0" + i : "" + i) + unit));
        }
        return list;
    }

    /**
     * Puts the wheels on today's date.
     */
    public void setDefault() {
        Calendar today = Calendar.getInstance();
        yearView.setCurrentItem(today.get(Calendar.YEAR) - FIRST_YEAR);
        // Calendar.MONTH counts from 0, which matches the month wheel's index because its list
        // starts at month 1.
        monthView.setCurrentItem(today.get(Calendar.MONTH));
        // Must come after the year and month wheels are set, since updateDays reads them to size
        // the day list.
        updateDays(today.get(Calendar.DAY_OF_MONTH) - 1);
    }

    /**
     * Refills the day wheel for the chosen year and month, keeping the day where it still exists.
     */
    private void updateDays(int dayIndex) {
        Calendar calendar = Calendar.getInstance();
        // Clearing drops the time fields so only year, month and day 1 decide the month length,
        // e.g. 2024 and February give 29.
        calendar.clear();
        calendar.set(selectedYear(), selectedMonth() - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayAdapter = adapter(getContext(), range(1, days, "日"));
        dayView.setViewAdapter(dayAdapter);
        // Clamps a day that no longer exists, e.g. the 31st moving to April lands on the 30th
        // (index 29).
        dayView.setCurrentItem(Math.min(dayIndex, days - 1));
    }

    private int selectedYear() {
        return yearAdapter.getItems().get(yearView.getCurrentItem()).getValue();
    }

    private int selectedMonth() {
        return monthAdapter.getItems().get(monthView.getCurrentItem()).getValue();
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Passes the current day index on so the chosen day survives when it still fits.
        updateDays(dayView.getCurrentItem());
    }

    public SelectItemEntity<Long> getValue() {
        int year = selectedYear();
        int month = selectedMonth();
        int day = dayAdapter.getItems().get(dayView.getCurrentItem()).getValue();
        Calendar calendar = Calendar.getInstance();
        // Without clear() the millis would carry the current time of day instead of local
        // midnight.
        calendar.clear();
        calendar.set(year, month - 1, day);
        // The leading space is part of the returned text.
        String text = String.format(Locale.getDefault(), " %04d年%02d月%02d日", year, month, day);
        return new SelectItemEntity<>(calendar.getTimeInMillis(), text);
    }
}
