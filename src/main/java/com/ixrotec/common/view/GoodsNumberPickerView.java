package com.ixrotec.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * Quantity picker of a goods page, with the goods' unit shown after the number.
 */
public class GoodsNumberPickerView extends AbsNumberPickerView {

    public GoodsNumberPickerView(Context context) {
        super(context);
    }

    public GoodsNumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The number, 0 while the field is empty.
     */
    public int getNumText() {
        // A typed value below the minimum is returned as it is. A number too long for an int reads
        // as max.
        return parsed();
    }

    /**
     * Unit text after the number (e.g. 次); empty hides it.
     */
    public void setMiddleDesc(String desc) {
        middleDescView.setText(desc);
        // GONE rather than INVISIBLE, so no space is kept for an empty unit.
        middleDescView.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
    }
}
