/*
 * Event that carries either a single AudioAlbumContentInfoBean or a list plus a position into it,
 * depending on the constructor used; the fields the chosen constructor does not set stay null or
 * 0, so a receiver must check which form it got.
 */
package com.obdarex.her.audio.event;

import com.obdarex.her.audio.model.AudioAlbumContentInfoBean;

import java.util.List;

public class AudioFmEvent {
    private List<AudioAlbumContentInfoBean> albumInfoBeans;
    private int beanPosition;
    private AudioAlbumContentInfoBean albumInfoBean;

    /**
     * Single-item form: albumInfoBeans stays null and beanPosition stays 0.
     */
    public AudioFmEvent(AudioAlbumContentInfoBean albumInfoBean) {
        this.albumInfoBean = albumInfoBean;
    }

    /**
     * List form: albumInfoBean stays null, and beanPosition is stored without a range check
     * against the list.
     */
    public AudioFmEvent(List<AudioAlbumContentInfoBean> albumInfoBeans,int beanPosition) {
        this.albumInfoBeans = albumInfoBeans;
        this.beanPosition = beanPosition;
    }

    public List<AudioAlbumContentInfoBean> getAlbumInfoBeans() {
        return albumInfoBeans;
    }

    public void setAlbumInfoBeans(List<AudioAlbumContentInfoBean> albumInfoBeans) {
        this.albumInfoBeans = albumInfoBeans;
    }

    public int getBeanPosition() {
        return beanPosition;
    }

    public void setBeanPosition(int beanPosition) {
        this.beanPosition = beanPosition;
    }

    public AudioAlbumContentInfoBean getAlbumInfoBean() {
        return albumInfoBean;
    }

    public void setAlbumInfoBean(AudioAlbumContentInfoBean albumInfoBean) {
        this.albumInfoBean = albumInfoBean;
    }
}
