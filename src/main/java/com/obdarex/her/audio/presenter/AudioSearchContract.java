/*
 * Defines the callbacks a search screen receives and the requests its presenter makes:
 * recommendations by category id and the category tab list.
 */
package com.obdarex.her.audio.presenter;

import com.obdarex.her.audio.model.AudioAlbumRecommendResult;
import com.obdarex.her.audio.model.AudioAlbumTabResult;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface AudioSearchContract {

    /**
     * Both callbacks default to no-ops, so a view overrides only those it uses.
     */
    interface View extends IView{
        default void getRecommendListResult(boolean success, AudioAlbumRecommendResult audioAlbumRecommendResult){

        }

        default void getCategoryListResult(boolean success, AudioAlbumTabResult audioAlbumTabResult){

        }
    }

    interface Presenter extends IPresent<View> {

        /**
         * 推荐
         * @param categoryId
         */
        public void getRecommendList(int categoryId);


        /**
         * 搜索专辑
         */
        public void getCategoryList();

    }

}
