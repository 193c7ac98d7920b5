/*
 * Wraps a DynamicMsgChildBean as a section header or a row whose reported type is always 1.
 */
package com.obdarex.her.herpension.model.section;

import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.obdarex.her.herpension.model.bean.DynamicMsgChildBean;

import java.io.Serializable;

public class FeedMsgSectionEntity extends SectionMultiEntity<DynamicMsgChildBean> implements Serializable {
    public int itemType = 1;
    public FeedMsgSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }


    public FeedMsgSectionEntity(DynamicMsgChildBean dynamicMsgChildBean) {
        super(dynamicMsgChildBean);
    }

    /**
     * Headers and rows alike report 1, and the itemType field is never consulted here.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
