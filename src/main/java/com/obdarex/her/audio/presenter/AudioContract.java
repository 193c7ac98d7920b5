package com.obdarex.her.audio.presenter;

import com.obdarex.her.audio.model.AudioAlbumContentPageResult;
import com.obdarex.her.audio.model.AudioAlbumContentResult;
import com.obdarex.her.audio.model.AudioAlbumListResult;
import com.obdarex.her.audio.model.AudioMediaResult;

/**
 * Contract between the audio screens and AudioPresenter; View callbacks are default no-ops so a
 * screen overrides only the results it cares about.
 */
public interface AudioContract {
    /**
     * Every callback here is invoked on the Android main thread by AudioPresenter, so
     * implementations may touch UI directly.
     */
    interface View {
        /**
         * 获取云听专辑内容
         *
         * @param success
         * @param audioAlbumContentResult
         */
        default public void onAlbumContentListResult(boolean success, AudioAlbumContentResult audioAlbumContentResult) {

        }


        /**
         * 专辑分页内容
         *
         * @param audioAlbumContentPageResult
         */
        default public void onAlbumContentListResult(AudioAlbumContentPageResult audioAlbumContentPageResult) {

        }

        /**
         * 获取专辑item
         *
         * @param success
         * @param audioAlbumContentResult
         */
        default public void onAlbumInfoDefaultResult(boolean success, AudioAlbumContentResult audioAlbumContentResult) {

        }


        /**
         * 已订阅列表
         *
         * @param aLong
         * @param audioMediaResult
         */
        default public void onListenListResult(boolean aLong, AudioMediaResult audioMediaResult) {

        }

        /**
         * 推荐模板专辑列表
         *
         * @param success
         * @param audioAlbumListResult
         */
        default public void musicTemplateListResult(boolean success, AudioAlbumListResult audioAlbumListResult) {

        }

        /**
         * 获取云听电台播放列表
         *
         * @param success
         * @param audioAlbumContentResult
         */
        default public void onYunTingRadioLisResult(boolean success, AudioAlbumContentResult audioAlbumContentResult, int position) {

        }
    }


    /**
     * Each request reports back through exactly one matching View callback, on success, empty
     * result or error alike.
     */
    interface Presenter {
        /**
         * 获取云听专辑内容
         *
         * @param albumId
         */
        public void getAlbumContentList(int albumId);

        /**
         *
         * @param albumType
         * @param type
         * @param lastProgramId
         * @param pageSize
         */
        public void getAlbumContentList(int albumType, int type, String lastProgramId, int pageSize);

        /**
         * 获取专辑item
         *
         * @param albumId
         */
        public void getAlbumInfoDefault(int albumId);

        /**
         * 推荐 item点击 播放
         *
         * @param templateId
         */
        public void getAlbumInfoList(int templateId);

        /**
         * 云听播放列表
         *
         * @param albumId
         */
        public void getYunTingRadioList(String albumId);

        /**
         * 已订阅
         *
         * @param pageNum
         */
        public void listenList(String pageNum);

    }

}
