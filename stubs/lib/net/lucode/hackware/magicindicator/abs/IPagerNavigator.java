/*
 * Stand-in for MagicIndicator's IPagerNavigator, written from this app's calls: what a MagicIndicator
 * hosts (here only CommonNavigator) and forwards the pager's scroll events to.
 */
package net.lucode.hackware.magicindicator.abs;

/** The view inside a MagicIndicator that draws the tabs and follows the pager. */
public interface IPagerNavigator {
    /**
     * The library's interface also declares onDetachFromMagicIndicator and notifyDataSetChanged,
     * which this stub lacks.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called when the MagicIndicator takes this navigator in. */
    void onAttachToMagicIndicator();
}
