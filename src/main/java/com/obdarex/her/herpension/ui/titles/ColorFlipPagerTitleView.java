package com.obdarex.her.herpension.ui.titles;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title whose colour flips between normal and selected halfway through a page swipe, rather
 * than only when the swipe ends.
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {
    /**
     * Leave and enter both compare against this one point, so the leaving and entering tabs swap
     * colours on the same frame.
     */
    private static final float FLIP_AT = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Past the halfway point the leaving tab already looks unselected.
        setTextColor(leavePercent >= FLIP_AT ? mNormalColor : mSelectedColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(enterPercent >= FLIP_AT ? mSelectedColor : mNormalColor);
    }
}
