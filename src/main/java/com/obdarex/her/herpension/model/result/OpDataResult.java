/*
 * Wraps a list of OpDataChildBean entries and can be Java-serialized.
 */
package com.obdarex.her.herpension.model.result;

import com.ixrotec.common.bean.OpDataChildBean;

import java.io.Serializable;
import java.util.List;

public class OpDataResult implements Serializable {
    public List<OpDataChildBean> list;
}
