/*
 * Contract for album recommendation and keyword search. The presenter starts each request, and the
 * view receives a success flag and an album list through callbacks whose default bodies do
 * nothing.
 */
package com.obdarex.her.herpension.presenter;

import com.obdarex.her.audio.model.AudioAlbumInfoBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

import java.util.List;

public interface AudioSearchContract {

    public interface Presenter extends IPresent<View> {
        void yunTingAlbumRecommend();
        void yunTingAlbumSearch(String key);
    }

    public interface View extends IView {
        default void yunTingAlbumRecommend(boolean result, List<AudioAlbumInfoBean> msg) {
        }

        default void yunTingAlbumSearchResult(boolean result, List<AudioAlbumInfoBean> msg) {

        }
    }

}
