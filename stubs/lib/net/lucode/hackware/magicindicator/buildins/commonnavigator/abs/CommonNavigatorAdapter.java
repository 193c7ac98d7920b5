/*
 * Stand-in for MagicIndicator's CommonNavigatorAdapter, written from this app's calls: the app's
 * anonymous adapters give the tab count, a title view per tab and the indicator.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Source of a CommonNavigator's tabs. */
public abstract class CommonNavigatorAdapter {
    /**
     * There is no notifyDataSetChanged, unlike the library. A changed count shows only after
     * setAdapter is called again on an attached navigator.
     */
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The indicator drawn under the titles, or null for none. */
    public abstract IPagerIndicator getIndicator(Context context);
}
