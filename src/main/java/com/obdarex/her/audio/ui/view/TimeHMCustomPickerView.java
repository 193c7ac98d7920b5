package com.obdarex.her.audio.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.obdarex.her.audio.R;
import com.ixrotec.common.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.ixrotec.common.lljjcoder.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a sleep-timer length with two wheels, hours (0 to 23) and minutes (0 to 59); the result
 * is in seconds.
 */
public class TimeHMCustomPickerView extends LinearLayout {
    private static final int DEFAULT_HOURS = 0;
    private static final int DEFAULT_MINUTES = 30;
    private final WheelView hourView;
    private final WheelView minuteView;

    public TimeHMCustomPickerView(Context context) {
        this(context, null);
    }

    public TimeHMCustomPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Item index equals the value because both lists start at 0: 24 hour items, 60 minute
        // items.
        hourView = wheel(context, range(23, "小时"));
        minuteView = wheel(context, range(59, "分钟"));
    }

    private WheelView wheel(Context context, List<String> items) {
        WheelView wheel = new WheelView(context);
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>(context, items);
        adapter.setItemResource(R.layout.item_time_picker);
        adapter.setItemTextResource(R.id.tv_text);
        wheel.setViewAdapter(adapter);
        wheel.setVisibleItems(3);
        // Zero width with weight 1 splits the row evenly; hours sit on the left because they are
        // added first.
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private static List<String> range(int max, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i <= max; i++) {
            list.add(i + unit);
        }
        return list;
    }

    /**
     * Puts the wheels on 0 hours 30 minutes.
     */
    public void initDefault() {
        hourView.setCurrentItem(DEFAULT_HOURS);
        // Index 30 is the 30-minute item.
        minuteView.setCurrentItem(DEFAULT_MINUTES);
    }

    /**
     * The chosen length in seconds; 0 when both wheels are at 0.
     */
    public long getCustomSecondsTime() {
        // Long factors keep the product in long. Example: 1 hour 30 minutes gives 3600 + 1800 =
        // 5400 seconds; the largest is 23 h 59 min, 86340.
        return hourView.getCurrentItem() * 3600L + minuteView.getCurrentItem() * 60L;
    }
}
