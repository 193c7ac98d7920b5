package com.ixrotec.common.lljjcoder.style.citypickerview.widget.wheel.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel items from a list; each shows its toString(). With setItemResource the rows come from that
 * layout and the text goes into the TextView set by setItemTextResource (or the row itself when it
 * is a TextView); otherwise a plain centred TextView is used.
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {
    private final Context context;
    private final List<T> items;
    private int itemResource;
    private int itemTextResource;

    public ArrayWheelAdapter(Context context, List<T> items) {
        this.context = context;
        // A null list becomes empty. Any other list is kept as given, not copied, so later edits
        // show after a redraw.
        this.items = items != null ? items : new ArrayList<T>();
    }

    public List<T> getItems() {
        return items;
    }

    public void setItemResource(int itemResource) {
        this.itemResource = itemResource;
    }

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    public CharSequence getItemText(int index) {
        if (index < 0 || index >= items.size()) {
            return null;
        }
        T item = items.get(index);
        // A null element shows as a blank row instead of "null".
        return item == null ? "" : item.toString();
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // An out-of-range index gives null, and the wheel skips that row.
        if (index < 0 || index >= items.size()) {
            return null;
        }
        View view = convertView;
        // Only views tagged with an ArrayWheelAdapter are reused. The check is by type, so a view
        // from another instance passes too.
        if (view == null || !(view.getTag() instanceof ArrayWheelAdapter)) {
            view = createView(parent);
            view.setTag(this);
        }
        TextView textView = findText(view);
        if (textView != null) {
            textView.setText(getItemText(index));
        }
        return view;
    }

    private View createView(ViewGroup parent) {
        if (itemResource != 0) {
            // The parent only supplies layout params; the wheel draws the row itself.
            return LayoutInflater.from(context).inflate(itemResource, parent, false);
        }
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setTextColor(Color.parseColor("#333333"));
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(0, pad, 0, pad);
        textView.setLines(1);
        return textView;
    }

    private TextView findText(View view) {
        // A missing or non-TextView id falls back to the row itself when it is a TextView.
        // Otherwise no text is set.
        if (itemTextResource != 0) {
            View text = view.findViewById(itemTextResource);
            if (text instanceof TextView) {
                return (TextView) text;
            }
        }
        return view instanceof TextView ? (TextView) view : null;
    }
}
