package com.obdarex.her.herpension.model.result;

import java.io.Serializable;
import java.util.List;

/**
 * VIP plans on sale (vipInfoList); the VIP centre shows the first one with its picture list.
 */
public class VipInfoListResult implements Serializable {

    public List<ListBean> list;

    /**
     * One plan. price is a yuan string such as "99.00"; durationType 1 day, 2 month, 3 year,
     * 4 quarter, 5 half year.
     */
    public static class ListBean implements Serializable {
        public int id;
        public String name;
        public String price;
        public Integer durationType;
        public Integer jumpType;
        public List<VipInfoConfigDTO> imgArrayListV2;

        /**
         * A missing duration type reads as 1 (day).
         */
        public int getDurationType() {
            return durationType == null ? 1 : durationType;
        }
    }
}
