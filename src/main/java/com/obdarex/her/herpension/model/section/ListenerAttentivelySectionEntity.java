/*
 * Wraps a ConsultListResult.ListBean as either a section header or a row for a sectioned
 * multi-type list adapter, and getItemType accepts only row type 1.
 */
package com.obdarex.her.herpension.model.section;

import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.obdarex.her.herpension.model.result.ConsultListResult;

import java.io.Serializable;

public class ListenerAttentivelySectionEntity extends SectionMultiEntity<ConsultListResult.ListBean> implements Serializable {
    public static final int TEMPLATE_TYPE_1 = 1;
    public static final int TEMPLATE_TYPE_NONE = -1;

    public int itemType;

    public ListenerAttentivelySectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }


    public ListenerAttentivelySectionEntity(ConsultListResult.ListBean listBean, int type) {
        super(listBean);
        itemType = type;
    }

    @Override
    public int getItemType() {
        // Every value other than 1 maps to -1, so headers (itemType 0) and, for example, type 2
        // both report TEMPLATE_TYPE_NONE.
        if (itemType == TEMPLATE_TYPE_1) {
            return itemType;
        }
        return TEMPLATE_TYPE_NONE;
    }
}
