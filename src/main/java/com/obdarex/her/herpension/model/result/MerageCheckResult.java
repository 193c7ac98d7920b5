/*
 * Check result that wraps one record in msg, holding ids, sender and receiver uids, numeric status
 * and type, timestamps and the related user.
 */
package com.obdarex.her.herpension.model.result;

import com.ixrotec.common.bean.UserInfo;

public class MerageCheckResult {

    public MerageCheckBean msg;

    public static class MerageCheckBean {
        /**
         * id : 6
         * status : 0
         * type : 1
         * updateTime : 0
         */

        public long createTime;
        /**
         * The id is a String here even though the sample shows a number, while the uids are ints.
         */
        public String id;
        public int receiveUid;
        public int sendUid;
        public int status;
        public int type;
        public long updateTime;
        public UserInfo user;
    }
}
