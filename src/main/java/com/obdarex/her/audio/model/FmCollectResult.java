package com.obdarex.her.audio.model;

import java.util.List;

/**
 * The user's favourite radio stations.
 */
public class FmCollectResult {

    /**
     * Favourite stations, in the same bean type as other station lists.
     */
    public List<AudioAlbumContentInfoBean> list;
}
