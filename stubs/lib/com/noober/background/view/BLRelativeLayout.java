/*
 * Stand-in for BackgroundLibrary (JavaNoober)'s BLRelativeLayout, written from this app's calls: a
 * RelativeLayout (the library's bl_* background attributes are not used by this app's layouts).
 */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** RelativeLayout under the BackgroundLibrary name. */
public class BLRelativeLayout extends RelativeLayout {
    public BLRelativeLayout(Context context) {
        super(context);
    }

    public BLRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
