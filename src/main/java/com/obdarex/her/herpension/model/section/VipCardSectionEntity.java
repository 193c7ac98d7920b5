/*
 * Wraps a VipCardListChildBean as either a section header or a typed row for a sectioned
 * multi-type list adapter, and getItemType reports 1, 2 or TEMPLATE_TYPE_NONE.
 */
package com.obdarex.her.herpension.model.section;

import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.obdarex.her.herpension.model.bean.VipCardListChildBean;

import java.io.Serializable;

public class VipCardSectionEntity extends SectionMultiEntity<VipCardListChildBean> implements Serializable {
    public static final int TEMPLATE_TYPE_1 = 1;
    public static final int TEMPLATE_TYPE_2 = 2;
    public static final int TEMPLATE_TYPE_NONE = -1;

    public int itemType;

    public VipCardSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }


    public VipCardSectionEntity(VipCardListChildBean feedBean, int type) {
        super(feedBean);
        itemType = type;
    }

    @Override
    public int getItemType() {
        // Headers keep itemType 0 and report -1, as does any unlisted type. For example, 4 gives
        // -1.
        if (itemType == TEMPLATE_TYPE_1 || itemType == TEMPLATE_TYPE_2) {
            return itemType;
        }
        return TEMPLATE_TYPE_NONE;
    }
}
