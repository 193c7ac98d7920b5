package com.obdarex.her.audio.mncontr;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.ixrotec.common.ApplicationUtils;

/**
 * Image loading for the music notification.
 */
public class ImageUtils {

    /**
     * Loads the image at url as a bitmap, blocking; call it off the main thread.
     *
     * @return the bitmap, or null for an empty url or a failed load
     */
    public static Bitmap getBitMBitmap(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            // Uses the application context, so the load is not tied to any screen's lifecycle;
            // get() blocks until the bitmap arrives or the load fails.
            return Glide.with(ApplicationUtils.getApplication())
                    .asBitmap()
                    .load(url)
                    .submit()
                    .get();
        } catch (Exception e) {
            // Any failure, including interruption of the waiting thread, gives null rather than
            // throwing.
            e.printStackTrace();
            return null;
        }
    }
}
