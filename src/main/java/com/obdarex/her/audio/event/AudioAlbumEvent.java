/*
 * Event wrapping one AudioAlbumInfoBean, which is passed through the constructor and can be read
 * or replaced through the getter and setter; a null bean is stored as given.
 */
package com.obdarex.her.audio.event;

import com.obdarex.her.audio.model.AudioAlbumInfoBean;

public class AudioAlbumEvent {
    private AudioAlbumInfoBean albumInfoBean;
    public AudioAlbumEvent (AudioAlbumInfoBean albumInfoBean) {
        this.albumInfoBean = albumInfoBean;
    }

    public AudioAlbumInfoBean getAlbumInfoBean () {
        return albumInfoBean;
    }

    public void setAlbumInfoBean (AudioAlbumInfoBean albumInfoBean) {
        this.albumInfoBean = albumInfoBean;
    }
}
