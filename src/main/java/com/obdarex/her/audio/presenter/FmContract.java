/*
 * Declares the radio screen's callbacks and the presenter requests that feed them: collected
 * stations, the province list, stations for a city and stations for a radio id. Each View method
 * defaults to a no-op, so a screen overrides only what it shows.
 */
package com.obdarex.her.audio.presenter;

import com.obdarex.her.audio.model.AudioAlbumContentGroupResult;
import com.obdarex.her.audio.model.AudioAlbumContentInfoBean;
import com.obdarex.her.audio.model.AudioAlbumContentResult;
import com.obdarex.her.audio.model.FmCityResult;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

import java.util.List;

public interface FmContract {

    /**
     * Every callback carries a success flag; in FmPresenter the data argument is null whenever
     * that flag is false.
     */
    interface View extends IView {
        /**
         * 获取收藏的电台list
         *
         * @param success
         * @param audioAlbumContentInfoBeanList
         */
        default void getCollectLsitResult(boolean success, List<AudioAlbumContentInfoBean> audioAlbumContentInfoBeanList) {

        }

        /**
         * 获取电台省份列表接口
         *
         * @param success
         * @param fmCityList
         */
        default void getRadioProvinceListResult(boolean success, FmCityResult fmCityList) {

        }

        /**
         * @param success
         * @param audioAlbumContentResult
         */
        default void onYunTingRadioLisResult(boolean success, AudioAlbumContentResult audioAlbumContentResult) {

        }


        /**
         * 电台列表
         *
         * @param success
         * @param audioAlbumContentGroupResult
         */
        default void onRadioListResult(boolean success, AudioAlbumContentGroupResult audioAlbumContentGroupResult) {
        }
    }


    interface Presenter extends IPresent<FmContract.View>{
        /**
         * 获取收藏的电台list
         */
        public void getCollectLsit();

        /**
         * 获取电台省份列表接口
         */
        public void getRadioProvinceList();

        /**
         * 获取电台列表接口
         *
         * @param city
         */
        public void getYunTingRadioList(String city);

        /**
         * 获取电台列表接口
         *
         * @param radioId
         */
        public void radioList(String radioId);


    }

}
