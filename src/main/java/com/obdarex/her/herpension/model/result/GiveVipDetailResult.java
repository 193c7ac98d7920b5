/*
 * Gift detail response that combines a give count, the detail of one gift, share data and a rule.
 * Its boxed numbers are given defaults when their getters are called.
 */
package com.obdarex.her.herpension.model.result;

import com.obdarex.her.herpension.model.bean.ShareMsgBean;

public class GiveVipDetailResult {
    public Integer giveNumber;

    public  DetailBean  detail;

    public ShareMsgBean shareDetail;

    public RuleBean rule;



    /**
     * Stores and returns 0 when the count is missing.
     */
    public Integer getGiveNumber() {
        if (giveNumber == null) {
            giveNumber = new Integer(0);
        }
        return giveNumber;
    }

    public void setGiveNumber(Integer giveNumber) {
        this.giveNumber = giveNumber;
    }

    public static class DetailBean {
        public Integer id;
        public Integer status;
        public Integer userId;
        public String targetUserMobile;
        public Integer targetUserId;

        /**
         * A missing status becomes -1 and is stored. This value matches neither STATUS_ING_0 nor
         * STATUS_SUCCESS_1, so callers can tell an unknown state from both.
         */
        public Integer getStatus() {
            if (status == null) {
                status = new Integer(-1);
            }
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }

    /**
     * title : 赠送参数标题
     * content : 具体上方文本
     */

    public static class ShareDetailBean {
        public String title;
        public String content;
        public String url;
    }

    public static class RuleBean {
        public String title;
        public String content;
    }

    /** 0 体验中 1 赠送成功*/
    public static final int STATUS_ING_0 = 0;
    /**
     * Pairs with STATUS_ING_0 for comparisons against DetailBean.getStatus().
     */
    public static final int STATUS_SUCCESS_1 = 1;
}
