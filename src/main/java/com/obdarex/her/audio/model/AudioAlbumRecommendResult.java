package com.obdarex.her.audio.model;

import java.util.List;

/**
 * Recommended albums.
 */
public class AudioAlbumRecommendResult {

    /**
     * Albums in the same card type as the catalogue.
     */
    public List<AudioAlbumInfoBean> list;
}
