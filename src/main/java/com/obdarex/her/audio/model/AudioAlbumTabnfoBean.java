package com.obdarex.her.audio.model;

/**
 * One category tab of the audio search screen.
 */
public class AudioAlbumTabnfoBean {

    /** 一级分类 id */
    public int id;
    /**
     * The tab's label; id picks the category searched.
     */
    public String typeName;
}
