/*
 * Defines the contract between an audio screen and its presenter. The Presenter side starts
 * requests for album groups, tags, albums by tag, music templates, contacts and hot words. The
 * View side gets each outcome as a success flag plus a payload. Every View callback has an empty
 * default body, so an implementer overrides only the results it shows.
 */
package com.obdarex.her.herpension.presenter;

import com.obdarex.her.audio.model.AudioAlbumGroupResult;
import com.obdarex.her.audio.model.AudioAlbumGroupTagResult;
import com.obdarex.her.audio.model.AudioAlbumGroupTagSearchResult;
import com.obdarex.her.audio.model.AudioAlbumListResult;
import com.obdarex.her.audio.model.AudioHotWordResult;
import com.ixrotec.common.bean.ContactResult;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface AudioMoreContract {

    interface Presenter extends IPresent<View> {
        void getAlbumGroupList();

        void getAlbumGroupTagList(String groupId);

        void getAlbumListByTag(int categoryID,int groupIndex,int count);
        void getAlbumListByTag(int categoryID,int index);

        void musicTemplateList(int type);

        void getContactMager(int type);

        void getAudioHotWord();
    }


    interface View extends IView {
        default void onAlbumGroupListResult(boolean result, AudioAlbumGroupResult audioAlbumGroupResult) {

        }

        default void onAlbumGroupTagListResult(boolean result, AudioAlbumGroupTagResult audioAlbumGroupTagResult) {

        }

        default void onAlbumListByTagResult(boolean result, AudioAlbumGroupTagSearchResult audioAlbumGroupTagSearchResult) {
        }

        default void musicTemplateListResult(boolean result, AudioAlbumListResult msg) {
        }

        /**
         * This takes a single ContactResult, unlike the three-argument callback of the same name
         * in ContactsContract.View, so the two are different methods.
         */
        default void contactsListPending1Result(boolean result, ContactResult contactResult) {

        }
        default void getAudioHotWordResult(boolean result, AudioHotWordResult audioHotWordResult) {

        }

    }
}
