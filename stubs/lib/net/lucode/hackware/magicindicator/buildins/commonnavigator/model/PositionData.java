/*
 * Stand-in for MagicIndicator's PositionData, written from this app's calls (through the indicator):
 * the bounds of one title view in the title strip.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Bounds of one tab title, in the coordinates of the title strip. */
public class PositionData {
    /**
     * Only the outer bounds are kept; the library's PositionData also holds the content (text)
     * bounds.
     */
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int centerX() {
        return mLeft + width() / 2;
    }
}
