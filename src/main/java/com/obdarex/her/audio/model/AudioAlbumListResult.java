package com.obdarex.her.audio.model;

import java.util.List;

/**
 * A channel page: its sections of albums.
 */
public class AudioAlbumListResult {

    /**
     * One entry per section; each carries its own title, template and albums.
     */
    public List<AudioAlbumListBean> list;
}
