/*
 * Wraps a FeedCommentBean as either a section header or a typed comment row for a sectioned
 * multi-type list adapter, and getItemType limits the row type to 1 or 2.
 */
package com.obdarex.her.herpension.model.section;

import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.obdarex.her.herpension.model.bean.FeedCommentBean;

import java.io.Serializable;

public class FeedCommontSectionEntity extends SectionMultiEntity<FeedCommentBean> implements Serializable {
    public static final int TEMPLATE_TYPE_1 = 1;
    public static final int TEMPLATE_TYPE_2 = 2;


    public int itemType;

    public FeedCommontSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }


    public FeedCommontSectionEntity(FeedCommentBean feedBean, int type) {
        super(feedBean);
        itemType = type;
    }

    @Override
    public int getItemType() {
        // Any other value, including 0 for headers, falls back to 2. For example, type 7 gives 2.
        if (itemType == TEMPLATE_TYPE_1 || itemType == TEMPLATE_TYPE_2) {
            return itemType;
        }
        return TEMPLATE_TYPE_2;
    }
}
