/*
 * Holds three lists of VipCardListChildBean entries and one rule with a title and content.
 */
package com.obdarex.her.herpension.model.result;

import com.obdarex.her.herpension.model.bean.VipCardListChildBean;

import java.io.Serializable;
import java.util.List;

public class VipCardListResult implements Serializable {

    public List<VipCardListChildBean> list;
    public List<VipCardListChildBean> physicalList;
    public List<VipCardListChildBean> electronicList;
    public RuleBean rule;

    /**
     * RuleBean is reused by VipCardShareBeforeResult for its rule field.
     */
    public static class RuleBean implements Serializable{
        public String title;
        public String content;
    }

}
