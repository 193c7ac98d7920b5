package com.obdarex.her.audio.model;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

import java.io.Serializable;

/**
 * Row of an album grid: a section title header or an album shown with template 1 (large card),
 * 2 (single card) or 3 (sleep card).
 */
public class MusicSectionEntity extends SectionMultiEntity<AudioAlbumInfoBean> implements Serializable {
    public static final int TEMPLATE_TYPE_1 = 1;
    public static final int TEMPLATE_TYPE_2 = 2;
    public static final int TEMPLATE_TYPE_3 = 3;

    /**
     * Stays 0 for header entries, which set no type.
     */
    public int itemType;

    /**
     * Header row: itemType stays 0, so getItemType reports 2 for it.
     */
    public MusicSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Album row; type should be 1, 2 or 3, anything else shows as the single card.
     */
    public MusicSectionEntity(AudioAlbumInfoBean bean, int type) {
        super(bean);
        itemType = type;
    }

    @Override
    public int getItemType() {
        // Types 1 to 3 pass through; any other value falls back to the single card, so no item
        // reports a type without a layout.
        if (itemType == TEMPLATE_TYPE_1 || itemType == TEMPLATE_TYPE_2 || itemType == TEMPLATE_TYPE_3) {
            return itemType;
        }
        return TEMPLATE_TYPE_2;
    }
}
