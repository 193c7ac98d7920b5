package com.obdarex.her.audio.model;

import java.util.List;

/**
 * A list of playable items (channel content, search result, radio stations); for a radio group it
 * carries the city and that city's stations.
 */
public class AudioAlbumContentResult {

    /**
     * Set for plain lists; a radio group uses city and radioList instead.
     */
    public List<AudioAlbumContentInfoBean> list;
    /** 电台城市 */
    public String city;
    /** 该城市的电台 */
    public List<AudioAlbumContentInfoBean> radioList;
}
