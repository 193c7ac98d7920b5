/*
 * Wraps an AudioAlbumInfoBean as either a section header or a typed row for a sectioned multi-type
 * list adapter, and getItemType limits the reported row type to 1 or 2.
 */
package com.obdarex.her.herpension.model.section;

import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.obdarex.her.audio.model.AudioAlbumInfoBean;

import java.io.Serializable;

public class Album1SectionEntity extends SectionMultiEntity<AudioAlbumInfoBean> implements Serializable {
    public static final int TEMPLATE_TYPE_1 = 1;
    public static final int TEMPLATE_TYPE_2 = 2;


    public int itemType;

    public Album1SectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }


    public Album1SectionEntity(AudioAlbumInfoBean audioAlbumInfoBean, int type) {
        super(audioAlbumInfoBean);
        itemType = type;
    }

    @Override
    public int getItemType() {
        // Any other value falls back to 2, including the 0 left by the header constructor. For
        // example, type 5 reports 2.
        if (itemType == TEMPLATE_TYPE_1 || itemType == TEMPLATE_TYPE_2) {
            return itemType;
        }
        return TEMPLATE_TYPE_2;
    }
}
