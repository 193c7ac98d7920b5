package com.obdarex.her.audio.model;

import java.util.List;

/**
 * The category tabs of the audio search screen.
 */
public class AudioAlbumTabResult {

    /**
     * One tab per first-level category, each with its id and name.
     */
    public List<AudioAlbumTabnfoBean> list;
}
