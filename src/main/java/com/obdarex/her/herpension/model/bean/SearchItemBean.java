package com.obdarex.her.herpension.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obdarex.her.audio.model.AudioAlbumInfoBean;

/**
 * A row of the search result list: type 1 is a header with a title, type 2 an album.
 */
public class SearchItemBean implements MultiItemEntity {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_ALBUM = 2;

    private final int itemType;
    public String title;
    public AudioAlbumInfoBean data;

    public SearchItemBean(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    public SearchItemBean(int itemType, AudioAlbumInfoBean data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
