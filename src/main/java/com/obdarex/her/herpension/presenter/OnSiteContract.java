/*
 * Declares the contract between the on-site service screens and their presenter. It covers
 * categories, addresses, orders and payment, ratings and complaints, consultation, VIP gifting and
 * purchase, sharing and records. Each request on the Presenter side has a View callback that is a
 * default no-op, so a screen implements only the results it shows. The position of the success
 * flag varies between callbacks, so each signature has to be checked before it is overridden.
 */
package com.obdarex.her.herpension.presenter;

import android.content.Context;

import com.obdarex.her.herpension.model.bean.HhFamliyUserBean;
import com.obdarex.her.herpension.model.bean.HomeServiceMainBean;
import com.obdarex.her.herpension.model.bean.MedicRecordsInfo;
import com.obdarex.her.herpension.model.bean.ShareMsgBean;
import com.obdarex.her.herpension.model.bean.ShareMsgHhBean;
import com.obdarex.her.herpension.model.result.ConsultListResult;
import com.obdarex.her.herpension.model.result.GiveVipDetailResult;
import com.obdarex.her.herpension.model.result.HeHuanSignResult;
import com.obdarex.her.herpension.model.result.MedicRecordsResult;
import com.obdarex.her.herpension.model.result.MembersRuleResult;
import com.obdarex.her.herpension.model.result.OnsiteAddressResult;
import com.obdarex.her.herpension.model.result.OnsiteCategoryResult;
import com.obdarex.her.herpension.model.result.OnsiteOrderDetailResult;
import com.obdarex.her.herpension.model.result.OnsiteOrderListResult;
import com.obdarex.her.herpension.model.result.OnsiteOrderTotalPriceResult;
import com.obdarex.her.herpension.model.result.ServiceInfoResult;
import com.obdarex.her.herpension.model.result.VipInfoListResult;
import com.obdarex.her.herpension.model.result.VipPurchaseListResult;
import com.obdarex.her.herpension.pay.PayInfoEntity;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.bean.AvailableUserIdResult;
import com.ixrotec.common.bean.BuyVipBody;
import com.ixrotec.common.bean.CheckLimitResult;
import com.ixrotec.common.bean.OnsiteServiceResult;
import com.ixrotec.common.bean.PayCreateBody;
import com.ixrotec.common.bean.SaveOrderComplaintParm;
import com.ixrotec.common.bean.SaveOrderParm;
import com.ixrotec.common.bean.SaveOrderResult;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

import java.util.List;

/**
 * onsite
 */
public interface OnSiteContract {
    interface View extends IView {
        /**
         * Same signature as OnFeedContract.View.categoryListResult: list first, isSuccess second.
         */
        default void categoryListResult(List<OnsiteCategoryResult.CategoryBean> categoryResultList, boolean isSuccess) {
        }

        /**
         * Like categoryDetailListResult below, this takes the whole OnsiteServiceResult with
         * isSuccess last.
         */
        default void serviceListByTypeIdResult(OnsiteServiceResult onsiteServiceResult, boolean isSuccess) {
        }

        /**
         * Shares its parameter type with serviceListByTypeIdResult, so the two differ only by
         * name.
         */
        default void categoryDetailListResult(OnsiteServiceResult onsiteServiceResult, boolean isSuccess) {
        }

        /**
         * Receives the whole OnsiteAddressResult, whereas the save, delete and edit callbacks
         * receive a single AdressBean.
         */
        default void addressListResult(OnsiteAddressResult onsiteAddressResult, boolean isSuccess) {
        }

        /**
         * 保存地址
         */
        default void saveAddressResult(OnsiteAddressResult.AdressBean onsiteAddressResult, boolean isSuccess) {
        }

        /**
         * 删除地址
         */
        default void delAddressResult(OnsiteAddressResult.AdressBean onsiteAddressResult, boolean isSuccess) {
        }

        /**
         * 编辑地址
         */
        default void editAddressResult(OnsiteAddressResult.AdressBean onsiteAddressResult, boolean isSuccess) {
        }

        /**
         * 订单总价格
         */
        default void getOrderTotalPriceResult(boolean isSuccess, OnsiteOrderTotalPriceResult result) {
        }


        /**
         * 保存http订单
         */
        default void saveOrderResult(boolean isSuccess, SaveOrderResult result) {
        }


        /**
         * 下单
         */
        default void payCreateResult(boolean isSuccess, PayInfoEntity payInfoEntity, PayCreateBody payCreateParm, String prompt) {
        }


        /**
         * 订单列表
         */
        default void orderListResult(OnsiteOrderListResult result, boolean isSuccess) {
        }


        /**
         * 订单详情
         */
        default void orderDetailResult(boolean isSuccess, OnsiteOrderDetailResult orderDetailResult) {
        }


        /**
         * 取消订单
         */
        default void cancelOrderResult(boolean isSuccess, OnsiteOrderListResult.OrderListBean orderOnsiteBean, String message) {
        }


        /**
         * 评价
         */
        default void updateScoreResult(OnsiteOrderListResult.OrderListBean onsiteOrderBean, boolean isSuccess) {
        }


        /**
         * 服务详情
         */
        default void getServiceInfoResult(boolean isSuccess, ServiceInfoResult serviceInfoResult) {
        }


        /**
         * 申诉
         */
        default void saveComplaintResult(SaveOrderComplaintParm parm, boolean isSuccess) {
        }

        /**
         * 立即咨询产品列表
         */
        default void consultListResult(boolean isSuccess, ConsultListResult consultListResult, String message) {
        }


        /**
         * 首页数据
         */
        default void homeDataCallBack(boolean isSuccess, List<HomeServiceMainBean> homeServiceMainBeans) {
        }

        /****************有孩子**************/
        /**
         * 更新接单状态(0正常，1休息)
         */
        default void updatePsychicStatusResult(boolean isSuccess) {
        }

        /**
         * 删除合欢绑定
         */
        default void deleteHhFamliyUserResult(boolean isSuccess) {
        }

        /**
         * 从历史记录中，选择用户
         */
        default void getAvailableUserIdResult(boolean isSuccess, AvailableUserIdResult result, String type) {
        }

        /**
         * 查询限购接口
         */
        default void checkLimitResult(boolean isSuccess, CheckLimitResult result) {
        }

        /*******vip赠送***************/

        //查看有没有赠送
        default void giveVipResult(boolean isSuccess, ShareMsgBean result, boolean isGive) {
        }

        //取消赠送
        default void cancelGiveVipResult(boolean isSuccess) {
        }

        /************领取赠送*****************/
        //查看赠送详情
        default void giveVipDetailResult(boolean isSuccess, GiveVipDetailResult giveVipDetailResult, boolean Accept) {
        }

        //接受赠送
        default void acceptVipResult(boolean isSuccess) {
        }


        /********************赠送vip回调*************************/
        //查询赠送规则
        default void giftMembersRuleResult(boolean isSuccess, MembersRuleResult membersRulee, String message) {
        }

        /**
         * 合欢签名登录
         */
        default void heHuanSignResult(String message, boolean isSuccess, HeHuanSignResult result, String from) {
        }

        /***** 合欢分享*/
        //获取分享信息
        default void getWeChatShareUrlResult(boolean isSuccess, ShareMsgBean result, boolean is25) {
        }

        /**
         * 合欢儿童静态信息
         */
        default void heHuanFamliyUser(boolean isSuccess, HhFamliyUserBean payResultResult) {
        }

        /**
         * 购买会员
         */
        default void vipInfoListResult(boolean isSuccess, VipInfoListResult.ListBean vipInfoResultList) {
        }


        /**
         * 确认购买会员
         */
        default void createVipOrderResult(boolean isSuccess, PayInfoEntity payInfoEntity, BuyVipBody buyVipBody, String prompt) {
        }

        /**
         * success comes first here and the payload is a plain list of MedicRecordsInfo, unlike
         * onMedicRecordsListResult, which takes the wrapper MedicRecordsResult.
         */
        default void getRecordListResult(boolean success, List<MedicRecordsInfo>medicRecordsInfos){}

        /**
         * Receives a list of VipPurchaseListResult.ListBean items; its name matches getChargeList.
         */
        default void getChargeListResult(boolean success, List<VipPurchaseListResult.ListBean>listBeans ){

        }

        /**
         * Carries a ShareMsgHhBean, while getWeChatShareUrlResult carries a ShareMsgBean.
         */
        default void getShareHeHuanDataResult(boolean success, ShareMsgHhBean shareMsgHhBean){

        }

        /**
         * Takes the whole MedicRecordsResult rather than a list.
         */
        default void onMedicRecordsListResult(boolean success, MedicRecordsResult result){

        }

    }

    /**
     * Bound to the View above through IPresent<View>, so each presenter works with exactly this
     * callback set.
     */
    interface Presenter extends IPresent<View> {
        /**
         * 分享：分享链接
         */
        void getWeChatShareUrl(String serverId, boolean consult);

        /**
         * 分享：分享入口状态
         */
        void getShareHeHuanData(int id);

        /**
         * Takes no arguments; the matching callback is categoryListResult.
         */
        void categoryList();

        /**
         * Identifies the category by a long, whereas getServiceInfo takes a String id.
         */
        void categoryDetailList(long categoryId);

        /**
         * Takes a long id, like categoryDetailList.
         */
        void serviceListByTypeId(long serviceId);

        /**
         * No arguments; its name matches addressListResult, which receives the full
         * OnsiteAddressResult.
         */
        void addressList();

        /**
         * Save, delete and edit each take the full AdressBean, and their callbacks hand an
         * AdressBean back.
         */
        void saveAddress(OnsiteAddressResult.AdressBean addressBean);

        void delAddress(OnsiteAddressResult.AdressBean addressBean);

        void editAddress(OnsiteAddressResult.AdressBean addressBean);

        /**
         * All three parameters are int, so swapping id, num and userCouponId still compiles; keep
         * the order exactly as declared.
         */
        void getOrderTotalPrice(int id, int num, int userCouponId);

        /**
         * Its name matches saveOrderResult, which returns a SaveOrderResult.
         */
        void saveOrder(SaveOrderParm saveOrderParm);

        /**
         * Its name matches payCreateResult, which hands back a PayInfoEntity together with the
         * PayCreateBody and a prompt string.
         */
        void payCreate(PayCreateBody payCreateBody);

        void orderList();

        /**
         * Identifies the order by an int id.
         */
        void orderDetail(int id);

        /**
         * This overload takes a raw order id and reports through the CommonCallBack<Integer> it is
         * given.
         */
        void cancelOrder(int orderId, CommonCallBack<Integer> commonCallBack);

        /**
         * This overload takes the whole order bean; cancelOrderResult has a matching bean
         * parameter plus a message.
         */
        void cancelOrder(OnsiteOrderListResult.OrderListBean orderListBean);

        /**
         * score is a plain int, and the bean is passed along with it; updateScoreResult takes the
         * same bean type back.
         */
        void updateScore(OnsiteOrderListResult.OrderListBean onsiteOrderBean, int score);

        /**
         * saveComplaintResult takes the same SaveOrderComplaintParm type back beside its success
         * flag.
         */
        void saveComplaint(SaveOrderComplaintParm parm);

        /**
         * The id is a boxed Integer, so null is accepted at compile time.
         */
        void serviceListByCouponId(Integer couponId);

        /**
         * Takes the service id as a String, unlike the long ids used by the category and type
         * lookups.
         */
        void getServiceInfo(String serviceId);

        void logoutHeHuan();

        /**
         * 立即咨询产品列表
         */
        void consultList();


        /**
         * 首页数据
         */
        void getHomeData();


        /*************有孩子*****************/
        /**
         * 更新接单状态(0正常，1休息)
         */
        void updatePsychicStatus(int status);

        /**
         * 删除合欢绑定
         */
        void deleteHhFamliyUser(int id);


        /**
         * Takes no arguments, yet the matching callback carries an extra String type alongside the
         * result.
         */
        void getAvailableUserId();

        /**
         * placeType is an int with no range declared here.
         */
        void checkLimit(int placeType);

        /**
         * Its name matches heHuanFamliyUser, which receives an HhFamliyUserBean.
         */
        void getHhFamliyUser();

        /***********vip赠送*******************/
        void giftMembersRule();

        //查看有没有赠送
        void giveVip(String mobile);

        //取消赠送
        void cancelGiveVip(Integer type);

        /************领取赠送*****************/
        //查看赠送
        void giveVipDetail();

        //接受赠送
        void acceptVip(Integer type, String deviceId);


        /****有孩子****/
        //确认购买会员
        void createVipOrder(BuyVipBody buyVipBody);

        /**
         * 初始化和登录合欢
         */
        void initAndLoginHeHuanSign(String name);

        //获取问诊记录
        void getRecordList(Context context);

        /**
         * Takes a Context; its name matches getChargeListResult.
         */
        void getChargeList(Context context);


        /**
         * Takes a Context like the two methods above; the matching vipInfoListResult callback
         * receives a single ListBean rather than a list.
         */
        void vipInfoList(Context context);



    }
}
