package com.obdarex.her.audio.model;

/**
 * One record of the system step counter (MIUI steps provider), in the column order of
 * {@link Steps#projection}.
 */
public class Step {

    public int mId;
    public long mBeginTime;
    public long mEndTime;
    /** 2: walking/running steps */
    public int mMode;
    public int mSteps;

    /**
     * Arguments follow Steps.projection: _id, _begin_time, _end_time, _mode, _steps.
     */
    public Step(int id, long beginTime, long endTime, int mode, int steps) {
        mId = id;
        mBeginTime = beginTime;
        mEndTime = endTime;
        mMode = mode;
        mSteps = steps;
    }
}
