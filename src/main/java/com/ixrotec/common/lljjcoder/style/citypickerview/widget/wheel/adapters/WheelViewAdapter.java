package com.ixrotec.common.lljjcoder.style.citypickerview.widget.wheel.adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * Items of a WheelView: how many there are and the view drawing one of them.
 */
public interface WheelViewAdapter {
    /**
     * Number of items on the wheel; getItem is asked for one of these indexes.
     */
    int getItemsCount();

    /**
     * The view of the item; convertView is a view this adapter made before and may be reused.
     */
    View getItem(int index, View convertView, ViewGroup parent);
}
