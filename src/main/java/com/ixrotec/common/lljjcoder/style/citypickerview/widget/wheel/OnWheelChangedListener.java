package com.ixrotec.common.lljjcoder.style.citypickerview.widget.wheel;

/**
 * Told when the current item of a WheelView changes, while scrolling or by setCurrentItem.
 */
public interface OnWheelChangedListener {
    /**
     * This is called only when the index really changes, so oldValue and newValue always differ.
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
