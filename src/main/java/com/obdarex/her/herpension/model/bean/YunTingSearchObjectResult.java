/*
 * One page of album search results, with paging counters and flags beside that page's album list.
 */
package com.obdarex.her.herpension.model.bean;

import com.obdarex.her.audio.model.AudioAlbumInfoBean;

import java.util.List;

public class YunTingSearchObjectResult {

    /**
     * totalCount : 55305
     * currentPage : 1
     * pageSize : 20
     * firstPage : true
     * lastPage : false
     */
    public int totalCount;
    /**
     * Paging is 1-based, as the sample pairs currentPage 1 with firstPage true. With the sample's
     * 55305 items at 20 per page, there are 2766 pages.
     */
    public int currentPage;
    public int pageSize;
    public boolean firstPage;
    public boolean lastPage;
    public List<AudioAlbumInfoBean> result;
}
