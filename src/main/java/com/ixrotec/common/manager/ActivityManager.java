package com.ixrotec.common.manager;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * The activity in front, for code that opens settings or dialogs from wherever the user is.
 */
public class ActivityManager {

    /**
     * Created eagerly with the class; there is only this one instance.
     */
    private static final ActivityManager INSTANCE = new ActivityManager();

    /** Set by a screen that must stay the target even when another activity is on top. */
    public Activity forwardActivity;

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public Activity getForwardActivity() {
        // forwardActivity wins until clear() is called. Only then is the top activity used.
        return forwardActivity != null ? forwardActivity : ActivityUtils.getTopActivity();
    }

    /**
     * Drops the pinned activity so later lookups fall back to the top activity.
     */
    public void clear() {
        forwardActivity = null;
    }
}
