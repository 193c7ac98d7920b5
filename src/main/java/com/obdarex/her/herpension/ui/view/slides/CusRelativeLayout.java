package com.obdarex.her.herpension.ui.view.slides;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Root of a swipeable row: a RelativeLayout that keeps its children inside its own bounds while
 * the top layer slides aside (the action views underneath are revealed, not drawn outside).
 */
public class CusRelativeLayout extends RelativeLayout {
    public CusRelativeLayout(Context context) {
        this(context, null);
    }

    public CusRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CusRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Children shifted past the row's edge are cut off there instead of drawing over nearby
        // rows.
        setClipChildren(true);
    }
}
