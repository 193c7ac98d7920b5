package com.obdarex.her.audio.model;

import java.util.List;

/**
 * One page of albums found by tag or keyword.
 */
public class AudioAlbumGroupTagSearchResult {

    public PageBean list;

    /**
     * Paging data and the page's albums.
     */
    public static class PageBean {
        public int totalCount;
        public int currentPage;
        public int pageSize;
        public boolean firstPage;
        public boolean lastPage;
        /**
         * The page's albums; totalCount, currentPage and lastPage describe where this page sits.
         */
        public List<AudioAlbumInfoBean> result;
    }
}
