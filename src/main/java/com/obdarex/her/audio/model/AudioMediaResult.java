package com.obdarex.her.audio.model;

import java.util.List;

/**
 * The listen list (h5/V10/listenList): playable items.
 */
public class AudioMediaResult {

    /**
     * Items in the same bean type as album content.
     */
    public List<AudioAlbumContentInfoBean> list;
}
