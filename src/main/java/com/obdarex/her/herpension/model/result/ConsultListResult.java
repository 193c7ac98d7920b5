/*
 * Consultation list response with a boxed consultSwitch that may be null and a list of ListBean
 * entries whose boxed numbers may also be null.
 */
package com.obdarex.her.herpension.model.result;

import java.util.List;

public class ConsultListResult {


    /**
     * 连接关闭后自动监听获取状态 0 不监听 1监听
     */
    public Integer consultSwitch;
    /**
     * createTime : 13213213
     * id : 0
     * name : string
     * psychicUserId : 0
     * userId : 0
     * uuid : string
     */

    public List<ListBean> list;

    public static class ListBean {
        public Long createTime;
        public Integer id;
        public String nick;
        public String avatar;
        /** 0 初始化 1 呼叫中  2已聊天*/
        public int state;
        public Integer psychicUserId;
        public Integer status;
        public Long updateTime;
        public Integer userId;
        public String uuid;

        /**
         * A missing createTime is replaced with 0 and kept, so callers that use this getter always
         * receive a non-null value, while direct field reads may still see null.
         */
        public Long getCreateTime() {
            if (createTime == null) {
                createTime = new Long(0);
            }
            return createTime;
        }
    }
}
