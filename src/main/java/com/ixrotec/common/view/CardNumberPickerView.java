package com.ixrotec.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Quantity picker of the gift-card purchase; the number is read as the typed text.
 */
public class CardNumberPickerView extends AbsNumberPickerView {

    public CardNumberPickerView(Context context) {
        super(context);
    }

    public CardNumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The number as typed, possibly empty.
     */
    public String getNumText() {
        // May be empty or below the minimum, since typing only cuts values above max.
        return numView.getText().toString().trim();
    }

    public void setMinValue(int min) {
        // Applies from the next step; the shown number is not changed here.
        minValue = min;
    }
}
