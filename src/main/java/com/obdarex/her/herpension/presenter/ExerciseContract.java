/*
 * Pairs each exercise request with a result callback: updateUserTargetStep, sportPageList,
 * stepRank and stepLike each report through the View method of the same name followed by Result.
 */
package com.obdarex.her.herpension.presenter;

import com.obdarex.her.herpension.model.result.SportListResult;
import com.obdarex.her.herpension.model.result.StepRankResult;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface ExerciseContract {

    interface Presenter extends IPresent<View> {

        void updateUserTargetStep(int step);

        void sportPageList(int pageNo, int pageSize);

        void stepRank();

        void stepLike(long id);
    }

    /**
     * Callbacks default to empty bodies, so a view overrides only those it handles.
     */
    interface View extends IView {

        default void updateUserTargetStepResult(boolean success,int step) {
        }

        default void sportPageListResult(boolean success, SportListResult result) {
        }

        default void stepRankResult(boolean success, StepRankResult result) {
        }

        default void stepLikeResult(boolean success, long id) {
        }
    }

}
