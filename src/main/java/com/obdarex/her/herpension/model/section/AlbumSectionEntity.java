/*
 * Wraps a FeedBean as either a section header or a typed row for a sectioned multi-type list
 * adapter, and getItemType reports 1, 2 or TEMPLATE_TYPE_NONE.
 */
package com.obdarex.her.herpension.model.section;

import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.obdarex.her.herpension.model.FeedBean;

import java.io.Serializable;

public class AlbumSectionEntity extends SectionMultiEntity<FeedBean> implements Serializable {
    public static final int TEMPLATE_TYPE_1 = 1;
    public static final int TEMPLATE_TYPE_2 = 2;
    public static final int TEMPLATE_TYPE_NONE = -1;

    public int itemType;

    public AlbumSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }


    public AlbumSectionEntity(FeedBean feedBean, int type) {
        super(feedBean);
        itemType = type;
    }

    @Override
    public int getItemType() {
        // Headers keep itemType at 0 and so report -1, as does any unknown type. For example, 3
        // gives -1, unlike the sibling entities that fall back to 2.
        if (itemType == TEMPLATE_TYPE_1 || itemType == TEMPLATE_TYPE_2) {
            return itemType;
        }
        return TEMPLATE_TYPE_NONE;
    }
}
