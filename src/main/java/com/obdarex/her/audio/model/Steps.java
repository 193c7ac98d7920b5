package com.obdarex.her.audio.model;

import android.net.Uri;

/**
 * The system step counter's content provider (MIUI): its address and the columns read into
 * {@link Step}.
 */
public class Steps {

    public static final Uri CONTENT_URI = Uri.parse("content://com.miui.providers.steps/item");

    public static final String ID = "_id";
    public static final String BEGIN_TIME = "_begin_time";
    public static final String END_TIME = "_end_time";
    public static final String MODE = "_mode";
    public static final String STEPS = "_steps";

    /**
     * Same order as Step's constructor parameters; a new column must be added to both in the same
     * place.
     */
    public static final String[] projection = new String[]{ID, BEGIN_TIME, END_TIME, MODE, STEPS};
}
