/*
 * Stand-in for MagicIndicator's IPagerTitleView, written from this app's calls: a tab title that is
 * told when it is selected and how far the pager has moved into or out of it.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A tab title of a CommonNavigator (implemented by Views). */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** @param leavePercent 0 (fully this tab) .. 1 (fully the neighbour) */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** @param enterPercent 0 (not at all) .. 1 (fully this tab) */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
