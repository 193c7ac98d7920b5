/*
 * Stand-in for MagicIndicator's IMeasurablePagerTitleView, written from this app's calls: a title that
 * also reports the bounds of its content (its text), in the coordinates of the title strip.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** Title view that knows where its text is drawn. */
public interface IMeasurablePagerTitleView extends IPagerTitleView {
    /**
     * Nothing in these stubs reads these bounds, while the library's CommonNavigator copies them
     * into PositionData.
     */
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
