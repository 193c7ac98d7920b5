/*
 * Row for an onsite service list in a multi-item adapter; getItemType returns viewType, defined as
 * viewType_0 or viewType_1, and each row holds a banner list plus two single service items that
 * may be null.
 */
package com.obdarex.her.herpension.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrotec.common.bean.OnsiteServiceResult;

import java.io.Serializable;
import java.util.List;

public class OnsiteServiceViewBean implements Serializable , MultiItemEntity {

    public static final int viewType_0 = 0;
    public static final int viewType_1 = 1;

    public List<OnsiteServiceResult.ServiceBean> bannerBeans;

    public OnsiteServiceResult.ServiceBean item0;
    public OnsiteServiceResult.ServiceBean item1;

    public int viewType;

    @Override
    public int getItemType() {
        return viewType;
    }
}
