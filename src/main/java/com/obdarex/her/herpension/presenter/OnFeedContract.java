/*
 * Defines the category-list exchange: one fetch request and a default no-op callback.
 */
package com.obdarex.her.herpension.presenter;

import com.obdarex.her.herpension.model.result.OnsiteCategoryResult;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

import java.util.List;

/**
 * onsite
 */
public interface OnFeedContract {
    interface View extends IView {
        /**
         * isSuccess comes second, after the list, which is null on failure in OnFeedPresenter.
         */
        default void categoryListResult(List<OnsiteCategoryResult.CategoryBean> categoryResultList, boolean isSuccess) {
        }
    }

    interface Presenter extends IPresent<View> {

        void categoryList();
    }
}
