/*
 * Declares the contract for the contacts, devices, VIP card, sharing, publishing and member-card
 * screens. The Presenter starts requests, and the View receives their outcomes through callbacks
 * with empty default bodies, so a view overrides only what it needs. Most callbacks take the
 * success flag first, then a payload or an error message. Some also carry request values back,
 * such as type and action in onApprovalContactsResult or item and status in
 * autoAnswerContactsResult, matching the parameters of approvalContacts and autoAnswerContacts.
 * This lets a view update the right entry without keeping its own record of the request.
 */
package com.obdarex.her.herpension.presenter;

import android.app.Activity;

import com.obdarex.her.herpension.model.bean.DeviceInfoBean;
import com.obdarex.her.herpension.model.bean.ShareMsgHhBean;
import com.obdarex.her.herpension.model.bean.UserInfoCardBean;
import com.obdarex.her.herpension.model.result.HeHuanIntiveBeanResult;
import com.obdarex.her.herpension.model.result.MerageCheckResult;
import com.obdarex.her.herpension.model.result.MsgOpDataResult;
import com.obdarex.her.herpension.model.result.OpDataResult;
import com.obdarex.her.herpension.model.result.UserInfoForShareResult;
import com.obdarex.her.herpension.model.result.VipCardExchangeDetailResult;
import com.ixrotec.common.bean.ContactResult;
import com.ixrotec.common.bean.LoginInfo;
import com.ixrotec.common.bean.PublishContentParam;
import com.ixrotec.common.bean.UserInfo;
import com.ixrotec.common.bean.UserResult;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

import java.util.List;

public interface ContactsContract {

    public interface Presenter extends IPresent<View> {

        /**
         * contactsList and contactsListPending both take a page index. Their results arrive
         * through onContactsListResult and contactsListPendingResult respectively.
         */
        void contactsList(int pageIndex);

        void contactsListPending(int pageIndex);

        //添加联系人[手机号 OR 邀请码]
        void addContacts(String inviteCode);

        //添加
        void addContactsNoApproval(String inviteCode);

        //添加联系人
        void addContactsV2(String touserid, String fromName, String fromPhone, String verifyMsg);

        //添加联系人，手机号方式
        void addContactsByMobile(String inviteCode);

        //删除联系人
        void delContacts(long contactsId);

        //联系人添加审核
        void approvalContacts(long recordId, int action, int type);

        /**
         * The type sent here is also a parameter of updateRemarkResult, next to the remark, so the
         * view can match the result to its request.
         */
        void updateRemark(long contactsId, String remark, int type);

        void getUserByUserCode(String inviteCode);

        void exchangeCdk(String code);

        void getTestSn();

        void vipCardExchangeDetail(String ordercode);

        void acceptVip(Integer id, String ordercode);

        /**
         * deviceList, switchDevice, merageDevice, bindDeviceList and merageCheck form the device
         * group. Their outcomes come back through deviceListResult, switchDeviceResult,
         * merageDeviceResult, bindDeviceListResult and merageCheckResult, and each of those has an
         * errorMsg parameter.
         */
        void deviceList();

        void switchDevice(String deviceCode, String vpCode);

        void merageDevice(String vpCode);

        void bindDeviceList(String vpCode);

        /**
         * This request takes an Activity, while the other requests take plain values or beans.
         */
        void merageCheck(Activity activity);

        /**
         * The item and status passed here reappear as the first two parameters of
         * autoAnswerContactsResult.
         */
        void autoAnswerContacts(ContactResult.ContactInfoBean item, int status);

        void contactsQueryUser(int dataType, String query);

        void getOpData();

        void opDataUp(int op_data_type);

        /**
         * This is overloaded with getShareAppData(boolean issync) below. The view side has
         * matching two- and three-argument getShareAppDataResult callbacks, and only the
         * three-argument one carries issync.
         */
        void getShareAppData();

        void getMsgOpData(int msg_type);

        void publishContent(PublishContentParam param);

        void userInfoForShare(String userId);


        void reportUserChannel(String code, boolean needAutoShareApp);

        // 获取成员名片信息
        void getInfoCard(String touserid);

        // 修改成员名片信息
        void editInfoCard(int touserid, String fromphone, String attributes);

        //河环获取我的邀请码
        void getShareAppData(boolean issync);

        //河环邀请
        void heHuanIntive(String code);

        //河环在userid下添加新用户数据
        void addHeHuanUser(int userid);

        //全部
        void contactsListPending1();


    }

    public interface View extends IView {
        default void onContactsListResult(boolean result, ContactResult contactResult) {

        }

        default void onAddContactsResult(boolean result, String errorMsg) {

        }

        default void onDelContactsResult(boolean result, long id) {

        }

        /**
         * Parameter order differs from most callbacks here: type and action come before the
         * success flag.
         */
        default void onApprovalContactsResult(int type, int action, boolean result, String errorMsg) {

        }

        default void getUserByUserCodeResult(boolean result, UserResult userResult, String errorMsg) {

        }

        default void exchangeCdkResult(boolean result, String errorMsg) {

        }

        default void deviceListResult(boolean result, List<UserInfo> data, String errorMsg) {

        }

        default void switchDeviceResult(boolean result, LoginInfo data, String errorMsg) {

        }

        default void merageCheckResult(boolean result, MerageCheckResult data, String errorMsg) {

        }

        default void merageDeviceResult(boolean result, String errorMsg) {

        }

        default void bindDeviceListResult(boolean result, List<DeviceInfoBean> data, String errorMsg) {

        }

        /**
         * The success flag comes last in this callback, after remark and type.
         */
        default void updateRemarkResult(String remark, int type, boolean result) {

        }

        default void autoAnswerContactsResult(ContactResult.ContactInfoBean item, int status, boolean result) {
        }

        default void getVipCardExchangeDetailResult(boolean result, VipCardExchangeDetailResult data) {
        }

        default void acceptVipResult(boolean result) {
        }

        default void getTestSnResult(boolean result, String data) {
        }

        default void contactsQueryUserResult(boolean result, List<UserInfo> data, String errorMsg) {

        }

        default void getOpDataResult(boolean result, OpDataResult data) {
        }

        default void getMsgOpDataResult(boolean result, MsgOpDataResult data) {
        }

        default void getShareAppDataResult(boolean result, ShareMsgHhBean data) {
        }

        default void publishContentResult(boolean result, String msg) {

        }

        default void userInfoForShareResult(boolean result, UserInfoForShareResult msg) {
        }
        default void updateUserMsgResult(boolean result ) {
        }

        default void reportUserChannelResult(boolean result) {
        }

        // 获取成员名片信息
        default void getInfoCardResult(boolean result, UserInfoCardBean data, String msg) {

        }

        // 修改成员名片信息
        default void editInfoCardResult(boolean result) {

        }

        //河环获取我的邀请码
        default void getShareAppDataResult(boolean result, ShareMsgHhBean shareMsgHhBean,boolean issync) {
        }

        default void addHeHuanIntiveResult(boolean result) {
        }

        /**
         * Along with the flag, this carries a userid, the result bean and a message string.
         */
        default void heHuanIntiveResult(boolean result, int userid, HeHuanIntiveBeanResult heHuanIntiveBean, String msg) {

        }
        default void contactsListPendingResult(boolean result, ContactResult contactResult) {

        }
        //全部
        default void contactsListPending1Result(boolean result,ContactResult contactResultPending, ContactResult contactResult) {

        }

        //添加联系人，手机号方式
        default void addContactsByMobileResult(boolean result, String errorMsg) {

        }


        //直接添加联系人，不用审核
        default void addContactsNoApprovalResult(boolean result) {

        }

        /**
         * Besides the flag and errorMsg, this returns one extra string.
         */
        default void addContactsV2Result(boolean result, String str, String errorMsg) {

        }
    }
}
