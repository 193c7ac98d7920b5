/*
 * Bottom-sheet picker for a month, day, hour and minute in the current year, starting from the
 * moment the dialog is built. Four wheels hold TimeBean items, each pairing a zero-padded label
 * with its integer value, and init fills them from the current time. initWheelView registers the
 * dialog as a changing listener on each wheel, so moving one calls onChanged. onChanged rebuilds
 * the wheels below the one that moved: choosing the current month, day or hour stops the lower
 * wheels from offering past times, while a later choice opens their full range. Confirm turns the
 * four selections into epoch milliseconds for the listener.
 */
package com.obdarex.her.herpension.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obdarex.her.herpension.R;
import com.ixrotec.common.lljjcoder.style.citypickerview.widget.wheel.OnWheelChangedListener;
import com.ixrotec.common.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.ixrotec.common.lljjcoder.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;
import com.ixrotec.common.util.SolarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DemandSelectTimeDialog extends Dialog implements OnWheelChangedListener {

    private TextView titleTv;
    private TextView mCancelTv, confirmTv;
    private DialogClickListner dialogClickListner;
    private WheelView dayView, monthView, hourView, minuteView;
    /**
     * Snapshot of the clock taken when init runs, with the month 1-based (1-12). The repair
     * methods compare selections against these values and never reread the clock, so a dialog left
     * open keeps its original lower bound.
     */
    private int curYear, curMonth, curDay, curHour, curminute;

    /**
     * The window is set to bottom gravity and full width, and the wheels are built. setContentView
     * has to run before init, because init looks up the views it inflates.
     */
    public DemandSelectTimeDialog(@NonNull Context context, String title, long time) {
        super(context, R.style.AppTheme_PopupDialogTheme);
        setContentView(R.layout.dialog_demand_select_time);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;

        init(title, time);
    }

    private void init(String title, long time) {
        getWindow().setWindowAnimations(R.style.BottomMenuAnimation);
        setCanceledOnTouchOutside(true);
        titleTv = findViewById(R.id.title_tv);
        mCancelTv = findViewById(R.id.cancel_tv);
        confirmTv = findViewById(R.id.confirm_tv);
        titleTv.setText(title);

        monthView = findViewById(R.id.id_month);
        dayView = findViewById(R.id.id_day);
        hourView = findViewById(R.id.id_hour);
        minuteView = findViewById(R.id.id_minute);
        Calendar calendar = Calendar.getInstance();
        curYear = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so 1 is added to match the 1-12 values stored in the
        // month wheel.
        curMonth = calendar.get(Calendar.MONTH) + 1;
        curDay = calendar.get(Calendar.DAY_OF_MONTH);
        curHour = calendar.get(Calendar.HOUR_OF_DAY);
        curminute = calendar.get(Calendar.MINUTE);

        // The initial ranges all start from now. At 14:35 on 28 October the wheels hold 10-12, 28
        // up to the month length from SolarUtil.getMonthDays, 14-23 and 35-59.
        initWheelView(monthView, initWheelData(curMonth, 12, "月"));
        initWheelView(dayView, initWheelData(curDay, SolarUtil.getMonthDays(curYear, curMonth), "日"));
        initWheelView(hourView, initWheelData(curHour, 23, "点"));
        initWheelView(minuteView, initWheelData(curminute, 59, "分"));

        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A wheel index is only an offset from a range start that moves: index 0 can be
                // day 28 or day 1. Each selection is therefore mapped back to its TimeBean value.
                ArrayWheelAdapter<TimeBean<Integer>> monthAdapter = (ArrayWheelAdapter<TimeBean<Integer>>) monthView.getViewAdapter();
                ArrayWheelAdapter<TimeBean<Integer>> dayAdapter = (ArrayWheelAdapter<TimeBean<Integer>>) dayView.getViewAdapter();
                ArrayWheelAdapter<TimeBean<Integer>> hourAdapter = (ArrayWheelAdapter<TimeBean<Integer>>) hourView.getViewAdapter();
                ArrayWheelAdapter<TimeBean<Integer>> minuteAdapter = (ArrayWheelAdapter<TimeBean<Integer>>) minuteView.getViewAdapter();

                // The year from getInstance is never changed, so the result always falls in the
                // current year. The month is shifted back to zero-based form, so item 11 becomes
                // 10. Seconds and milliseconds are zeroed so the time lands exactly on the chosen
                // minute.
                Calendar t_calendar = Calendar.getInstance();
                t_calendar.set(Calendar.MONTH, monthAdapter.getItems().get(monthView.getCurrentItem()).getData() - 1);
                t_calendar.set(Calendar.DAY_OF_MONTH, dayAdapter.getItems().get(dayView.getCurrentItem()).getData());
                t_calendar.set(Calendar.HOUR_OF_DAY, hourAdapter.getItems().get(hourView.getCurrentItem()).getData());
                t_calendar.set(Calendar.MINUTE, minuteAdapter.getItems().get(minuteView.getCurrentItem()).getData());
                t_calendar.set(Calendar.SECOND, 0);
                t_calendar.set(Calendar.MILLISECOND, 0);

                // The listener is optional; without one the dialog just closes.
                if (dialogClickListner != null) {
                    dialogClickListner.forDamandTime(t_calendar.getTimeInMillis());
                }
                dismiss();
            }
        });

        // This replaces the animation style set at the top of init, so this style is the one in
        // effect.
        getWindow().setWindowAnimations(R.style.PictureThemeDialogFragmentAnim);

    }

    /**
     * A new adapter is created on every call and replaces the wheel's previous items. Zero line
     * width and a transparent colour hide the divider. Registering this dialog makes onChanged
     * fire when the wheel moves.
     */
    private void initWheelView(WheelView wheelView, List<TimeBean<Integer>> data) {
        ArrayWheelAdapter<TimeBean<Integer>> adapter = new ArrayWheelAdapter<TimeBean<Integer>>(getContext(), data);
        wheelView.setViewAdapter(adapter);
        wheelView.setVisibleItems(3);
        wheelView.setLineWidth(0);
        wheelView.setLineColorStr("#00000000");
        adapter.setItemResource(R.layout.item_time_picker);
        adapter.setItemTextResource(R.id.tv_text);
        wheelView.addChangingListener(this);

    }

    /**
     * One TimeBean is made per integer from min to max inclusive, with values under 10 zero-padded
     * and the unit appended. For example (5, 7, "分") gives 05分, 06分 and 07分. If min exceeds max
     * the list is empty.
     */
    private List<TimeBean<Integer>> initWheelData(int min, int max, String unit) {
        List<TimeBean<Integer>> data = new ArrayList<>();
        for (; min <= max; min++) {
            String time = min + "";
            if (min < 10) {
                time = 0 + time;
            }
            time += unit;
            data.add(new TimeBean<>(time, min));
        }

        return data;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

        // The wheel's layout id decides which dependent wheels are rebuilt. The minute wheel has
        // nothing below it, so its changes are not handled.
        switch (wheel.getId()) {
            case R.id.id_month:
                repairMonthDay(newValue);
                break;
            case R.id.id_day:
                repairDay(newValue);
                break;
            case R.id.id_hour:
                repairHour(newValue);
                break;
        }

    }

    /**
     * The month list starts at curMonth, so the month at newIndex is either the current month or a
     * later one.
     */
    private void repairMonthDay(int newIndex) {
        ArrayWheelAdapter<TimeBean<Integer>> monthAdapter = (ArrayWheelAdapter<TimeBean<Integer>>) monthView.getViewAdapter();
        Integer monthData = monthAdapter.getItems().get(newIndex).getData();

        // A later month offers the full range; the current month starts from now
        if (monthData > curMonth) {
            initWheelView(dayView, initWheelData(1, SolarUtil.getMonthDays(curYear, monthData), "日"));
            initWheelView(hourView, initWheelData(0, 23, "点"));
            initWheelView(minuteView, initWheelData(0, 59, "分"));
            // The new lists keep the old selection index, so an index past the end is clamped to
            // the last item. For example, day index 30 in a 30-day month becomes 29.
            if (dayView.getViewAdapter().getItemsCount() - 1 < dayView.getCurrentItem()) {
                dayView.setCurrentItem(dayView.getViewAdapter().getItemsCount() - 1, false);
            }
            if (hourView.getViewAdapter().getItemsCount() - 1 < hourView.getCurrentItem()) {
                hourView.setCurrentItem(hourView.getViewAdapter().getItemsCount() - 1, false);
            }
            if (minuteView.getViewAdapter().getItemsCount() - 1 < minuteView.getCurrentItem()) {
                minuteView.setCurrentItem(minuteView.getViewAdapter().getItemsCount() - 1, false);
            }

        } else {
            initWheelView(dayView, initWheelData(curDay, SolarUtil.getMonthDays(curYear, curMonth), "日"));
            initWheelView(hourView, initWheelData(curHour, 23, "点"));
            initWheelView(minuteView, initWheelData(curminute, 59, "分"));
            // In the current month the lists restart at now, so index 0 is selected again to mean
            // the current day, hour and minute.
            dayView.setCurrentItem(0);
            hourView.setCurrentItem(0);
            minuteView.setCurrentItem(0);
        }
    }

    /**
     * Only the current month needs work here, because repairMonthDay already gives later months
     * full hour and minute ranges. A day after today opens all hours and minutes; today limits
     * them to now onward and selects the first item.
     */
    private void repairDay(int newIndex) {
        ArrayWheelAdapter<TimeBean<Integer>> monthAdapter = (ArrayWheelAdapter<TimeBean<Integer>>) monthView.getViewAdapter();
        ArrayWheelAdapter<TimeBean<Integer>> dayAdapter = (ArrayWheelAdapter<TimeBean<Integer>>) dayView.getViewAdapter();

        Integer dayData = dayAdapter.getItems().get(newIndex).getData();
        Integer month = monthAdapter.getItems().get(monthView.getCurrentItem()).getData();

        if (month <= curMonth) {
            if (dayData > curDay) {
                initWheelView(hourView, initWheelData(0, 23, "点"));
                initWheelView(minuteView, initWheelData(0, 59, "分"));
                if (hourView.getViewAdapter().getItemsCount() - 1 < hourView.getCurrentItem()) {
                    hourView.setCurrentItem(hourView.getViewAdapter().getItemsCount() - 1, false);
                }
                if (minuteView.getViewAdapter().getItemsCount() - 1 < minuteView.getCurrentItem()) {
                    minuteView.setCurrentItem(minuteView.getViewAdapter().getItemsCount() - 1, false);
                }
            } else {
                initWheelView(hourView, initWheelData(curHour, 23, "点"));
                initWheelView(minuteView, initWheelData(curminute, 59, "分"));
                hourView.setCurrentItem(0);
                minuteView.setCurrentItem(0);
            }
        }

    }

    /**
     * This acts only when the current month and today are selected. An hour after curHour then
     * frees all 60 minutes, while the current hour limits minutes to curminute onward and selects
     * the first.
     */
    private void repairHour(int newIndex) {
        ArrayWheelAdapter<TimeBean<Integer>> monthAdapter = (ArrayWheelAdapter<TimeBean<Integer>>) monthView.getViewAdapter();
        ArrayWheelAdapter<TimeBean<Integer>> dayAdapter = (ArrayWheelAdapter<TimeBean<Integer>>) dayView.getViewAdapter();
        ArrayWheelAdapter<TimeBean<Integer>> hourAdapter = (ArrayWheelAdapter<TimeBean<Integer>>) hourView.getViewAdapter();

        Integer month = monthAdapter.getItems().get(monthView.getCurrentItem()).getData();
        Integer dayData = dayAdapter.getItems().get(dayView.getCurrentItem()).getData();
        Integer hourData = hourAdapter.getItems().get(newIndex).getData();

        if (month <= curMonth && dayData <= curDay) {
            if (hourData > curHour) {
                initWheelView(minuteView, initWheelData(0, 59, "分"));
                if (minuteView.getViewAdapter().getItemsCount() - 1 < minuteView.getCurrentItem()) {
                    minuteView.setCurrentItem(minuteView.getViewAdapter().getItemsCount() - 1, false);
                }
            } else {
                initWheelView(minuteView, initWheelData(curminute, 59, "分"));
                minuteView.setCurrentItem(0);
            }
        }
    }

    public void setDialogClickListner(DialogClickListner dialogClickListner) {
        this.dialogClickListner = dialogClickListner;
    }

    public interface DialogClickListner {
        void forDamandTime(long time);
    }


    /**
     * Pairs a wheel label with its integer value; toString returns the label alone.
     */
    public static class TimeBean<T> {

        private String text;

        private T data;

        public TimeBean(String text, T data) {
            this.text = text;
            this.data = data;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public T getData() {
            return data;
        }

        public void setData(T data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return text;
        }
    }
}
