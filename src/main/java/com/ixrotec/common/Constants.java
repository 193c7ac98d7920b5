package com.ixrotec.common;

import android.Manifest;

/**
 * Permission groups that the screens ask for together, and app-wide flags.
 */
public class Constants {

    public static final String[] PREMISSIONS_LOCATIONCLICK = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * The aliases are the same array object, not copies, so writing an element through one changes
     * all of them.
     */
    public static final String[] PREMISSIONS_SERVICEVIEW = PREMISSIONS_LOCATIONCLICK;
    public static final String[] PREMISSIONS_CALL_PHONE = {Manifest.permission.CALL_PHONE};
    public static final String[] PREMISSIONS_CAMERA_NEW = {Manifest.permission.CAMERA};
    public static final String[] PREMISSIONS_READ_WRITE_NEW = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] PREMISSIONS_CC = PREMISSIONS_READ_WRITE_NEW;
    public static final String[] PREMISSIONS_DOWN = PREMISSIONS_READ_WRITE_NEW;
    public static final String[] PREMISSIONS_RECORD_AUDIO_NEW = {Manifest.permission.RECORD_AUDIO};
    public static final String[] PREMISSIONS_AUDIO = PREMISSIONS_RECORD_AUDIO_NEW;
    /**
     * This covers camera, microphone and storage only; location and phone are not included.
     */
    public static final String[] PREMISSIONS_ALl = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Set once the first radio item has played since the app started. */
    public static boolean isYtSuccessFirstPlay = false;
}
