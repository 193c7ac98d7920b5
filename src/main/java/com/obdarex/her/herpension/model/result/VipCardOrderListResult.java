/*
 * Wraps a list of VipCardOrderListChildBean entries and can be Java-serialized.
 */
package com.obdarex.her.herpension.model.result;

import com.obdarex.her.herpension.model.bean.VipCardOrderListChildBean;

import java.io.Serializable;
import java.util.List;

public class VipCardOrderListResult implements Serializable {
    public List<VipCardOrderListChildBean> list;
}
