/*
 * Contact list result holding a pending count and one ContactInfoBean per contact. Each bean
 * carries friend status, VIP and online info, plus UI flags for checking and editing.
 */
package com.ixrotec.common.bean;

import java.util.List;

public class ContactResult {
    public int pendingCount;

    public List<ContactInfoBean> list;

    public static class ContactInfoBean {

        public long id;
        public long uid;
        public int isV10;
        public int vipState;
        public long vipExpireTime;
        public String mobile;
        public Long appid;
        public long friendId;
        public String nick;
        public String remark;
        public int status;//好友状态0、申请好友中；1、已同意； 2、已拒绝
        public String avatar;
        public long onlineStatus;//0离线 1在线
        public boolean isCheck;//选中操作
        public boolean isEdit;//编辑操作
        public boolean cameraUser;//是否能开视频
        public Integer roleId;//角色id

        public int noAnswer;//未接视频

        /**
         * Only the value 1 counts as true, so 0 or any other number gives false.
         */
        public boolean isV10() {
            return isV10 == 1;
        }


        /**
         * A null role id becomes 1 and is stored back, so the field reads 1 from then on.
         */
        public Integer getRoleId() {
            if (roleId == null) {
                roleId = new Integer(1);
            }
            return roleId;
        }
    }

}
