/*
 * Declares the gift-card, order, sharing, address and CDK-exchange requests a presenter offers,
 * and the callbacks its view may receive. Every callback starts with a success flag except
 * addressListResult, which takes the result first and the flag second, so callers must keep that
 * order.
 */
package com.obdarex.her.herpension.presenter;

import com.obdarex.her.herpension.model.bean.HomeServiceMainBean;
import com.obdarex.her.herpension.model.bean.ShareMsgHhBean;
import com.obdarex.her.herpension.model.param.CreateVipCardOrderBody;
import com.obdarex.her.herpension.model.param.GiftCardGiveUpdateBody;
import com.obdarex.her.herpension.model.result.CreateVipOrderResult;
import com.obdarex.her.herpension.model.result.OnsiteAddressResult;
import com.obdarex.her.herpension.model.result.VipCardCoversResult;
import com.obdarex.her.herpension.model.result.VipCardListResult;
import com.obdarex.her.herpension.model.result.VipCardOrderDetailResult;
import com.obdarex.her.herpension.model.result.VipCardOrderListResult;
import com.obdarex.her.herpension.model.result.VipCardOrderPriceResult;
import com.obdarex.her.herpension.model.result.VipCardShareBeforeResult;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

import java.util.List;

public interface GiftCardContract {

    /**
     * Every request returns void and takes only identifiers or request bodies. Results come back
     * later through View rather than as return values.
     */
    interface Presenter extends IPresent<View> {

        /*-----------------------------------赠送卡----------------------------------------*/
        void getNewVipCardList();

        void getVipCardList();

        void vipCardImgList(int picLabel);

        void vipCardOrderPrice(Integer vipCardId, Integer discountType);

        void createVipCardOrder(CreateVipCardOrderBody body);

        void updateCdkGiveStatus(int id);

        void getVipCardOrderList();


        void getVipCardOrderDetail(Integer id);

        //我的赠送卡编辑
        void vipCardGiveEdit(GiftCardGiveUpdateBody body);

        void vipCardShareBefore(int id);

        void getHomeData();

        void getShareData(String cardId);

        /*------------------------------------------------------------------------------------*/

        void addressList();

        void exchangeCdk(String cdk);
    }

    /**
     * Every callback is an empty default method, so a view implements just the ones for the
     * requests it sends.
     */
    interface View extends IView {
        default void getNewVipCardListCallBack(boolean isSuccess, VipCardListResult data) {
        }

        default void getVipCardListCallBack(boolean isSuccess, VipCardListResult result) {
        }

        default void vipCardOrderPriceCallBack(boolean isSuccess, VipCardOrderPriceResult result) {
        }

        default void createVipCardOrderCallBack(boolean isSuccess, CreateVipOrderResult result) {
        }

        default void getVipCardOrderListCallBack(boolean isSuccess, VipCardOrderListResult result) {
        }

        default void vipCardImgListResult(boolean isSuccess, VipCardCoversResult result) {
        }

        default void getVipCardOrderDetailCallBack(boolean isSuccess, VipCardOrderDetailResult result) {
        }

        /**
         * Editing a given card reports with the same VipCardShareBeforeResult type that
         * vipCardShareBefore uses.
         */
        default void vipCardGiveEditResult(boolean isSuccess, VipCardShareBeforeResult result) {
        }

        default void vipCardShareBeforeResult(boolean isSuccess, VipCardShareBeforeResult result) {
        }

        /**
         * Home data arrives as a plain list of HomeServiceMainBean rather than a wrapped result
         * type.
         */
        default void homeDataCallBack(boolean isSuccess, List<HomeServiceMainBean> result) {
        }

        /**
         * Besides the share payload, this callback carries a tradeNo string.
         */
        default void getShareDataResult(boolean isSuccess, String tradeNo, ShareMsgHhBean result) {
        }

        default void addressListResult(OnsiteAddressResult result, boolean isSuccess) {
        }

        /**
         * The CDK exchange reports only a tradeNo string, not a result object.
         */
        default void exchangeCdkResult(boolean isSuccess, String tradeNo) {
        }
    }
}
