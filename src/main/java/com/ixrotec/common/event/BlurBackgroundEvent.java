/*
 * Holds one Bitmap reference and returns that same object, not a copy.
 */
package com.ixrotec.common.event;

import android.graphics.Bitmap;

public class BlurBackgroundEvent {
    private Bitmap mBitMap;

    public BlurBackgroundEvent(Bitmap bitmap) {
        mBitMap = bitmap;
    }

    public Bitmap getBitmap() {
        return mBitMap;
    }
}
