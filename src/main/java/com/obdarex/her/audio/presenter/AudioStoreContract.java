package com.obdarex.her.audio.presenter;

import com.obdarex.her.audio.model.AudioAlbumGroupResult;
import com.obdarex.her.audio.model.AudioAlbumGroupTagResult;
import com.obdarex.her.audio.model.AudioAlbumGroupTagSearchResult;
import com.ixrotec.common.mvp.IView;

/**
 * 云听商城Presenter接口
 */
public interface AudioStoreContract {
    /**
     * Store screen callbacks; each one has a default no-op body, so a screen implements only the
     * results it shows.
     */
    interface View extends IView {
        /**
         * 获取所有组专辑
         * @param success
         * @param audioAlbumGroupResult
         */
        default void onAlbumGroupListResult(boolean success, AudioAlbumGroupResult audioAlbumGroupResult) {

        }

        /**
         * 获取作者/国籍/主播接口
         * @param success
         * @param audioAlbumGroupTagResult
         */
        default void onAlbumGroupTagListResult(boolean success, AudioAlbumGroupTagResult audioAlbumGroupTagResult) {

        }

        /**
         * 获取组中的专辑列表
         * @param success
         * @param audioAlbumGroupTagSearchResult
         */
        default void onAlbumListByTagResult(boolean success, AudioAlbumGroupTagSearchResult audioAlbumGroupTagSearchResult) {

        }
    }

    /**
     * Each method answers through the View callback of the same name. The group id is a String for
     * tags but an int for the album list.
     */
    interface Presenter {
        /**
         * 获取所有组专辑
         */
        void getAlbumGroupList();

        /**
         * 获取作者/国籍/主播接口
         * @param groupId 组id
         */
        void getAlbumGroupTagList(String groupId);

        /**
         * 获取组中的专辑列表
         * @param groupId
         * @param pageStart 起始位置
         * @param pageSize 页尺寸
         */
        void getAlbumListByTag(int groupId, int pageStart, int pageSize);
    }
}
