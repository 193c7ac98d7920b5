/*
 * List of circle members for a multi-type adapter. Each CircleTopInfoBean returns its viewType as
 * its item type, so the adapter picks a layout per entry. Each entry carries isEdit, isCheck and
 * status beside the profile fields. The boxed roleId is defaulted when it is read.
 */
package com.obdarex.her.herpension.model.result;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class CircleTopResult {
    public List<CircleTopInfoBean> list;

    public static class CircleTopInfoBean implements Serializable , MultiItemEntity {
        /**
         * 头像
         */
        public String avatar;
        /**
         * 昵称
         */
        public String nick;
        /**
         * 备注
         */
        public String remark;

        public boolean cameraUser;

        /**
         * 1 是v10 0 是非v10
         */
        public int isV10;
        /**
         * True only when the raw isV10 int is exactly 1, so any other value, including the default
         * 0, gives false.
         */
        public boolean isV10(){
            return isV10 == 1 ;
        }

        public long id;

        public int viewType;

        public int noAnswer;

        /** 关系 1亲属, 2长者, 3家人*/
        public Integer roleId;

        /**
         * A missing roleId is replaced with 1 and stored, so from then on the field itself also
         * reads 1.
         */
        public Integer getRoleId() {
            if (roleId == null) {
                roleId = new Integer(1);
            }
            return roleId;
        }

        /**
         * 当前设备的在线状态
         */
        public long onlineStatus;

        /**
         * @link(0,初始化  1 已选中)
         */
        public int status;

        public boolean isEdit;

        public boolean isCheck;

        public  long friendId;

        /**
         * 电话
         */
        public String mobile;

        public Long appid;

        public long uid;

        public CircleTopInfoBean(){

        }

        /**
         * Builds an entry with only viewType set, while every other field keeps its default.
         */
        public CircleTopInfoBean(int viewType){
            this.viewType = viewType;
        }


        @Override
        public int getItemType() {
            return viewType;
        }
    }

}
