/*
 * Holds a list of address records plus a parameter type that carries a subset of the same fields.
 * The outer class is not Serializable, though both nested types are.
 */
package com.obdarex.her.herpension.model.result;

import java.io.Serializable;
import java.util.List;

public class OnsiteAddressResult {

    public List<AdressBean> memberAddressList;

    public static class AdressBean implements Serializable {

        public int id;
        public Integer userId;
        public String address;
        public String mobile;
        public String name;
        public String addressLab;
        public int sex;
        public String provName;
        public String cityName;
        public String areaName;
        public int isDefault;
        public long createTime;
        public long updateTime;
        public boolean isDel;

        /**
         * isSelect sits apart from the other address fields and defaults to false; nothing here
         * sets it.
         */
        public boolean isSelect;
    }

    public static class AdressParm implements Serializable {

        /**
         * id is a boxed Integer here, unlike the int id in AdressBean, so it can be null.
         */
        public Integer id;
        public String name;
        public String mobile;
        public String address;
        public String addressLab;
        public int isDefault;
    }
}
