/*
 * Wraps a ContactResult.ContactInfoBean as either a section header or a typed contact row for a
 * sectioned multi-type list adapter, and getItemType limits the row type to 1 or 2.
 */
package com.obdarex.her.herpension.model.section;

import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.ixrotec.common.bean.ContactResult;

import java.io.Serializable;

public class ContactsSectionEntity extends SectionMultiEntity<ContactResult.ContactInfoBean> implements Serializable {
    public static final int TEMPLATE_TYPE_1 = 1;
    public static final int TEMPLATE_TYPE_2 = 2;

    public int itemType;

    public ContactsSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }


    public ContactsSectionEntity(ContactResult.ContactInfoBean contactInfoBean, int type) {
        super(contactInfoBean);
        itemType = type;
    }

    @Override
    public int getItemType() {
        // Any other value, including the 0 that header entities keep, is reported as 2. For
        // example, type -1 gives 2.
        if (itemType == TEMPLATE_TYPE_1 || itemType == TEMPLATE_TYPE_2) {
            return itemType;
        }
        return TEMPLATE_TYPE_2;
    }
}
