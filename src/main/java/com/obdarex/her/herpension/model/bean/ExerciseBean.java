/*
 * Serializable list row for step data in a multi-item adapter, holding friend, step goal, praise
 * state and a rank entry; getItemType returns type, whose defined values are the two EXERCISE_TYPE
 * constants.
 */
package com.obdarex.her.herpension.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obdarex.her.herpension.model.result.StepRankResult;

import java.io.Serializable;

public class ExerciseBean implements Serializable , MultiItemEntity {
    public long friendId;
    public int praiseCount;
    public long targetStep;
    public int steps;
    public boolean praise;

    public static final int EXERCISE_TYPE_VIEW0 = 0;
    public static final int EXERCISE_TYPE_VIEW1 = 1;

    public int type;

    public StepRankResult.ListBean bean;
    @Override
    public int getItemType() {
        return type;
    }
}
