/*
 * Holds a list of cover entries, each with image, type, order, status, default flag and card id.
 */
package com.obdarex.her.herpension.model.result;

import java.io.Serializable;
import java.util.List;

public class VipCardCoversResult implements Serializable {

    public List<ListBean> list;

    public static class ListBean implements Serializable {

        public int id;
        public String imgUrl;
        public int type;    // 1=系统 封面 2=用户自定义
        public int sort;
        public int status;
        public int isDefault;
        public int vipCardId;

        /**
         * select defaults to false and sits apart from the other cover fields.
         */
        public boolean select;

    }

}
