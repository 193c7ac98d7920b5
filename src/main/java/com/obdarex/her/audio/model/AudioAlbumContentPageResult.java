package com.obdarex.her.audio.model;

import com.obdarex.her.audio.player.data.model.AudioEntity;

import java.util.List;

/**
 * One page of an album's items; audioList is filled on the client with the page converted for the
 * player.
 */
public class AudioAlbumContentPageResult {

    /**
     * Null until the backend fills it; audioList stays null until the client converts the page.
     */
    public PageBean list;
    /** Client side only: the page's items as AudioEntity. */
    public List<AudioEntity> audioList;

    /**
     * Paging data and the page's items.
     */
    public static class PageBean {
        public int totalCount;
        public int currentPage;
        public int pageSize;
        public boolean firstPage;
        public boolean lastPage;
        /**
         * The page's items as sent; audioList holds the same items converted.
         */
        public List<AudioAlbumContentInfoBean> result;
    }
}
