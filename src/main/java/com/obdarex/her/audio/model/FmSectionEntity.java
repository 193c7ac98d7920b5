package com.obdarex.her.audio.model;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

import java.io.Serializable;

/**
 * Row of the FM station list: a city header or a station (type 1).
 */
public class FmSectionEntity extends SectionMultiEntity<AudioAlbumContentInfoBean> implements Serializable {
    /**
     * The only station layout: getItemType returns it for every row, whatever itemType holds.
     */
    public static final int TEMPLATE_TYPE_1 = 1;

    /**
     * Stays 0 for header entries, which set no type.
     */
    public int itemType;

    public FmSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * type is kept in itemType but does not change the layout reported.
     */
    public FmSectionEntity(AudioAlbumContentInfoBean bean, int type) {
        super(bean);
        itemType = type;
    }

    @Override
    public int getItemType() {
        // Station rows have a single layout (type 1); any other value is shown with it too.
        return TEMPLATE_TYPE_1;
    }
}
