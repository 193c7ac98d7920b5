/*
 * Runs the four ExerciseContract requests and reports each outcome to ExerciseContract.View. Each
 * call is built from ApiUtil.getApiInstance(), executed on the RxJava io scheduler and observed on
 * the Android main thread. A reply counts as successful when its code getC() is zero, and
 * callbacks are skipped whenever getView() returns null.
 */
package com.obdarex.her.herpension.presenter;

import com.blankj.utilcode.util.CollectionUtils;
import com.obdarex.her.herpension.http.ApiUtil;
import com.ixrotec.common.mvp.BasePresent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExercisePresenter extends BasePresent<ExerciseContract.View> implements ExerciseContract.Presenter {


    /**
     * Echoes the requested step back with the outcome, so the view can apply it without the reply
     * carrying it. Stream errors also print their stack trace.
     */
    @Override
    public void updateUserTargetStep(int step) {
        ApiUtil.getApiInstance()
                .updateUserTargetStep(step)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                            if (getView() != null) {
                                if (baseResult.getC() != 0) {
                                    getView().updateUserTargetStepResult(false, step);
                                } else {
                                    getView().updateUserTargetStepResult(true, step);
                                }
                            }
                        },
                        throwable -> {
                            // A stream error reports failure along with the same step the caller
                            // asked for.
                            if (getView() != null) {
                                getView().updateUserTargetStepResult(false, step);
                            }
                            throwable.printStackTrace();
                        });
    }

    /**
     * @param pageNo   第几页
     * @param pageSize 分页数量
     */

    @Override
    public void sportPageList(int pageNo, int pageSize) {
        // Success is decided by c alone, so sportPageListResult(true, d) may get a null or empty
        // page. pageNo and pageSize go to the server unchanged.
        ApiUtil.getApiInstance()
                .sportPageList(pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                            if (getView() != null) {
                                if (baseResult.getC() != 0) {
                                    getView().sportPageListResult(false, null);
                                } else {
                                    getView().sportPageListResult(true, baseResult.getD());
                                }
                            }
                        },
                        throwable -> {
                            if (getView() != null) {
                                getView().sportPageListResult(false, null);
                            }
                            throwable.printStackTrace();
                        });
    }


    /**
     * Same request as DynamicPresenter.stepRank, but with the argument 2. It keeps the rule that
     * an empty d.list is reported as failure, so c 0 with an empty list still yields
     * stepRankResult(false, null).
     */
    @Override
    public void stepRank() {
        ApiUtil.getApiInstance()
                .stepRank(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                            if (getView() != null) {
                                if (baseResult == null ||
                                        baseResult.getC() != 0 ||
                                        baseResult.getD() == null ||
                                        CollectionUtils.isEmpty(baseResult.getD().list)) {
                                    getView().stepRankResult(false, null);
                                } else {
                                    getView().stepRankResult(true, baseResult.getD());
                                }
                            }
                        },
                        throwable -> {
                            if (getView() != null) {
                                getView().stepRankResult(false, null);
                            }
                        });
    }

    /**
     * Sends the like through stepPraise and returns the id with both outcomes so the view can find
     * the liked entry. A null reply, a non-zero code or a stream error all report false.
     */
    @Override
    public void stepLike(long id) {
        ApiUtil.getApiInstance()
                .stepPraise(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                            if (getView() != null) {
                                if (baseResult == null || baseResult.getC() != 0) {
                                    getView().stepLikeResult(false, id);
                                } else {
                                    getView().stepLikeResult(true, id);
                                }
                            }
                        },
                        throwable -> {
                            if (getView() != null) {
                                getView().stepLikeResult(false, id);
                            }
                        });
    }
}
