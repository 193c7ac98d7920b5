/*
 * Pairs a rule, reusing VipCardListResult.RuleBean, with share details: text, image, share link,
 * code id, card id and card name.
 */
package com.obdarex.her.herpension.model.result;

import java.io.Serializable;

public class VipCardShareBeforeResult implements Serializable {
    public VipCardListResult.RuleBean rule;
    public DetailBean detail;

    public static class DetailBean implements Serializable{
        public String content;
        public String imgUrl;
        public String shareUrl;
        public int cdkId;
        public int vipCardId;
        public String vipCardName;
    }
}
