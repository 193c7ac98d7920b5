/*
 * Holds a list of order records, each carrying service, receiver, visit, payment, coupon and
 * status data. Only the nested record is Serializable, not the outer list holder.
 */
package com.obdarex.her.herpension.model.result;

import java.io.Serializable;
import java.util.List;

public class OnsiteOrderListResult {

    public List<OrderListBean> orderList;

    public static class OrderListBean implements Serializable {


        public String orderNo;
        public int id;
        public String sn;
        public int serviceId;
        public String serviceName;
        public String serviceImgUrl;
        public String serviceCategoryName;
        public String receiveName;
        public String receiveMobile;
        public String receiveAddress;
        public int orderType;
        public int score;
        public int orderStatus;

        /**
         * totalMoney is a long and totalMoneyYuan a string; no conversion between them happens
         * here, so each holds only what was assigned to it.
         */
        public long totalMoney;
        public String totalMoneyYuan;

        public String visitName;
        public String visitMobile;

        /**
         * visitTime is a long, like createTime and timeOut, and reads as 0 when unset.
         */
        public long visitTime;

        public int payType;
        public long createTime;
        public int userId;
        public int shopsId;
        public int couponId;
        public int discountFee;
        public long timeOut;
        public String orderDesc;

        /**
         * isSelect defaults to false and is the only boolean in the record.
         */
        public boolean isSelect;


    }

}
