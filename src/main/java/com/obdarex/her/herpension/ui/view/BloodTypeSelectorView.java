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
 * A wheel for picking the blood type; value and text are the same (A型, B型, AB型, O型, 其他).
 */
public class BloodTypeSelectorView extends RelativeLayout {
    private static final String[] TYPES = {"A型", "B型", "AB型", "O型", "其他"};
    private WheelView wheelView;
    private ArrayWheelAdapter<SelectItemEntity<String>> adapter;

    public BloodTypeSelectorView(Context context) {
        super(context);
        init(context);
    }

    public BloodTypeSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BloodTypeSelectorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Reuses the gender selector's layout; it must hold a WheelView with id id_gender.
        LayoutInflater.from(context).inflate(R.layout.view_gender_selector, this);
        wheelView = findViewById(R.id.id_gender);
        List<SelectItemEntity<String>> list = new ArrayList<>();
        // Value and label are the same string, so callers get the shown text as the value.
        for (String type : TYPES) {
            list.add(new SelectItemEntity<>(type, type));
        }
        adapter = new ArrayWheelAdapter<>(context, list);
        adapter.setItemResource(R.layout.item_time_picker);
        adapter.setItemTextResource(R.id.tv_text);
        wheelView.setViewAdapter(adapter);
        wheelView.setVisibleItems(3);
        wheelView.setLineWidth(0);
        wheelView.setLineColorStr("#00000000");
    }

    public SelectItemEntity<String> getValue() {
        // The wheel index maps straight to the list position, so the order of TYPES is the wheel
        // order.
        return adapter.getItems().get(wheelView.getCurrentItem());
    }
}
