package com.galmenix.android.sdk.module.rts.doodle;

import com.galmenix.android.sdk.module.rts.doodle.action.Action;

import java.util.ArrayList;
import java.util.List;

/**
 * 一路笔画：已完成的笔画（mHistory）和正在画的一笔（mCurrentAction）。
 */
public class Channel {

    /**
     * Null while no stroke is in progress; clear resets it to null as well.
     */
    public Action mCurrentAction;
    public final List<Action> mHistory = new ArrayList<>();

    public void clear() {
        mHistory.clear();
        mCurrentAction = null;
    }
}
