/*
 * Declares the main screen's presenter requests and the view callbacks that receive their
 * outcomes. The requests cover info cards, coupon counts, user profile updates, memorandum
 * entries, an H5 activity check, contact lookups and CDK exchange. Every View method has an empty
 * default body, so an implementing screen overrides only the results it uses and ignores the rest.
 */
package com.obdarex.her.herpension.presenter;

import com.obdarex.her.herpension.model.bean.UserInfoCardBean;
import com.obdarex.her.herpension.model.result.CheckH5ActivityResult;
import com.obdarex.her.herpension.model.result.MyCouponCountResult;
import com.ixrotec.common.bean.ContactResult;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

import java.util.List;

public interface MainContract {

    interface Presenter extends IPresent<View> {
        void getInfoCard(String cardId);

        void getMyCouponCount();

        /**
         * Edits a card by numeric id, whereas getInfoCard takes the id as a String.
         */
        void editInfoCard(int cardId, String coupId, String customFields);

        void updateUserMsg(String openId,
                           String nickname,
                           Integer gender,
                           String birth,
                           String city,
                           String introduction);

        void memorandumInfoListy();

        void delMemorandum(String id, int type);

        void addMemorandumInfo(String id);

        void checkH5Activity();

        void getContactMager(int Type);

        void exchangeCdk(String cdk);
    }

    interface View extends IView {
        default void getInfoCardResult(boolean success, UserInfoCardBean bean) {
        }

        default void editInfoCardResult(boolean success) {
        }

        default void updateUserMsgResult(boolean success) {
        }

        /**
         * Memorandum results arrive as a raw JSON string with a status flag and a message, so
         * parsing is left to the view.
         */
        default void memorandumInfoListyResult(String json, boolean type, String msg) {
        }

        /**
         * Reports which memorandum id a delete applied to, together with the outcome flag and
         * message.
         */
        default void delMemorandumResult(int id, boolean type, String msg) {
        }

        default void addMemorandumInfoResult(boolean type, String msg) {
        }

        default void checkH5ActivityResult(boolean type, CheckH5ActivityResult result) {

        }

        default void contactsListPending1Result(boolean type, ContactResult result) {

        }

        default void getMyCouponCountResult(boolean success, MyCouponCountResult result) {

        }

        default void getSearchListResult(boolean success, List<String> result) {

        }

        /**
         * Same shape as the exchangeCdkResult that GiftCardPresenter calls: a success flag plus a
         * message to display.
         */
        default void exchangeCdkResult(boolean success, String msg) {

        }
    }
}
