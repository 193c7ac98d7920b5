/*
 * Wraps a VipInfoConfigDTO as either a section header or a typed row for a sectioned multi-type
 * list adapter, and getItemType limits the row type to 1 or 2.
 */
package com.obdarex.her.herpension.model.section;

import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.obdarex.her.herpension.model.result.VipInfoConfigDTO;

import java.io.Serializable;

public class VipImageSectionEntity extends SectionMultiEntity<VipInfoConfigDTO> implements Serializable {
    public static final int TEMPLATE_TYPE_1 = 1;
    public static final int TEMPLATE_TYPE_2 = 2;

    public int itemType;

    public VipImageSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }


    public VipImageSectionEntity(VipInfoConfigDTO config, int type) {
        super(config);
        itemType = type;
    }

    @Override
    public int getItemType() {
        // Values outside 1 and 2, including 0 for headers, fall back to 2.
        if (itemType == TEMPLATE_TYPE_1 || itemType == TEMPLATE_TYPE_2) {
            return itemType;
        }
        return TEMPLATE_TYPE_2;
    }
}
