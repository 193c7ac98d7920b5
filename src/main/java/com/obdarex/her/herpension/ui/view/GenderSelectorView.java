package com.obdarex.her.herpension.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.section.SelectItemEntity;
import com.ixrotec.common.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.ixrotec.common.lljjcoder.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel for picking the gender: 男 (value 1) or 女 (value 2).
 */
public class GenderSelectorView extends RelativeLayout {
    private WheelView genderView;
    private ArrayWheelAdapter<SelectItemEntity<Integer>> adapter;

    public GenderSelectorView(Context context) {
        super(context);
        init(context);
    }

    public GenderSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GenderSelectorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // BloodTypeSelectorView inflates the same layout, so both depend on the id_gender wheel.
        LayoutInflater.from(context).inflate(R.layout.view_gender_selector, this);
        genderView = findViewById(R.id.id_gender);
        List<SelectItemEntity<Integer>> list = new ArrayList<>();
        // Value 1 is 男 and value 2 is 女; getValue returns these numbers with their labels.
        list.add(new SelectItemEntity<>(1, "男"));
        list.add(new SelectItemEntity<>(2, "女"));
        adapter = new ArrayWheelAdapter<>(context, list);
        adapter.setItemResource(R.layout.item_time_picker);
        adapter.setItemTextResource(R.id.tv_text);
        genderView.setViewAdapter(adapter);
        genderView.setVisibleItems(3);
        genderView.setLineWidth(0);
        genderView.setLineColorStr("#00000000");
    }

    public SelectItemEntity<Integer> getValue() {
        // The wheel index is used as the list position, so the list order is the wheel order.
        return adapter.getItems().get(genderView.getCurrentItem());
    }
}
