package com.obdarex.her.herpension.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab bar of the CIRCLE tab with three tabs whose tags are "two" (动态, dynamics), "one" (相册,
 * album) and "three" (通讯录, contacts). The dynamics and contacts tabs carry a red unread dot.
 * A tap restyles the bar and then reports the tag; a long press only reports it.
 */
public class CircleFriendsTabBar extends LinearLayout {
    /**
     * The tags do not follow screen order: "two" is the first tab and "one" the second; listeners
     * receive these strings.
     */
    private static final String TAG_DYNAMICS = "two";
    private static final String TAG_ALBUM = "one";
    private static final String TAG_CONTACTS = "three";

    /**
     * TAGS and TITLES are parallel arrays in left-to-right screen order.
     */
    private static final String[] TAGS = {TAG_DYNAMICS, TAG_ALBUM, TAG_CONTACTS};
    private static final String[] TITLES = {"动态", "相册", "通讯录"};
    private static final int COLOR_SELECTED = Color.WHITE;
    private static final int COLOR_NORMAL = Color.parseColor("#99FFFFFF");

    private final TextView[] tabs = new TextView[TAGS.length];
    private View dynamicsDot;
    private View contactsDot;
    /**
     * init styles this tab before any listener can be set, so no change is reported for it.
     */
    private String currentKey = TAG_DYNAMICS;
    private NavigationBarListener navigationBarListener;

    public CircleFriendsTabBar(Context context) {
        super(context);
        init(context);
    }

    public CircleFriendsTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CircleFriendsTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < TAGS.length; i++) {
            FrameLayout cell = new FrameLayout(context);
            TextView tab = new TextView(context);
            tab.setText(TITLES[i]);
            tab.setTag(TAGS[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding((int) (12 * density), (int) (8 * density), (int) (12 * density), (int) (8 * density));
            // Restyles before notifying, so the listener sees the bar already on the tapped tab;
            // tapping the selected tab notifies again.
            tab.setOnClickListener(v -> {
                String key = (String) v.getTag();
                navigationChangeUI(key);
                navigationChangeListener(key);
            });
            tab.setOnLongClickListener(v -> {
                if (navigationBarListener != null) {
                    navigationBarListener.onNavigationBarLongClick((String) v.getTag());
                }
                // Returning true consumes the long press, so no tap follows it.
                return true;
            });
            cell.addView(tab, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            tabs[i] = tab;
            // Index 1 (album) gets no dot; index 0 feeds dynamicsDot and index 2 contactsDot, so
            // reordering TAGS means changing these indexes.
            if (i != 1) {
                View dot = new View(context);
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.OVAL);
                shape.setColor(Color.parseColor("#FF1212"));
                dot.setBackground(shape);
                dot.setVisibility(GONE);
                int size = (int) (8 * density);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
                lp.topMargin = (int) (4 * density);
                cell.addView(dot, lp);
                if (i == 0) {
                    dynamicsDot = dot;
                } else {
                    contactsDot = dot;
                }
            }
            addView(cell, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        navigationChangeUI(currentKey);
    }

    /**
     * Marks the tab of the tag as selected (bold, larger, white); an unknown tag leaves none
     * selected.
     */
    public void navigationChangeUI(String key) {
        // Only restyles and never notifies; a null or unknown key leaves every tab unselected.
        currentKey = key;
        for (TextView tab : tabs) {
            boolean selected = tab.getTag().equals(key);
            tab.setSelected(selected);
            tab.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
            // The size change can shift the other cells, since every cell wraps its content.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 20 : 16);
            tab.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    /**
     * Reports the tag to the listener as if its tab had been tapped.
     */
    public void navigationChangeListener(String key) {
        if (navigationBarListener != null) {
            navigationBarListener.onNavigationBarChange(key);
        }
    }

    public void setNavigationBarListener(NavigationBarListener navigationBarListener) {
        this.navigationBarListener = navigationBarListener;
    }

    /**
     * Hidden dots use GONE, so the tab keeps its size either way.
     */
    public void setDynciaTextUnreadVisibility(boolean visible) {
        dynamicsDot.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setContactsUnreadVisibility(boolean visible) {
        contactsDot.setVisibility(visible ? VISIBLE : GONE);
    }


    public interface NavigationBarListener {
        void onNavigationBarChange(String tag);

        void onNavigationBarLongClick(String tag);
    }
}
