/*
 * Holds a list of on-site service items. Each item serves both as a banner entry and as a list
 * entry of one single item type. Every ServiceBean mixes catalog data from the server, such as
 * prices in cents with matching yuan display strings, with client-side state: the selected count,
 * the coupon list, the chosen coupon and computed totals. The getters for the nullable VIP price
 * and the buy limits fill in defaults and write them back to the fields, so later field reads see
 * the defaults too.
 */
package com.ixrotec.common.bean;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OnsiteServiceResult {
    /**
     * The only item type getItemType returns, so every ServiceBean uses the same list view type.
     */
    public static final int SERVICE_TYPE_VIEW1=0;

    public List<ServiceBean> list;


    public static class ServiceBean implements Serializable, BaseBannerInfo, MultiItemEntity {

        public int id;
        public String imgUrl;//服务图片
        public int price;//原价，0则不显示
        public String priceYuan;//原价显示
        public String name;//服务名
        public int type;
        public String shortDesc;//简介
        public String serviceDesc;//服务详细
        public String mobileServiceDesc;//服务详细
        public int isOpen;//1可以购买，0未开放购买
        public int needIdCard;//购买时是否需要身份证
        public String shopMobile;//联系客服电话
        public String units;//单位、公里、小时、次 不图片不显示单位。*显示不需要
        public int payType;//0: '无',1: '到店付款',2: '在线付款' 如果是到店就没有在线优惠券
        public Integer buyType;//1:单品购买 2;捆绑购买 3:不限制
        public Integer buyMinCount;//多品购买, 最小数量
        public Integer buyMaxCount;//多品购买, 最大数量
        public Integer isNew;//是否是新服务0否1是

        public Long vipPrice;//是否是vip价格,空或-1默认
        public String vipPriceYuan;//会员价显示
        /**
         * Starts at 1, the same value getBuyMinCount gives when no minimum was sent.
         */
        public int selectCount=1;//选中的数量

        @Override
        public int getItemType() {
            return SERVICE_TYPE_VIEW1;
        }

        @Override
        public Object getXBannerUrl() {
            return imgUrl;
        }

        @Override
        public String getXBannerTitle() {
            return name;
        }
        //总额字段： 限时优惠券使用上，有折扣的实际金额
        //discountAmount 优惠折扣，单位分，默认0
        public int totalAmount,discountAmount;
        public ArrayList<MyCouponListBean> couponList;
        public MyCouponListBean choseCoupon;
        public String totalPriceYuan;//原价+保养数量*单价总金额显示显示
        public int totalPrice;//总价

        /**
         * A null becomes -1, the value the field comment names as the default for no VIP price,
         * and it is stored back.
         */
        public Long getVipPrice() {
            if(vipPrice==null){
                vipPrice=new Long(-1);
            }
            return vipPrice;
        }


        /**
         * A null becomes 1 and is stored back in the field.
         */
        public Integer getBuyType() {
            if (buyType == null) {
                buyType = new Integer(1);
            }
            return buyType;
        }

        /**
         * When neither bound was sent, the minimum and the maximum are both 1, so the allowed
         * count is exactly one.
         */
        public Integer getBuyMinCount() {
            if (buyMinCount == null) {
                buyMinCount = new Integer(1);
            }
            return buyMinCount;
        }

        public Integer getBuyMaxCount() {
            if (buyMaxCount == null) {
                buyMaxCount = new Integer(1);
            }
            return buyMaxCount;
        }

        /**
         * A null or empty units value gives "" and resets the field to "". Otherwise a slash is
         * put in front, e.g. units "km" gives "/km".
         */
        public String getUnitsToShow() {
            if(StringUtils.isEmpty(units)){
                this.units="";
                return "";
            }
            return String.format("%s%s","/",units);
        }

        /**
         * Same empty check as getUnitsToShow but without the slash. As a side effect it turns a
         * null field into "".
         */
        public String getUnits() {
            if(StringUtils.isEmpty(units)){
                this.units="";
                return "";
            }
            return units;
        }

        public void setUnits(String units) {
            this.units = units;
        }
    }
}
