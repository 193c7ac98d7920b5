/*
 * Stand-in for MagicIndicator's IPagerIndicator, written from this app's calls: the marker (a View) a
 * CommonNavigator draws under its titles and moves with the pager.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/** Indicator of a CommonNavigator. */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Where each title sits, given after every layout of the titles. */
    void onPositionDataProvide(List<PositionData> dataList);
}
