/*
 * Serializable wrapper around a list of dynamic message entries, which may be null.
 */
package com.obdarex.her.herpension.model.result;

import com.obdarex.her.herpension.model.bean.DynamicMsgChildBean;

import java.io.Serializable;
import java.util.List;

public class DynamicMsgResult implements Serializable {
    public List<DynamicMsgChildBean> list;
}
