/*
 * Declares the Retrofit service contract the app uses to reach its backend, where each abstract
 * method maps to one HTTP endpoint through its annotations and Retrofit builds the implementation
 * at runtime. Every method returns an RxJava 1 Observable of a BaseResult envelope, so nothing is
 * sent until a caller subscribes, and the envelope's type argument names the payload, with Void
 * where only the outcome matters. Arguments become query strings, url-encoded form fields,
 * serialized bodies, headers or multipart parts, depending on the annotation on each parameter.
 * Most paths begin with a slash and so replace the base URL's path, while the few without one
 * resolve relative to it. Overloads such as login, sendsms and addContacts reuse a path but differ
 * in encoding, so the overload a caller picks decides how the data travels.
 */
package com.obdarex.her.herpension.http;

import com.obdarex.her.audio.model.AudioAlbumContentInfoBean;
import com.obdarex.her.audio.model.AudioAlbumContentResult;
import com.obdarex.her.herpension.model.bean.DeviceInfoBean;
import com.obdarex.her.herpension.model.bean.FeedOperateBean;
import com.obdarex.her.herpension.model.bean.HhFamliyUserBean;
import com.obdarex.her.herpension.model.bean.HomeServiceMainBean;
import com.obdarex.her.herpension.model.bean.ShareMsgBean;
import com.obdarex.her.herpension.model.bean.ShareMsgHhBean;
import com.obdarex.her.herpension.model.bean.UserInfoCardBean;
import com.obdarex.her.herpension.model.bean.UserTagRoleBean;
import com.obdarex.her.herpension.model.bean.WeatherDataSourceBean;
import com.obdarex.her.herpension.model.bean.YunTingRecommendResult;
import com.obdarex.her.herpension.model.bean.YunTingSearchResult;
import com.obdarex.her.herpension.model.param.CreateVipCardOrderBody;
import com.obdarex.her.herpension.model.param.DemandAlbumBody;
import com.obdarex.her.herpension.model.param.FeedImgBody;
import com.obdarex.her.herpension.model.param.GiftCardGiveUpdateBody;
import com.obdarex.her.herpension.model.param.HandlePhotoBody;
import com.obdarex.her.herpension.model.param.LoginBody;
import com.obdarex.her.herpension.model.param.SendFeedOperateBody;
import com.obdarex.her.herpension.model.param.SmsCodeBody;
import com.obdarex.her.herpension.model.result.ActConfigResult;
import com.obdarex.her.herpension.model.result.CheckH5ActivityResult;
import com.obdarex.her.herpension.model.result.ConsultListResult;
import com.obdarex.her.herpension.model.result.CreateVipOrderResult;
import com.obdarex.her.herpension.model.result.DynamicMsgResult;
import com.obdarex.her.herpension.model.result.FeedDetailResult;
import com.obdarex.her.herpension.model.result.FeedImgBannerResult;
import com.obdarex.her.herpension.model.result.FeedMediaResult;
import com.obdarex.her.herpension.model.result.FeedTextResult;
import com.obdarex.her.herpension.model.result.GiveVipDetailResult;
import com.obdarex.her.herpension.model.result.GiveVipResult;
import com.obdarex.her.herpension.model.result.HeHuanIntiveBeanResult;
import com.obdarex.her.herpension.model.result.HeHuanSignResult;
import com.obdarex.her.herpension.model.result.MedicRecordsResult;
import com.obdarex.her.herpension.model.result.MembersRuleResult;
import com.obdarex.her.herpension.model.result.MerageCheckResult;
import com.obdarex.her.herpension.model.result.MsgOpDataResult;
import com.obdarex.her.herpension.model.result.MyCouponCountResult;
import com.obdarex.her.herpension.model.result.MyCouponHistoryListResult;
import com.obdarex.her.herpension.model.result.MyCouponListResult;
import com.obdarex.her.herpension.model.result.OnsiteAddressResult;
import com.obdarex.her.herpension.model.result.OnsiteCategoryResult;
import com.obdarex.her.herpension.model.result.OnsiteOrderDetailResult;
import com.obdarex.her.herpension.model.result.OnsiteOrderListResult;
import com.obdarex.her.herpension.model.result.OnsiteOrderTotalPriceResult;
import com.obdarex.her.herpension.model.result.OpDataResult;
import com.obdarex.her.herpension.model.result.ServiceInfoResult;
import com.obdarex.her.herpension.model.result.SmsCodeResult;
import com.obdarex.her.herpension.model.result.SportListResult;
import com.obdarex.her.herpension.model.result.StepRankResult;
import com.obdarex.her.herpension.model.result.UserInfoForShareResult;
import com.obdarex.her.herpension.model.result.VipCardCoversResult;
import com.obdarex.her.herpension.model.result.VipCardExchangeDetailResult;
import com.obdarex.her.herpension.model.result.VipCardListResult;
import com.obdarex.her.herpension.model.result.VipCardOrderDetailResult;
import com.obdarex.her.herpension.model.result.VipCardOrderListResult;
import com.obdarex.her.herpension.model.result.VipCardOrderPriceResult;
import com.obdarex.her.herpension.model.result.VipCardShareBeforeResult;
import com.obdarex.her.herpension.model.result.VipInfoListResult;
import com.obdarex.her.herpension.model.result.VipPurchaseListResult;
import com.obdarex.her.herpension.pay.PayInfoEntity;
import com.ixrotec.common.bean.AvailableUserIdResult;
import com.ixrotec.common.bean.BuyVipBody;
import com.ixrotec.common.bean.CheckLimitResult;
import com.ixrotec.common.bean.ContactResult;
import com.ixrotec.common.bean.FeedBackBody;
import com.ixrotec.common.bean.LoginInfo;
import com.ixrotec.common.bean.OnsiteServiceResult;
import com.ixrotec.common.bean.PublishContentParam;
import com.ixrotec.common.bean.ReportSportInfoParm;
import com.ixrotec.common.bean.SaveOrderComplaintParm;
import com.ixrotec.common.bean.SaveOrderParm;
import com.ixrotec.common.bean.SaveOrderResult;
import com.ixrotec.common.bean.TestGetSnBody;
import com.ixrotec.common.bean.TestSnResult;
import com.ixrotec.common.bean.UserResult;
import com.ixrotec.common.http.BaseResult;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiSet {

    /**
     * 获取access_token
     */
    @GET("/oauth/oauth2/access_token")
    @Headers({
            "Accept-Encoding: identity",
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Observable<BaseResult<String>> getAccessToken(@Query("client_id") String clientId,
                                                  @Query("grant_type") String grantType,
                                                  @Query("client_secret") String clientSecret);


    /**
     * 镜云登陆
     */
    @FormUrlEncoded
    @POST("/user/M10/jyCameraLogin/login")
    Observable<BaseResult<LoginInfo>> login(@Field("mobile") String mobile, @Field("smscode") String verifyCode);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("/user/M10/sendsms")
    Observable<BaseResult<SmsCodeResult>> sendsms(@Field("mobile") String mobile, @Field("deviceId") String deviceId,
                                                  @Field("appId") String appId, @Field("smsLength") int smsLength);

    /**
     * 一键登陆
     */
    @FormUrlEncoded
    @POST("/user/M10/oneClickLogin")
    Observable<BaseResult<LoginInfo>> loginQuick(@Field("accessToken") String accessToken);

    /**
     * 获取验证码
     */
    @POST("/user/M10/sendsms")
    Observable<BaseResult<SmsCodeResult>> sendsms(@Body SmsCodeBody body);

    /**
     * 获取、修改 用户名与头像
     */
    @FormUrlEncoded
    @POST("/user/update")
    Observable<BaseResult<Void>> updateUserMsg(@Field("name") String name, @Field("avatar") String avatar,
                                               @Field("gender") Integer sex, @Field("birthday") String birthday,
                                               @Field("bloodType") String bloodType,
                                               @Field("anniversaryDay") String anniversaryDay);

    /**
     * 更新或者设置用户目标步数
     */
    @FormUrlEncoded
    @POST("/user/update")
    Observable<BaseResult<Void>> updateUserTargetStep(@Field("targetStep") long targetStep);

    /**
     * 通过zid，获取用户信息
     */
    @GET("/user/userInfo/getUserByUserCode")
    Observable<BaseResult<UserResult>> getUserByUserCode(@Query("userCode") String code);

    /**
     * 自动登录
     *
     * @param sn
     * @return
     */
    @Headers({
            "Accept-Encoding: identity",
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/user/M10/V2/autoLogin")
    Observable<BaseResult<String>> autoLogin(@Header("sn") String sn, @Header("appid") int appid);

    /**
     * 获取城市天气
     *
     * @return
     */
    @GET("/h5/weather/getCityWeather")
    Observable<BaseResult<WeatherDataSourceBean>> getCityWeather(@Query("city") String city);

    /**
     * 同步设备列表
     *
     * @return
     */
    @GET("/user/M10/V2/deviceList")
    Observable<BaseResult<UserResult>> deviceList();

    /**
     * 切换镜云设备
     *
     * @param masterUid
     * @param slaveUid
     */
    @FormUrlEncoded
    @POST("/user/M10/V2/switch")
    Observable<BaseResult<LoginInfo>> switchDevice(@Field("uid") String masterUid, @Field("deviceId") String slaveUid);

    @FormUrlEncoded
    @POST("/user/updateUserReal")
    Observable<BaseResult<Void>> setUserReal(@Field("realName") String realName, @Field("idCard") String idCard);

    /**
     * 镜云登陆
     */
    @POST("/user/M10/jyCameraLogin/login")
    Observable<BaseResult<LoginInfo>> login(@Body LoginBody body);

    /**
     * The mobile number travels as a query parameter and is percent-encoded by Retrofit, so a plus
     * sign or space is escaped rather than sent literally. If the argument is null the parameter
     * is dropped and the request goes to the bare path with no query. The payload is deserialized
     * straight into a List of DeviceInfoBean, unlike deviceList, which wraps its data in
     * UserResult, so callers must handle the list form, including an empty or null list in the
     * envelope.
     */
    @GET("/h5/V10/bindDeviceList")
    Observable<BaseResult<List<DeviceInfoBean>>> bindDeviceList(@Query("mobile") String mobile);

    /**
     * 添加好友--扫码-通过
     *
     * @param friendId
     */
    @GET("h5/userContacts/addContactsNoApproval")
    Observable<BaseResult<Void>> addContactsNoApproval(@Query("friendId") String friendId);

    /**
     * 通过手机号添加好友
     *
     * @param mobile
     */
    @GET("/h5/userContacts/addContactsByMobile")
    Observable<BaseResult<Void>> addContactsByMobile(@Query("mobile") String mobile);

    /**
     * 通过手机号查询用户
     */
    @GET("/h5/userContacts/contactsQueryUser")
    Observable<BaseResult<UserResult>> contactsQueryUser(@Query("type") int type, @Query("mobile") String mobile);

    /**
     * 咨询列表
     */
    @GET("/h5/psychic/consultList")
    Observable<BaseResult<ConsultListResult>> consultList();

    /**
     * 角色列表
     */
    @GET("/h5/userContacts/role/roleList")
    Observable<BaseResult<UserTagRoleBean>> roleList();

    /**
     * 获取动态列表
     */
    @POST("/h5/feed/feedList")
    Observable<BaseResult<FeedTextResult>> feedList(@Body FeedImgBody body);

    /**
     * 获取图文动态列表
     */
    @POST("h5/feed/textFeedList")
    Observable<BaseResult<FeedTextResult>> textFeedList(@Body FeedImgBody body);

    /**
     * 获取图片动态列表
     */
    @POST("h5/feed/imgFeedList")
    Observable<BaseResult<FeedMediaResult>> imgFeedList(@Body FeedImgBody body);

    /**
     * 广播父母列表
     */
    @GET("/h5/V10/contactsList")
    Observable<BaseResult<ContactResult>> contactsList(@Query("type") int type);

    /**
     * 获取当前用户微信分享信息
     */
    @GET("/h5/V10/getWeChatParentShareUrl")
    Observable<BaseResult<ShareMsgBean>> getWeChatShareUrl(@Query("deviceUid") String deviceUid);

    /**
     * 角色绑定
     *
     * @param id
     * @param type
     */
    @GET("/h5/V10/approvalContacts")
    Observable<BaseResult<Void>> approvalContacts(@Query("id") long id, @Query("type") int type);

    /**
     * 获取好友的消息
     */
    @GET("/h5/feed/messageList")
    Observable<BaseResult<DynamicMsgResult>> feedMsgList();

    /**
     * 点赞或取消
     */
    @GET("/h5/feed/praise")
    Observable<BaseResult<Integer>> feedPraise(@Query("feedId") String feedId, @Query("type") String like,
                                               @Query("operateType") String operateType);

    /**
     * 获取分享的位置详情
     */
    @GET("/h5/feed/feedDetail")
    Observable<BaseResult<FeedDetailResult>> feedDetail(@Query("feedId") int feedId);

    /**
     * 确认动态消息
     */
    @GET("/h5/feed/confirmFeed")
    Observable<BaseResult<Void>> confirmFeed(@Query("feedId") int msgId);

    /**
     * Sends all four values in the query string of a GET, in parameter order, for example
     * toId=5&remindTime=1000&remindRate=1&remindContent=hi. The long and int parameters are
     * primitives and are therefore always present, even when they are zero. Only remindContent can
     * be left out, which happens when it is null. Because the content sits in the URL rather than
     * in a body, Retrofit percent-encodes spaces and non-ASCII text, and very long content makes
     * the URL itself grow to match.
     */
    @GET("/h5/feed/setReminder")
    Observable<BaseResult<Void>> setReminder(@Query("toId") long userId, @Query("remindTime") long time,
                                             @Query("remindRate") int repetitionDay, @Query("remindContent") String content);


    /**
     * 添加或接收好友
     */
    @FormUrlEncoded
    @POST("/h5/userContacts/addContacts")
    Observable<BaseResult<Void>> addContacts(@Field("friendId") String userId);

    /**
     * 发起识别联系人,识别联系人，若未添加，自动发送好友请求
     */
    @FormUrlEncoded
    @POST("/h5/V10/addContacts")
    Observable<BaseResult<Void>> addContacts(@Field("type") int type, @Field("mobile") String mobile);


    /**
     * 识别联系人，若未添加，自动发送好友请求
     */
    @GET("/h5/V10/camera/addContacts/v2")
    Observable<BaseResult<String>> addContactsV2(@Query("uId") String uId, @Query("nick") String nick,
                                                 @Query("avatar") String avatar, @Query("mobile") String mobile);

    /**
     * 设置会话提醒时间
     */
    @GET("/h5/V10/setNoAnswer")
    Observable<BaseResult<Void>> setNoAnswer(@Query("friendId") long friendId, @Query("noAnswer") int noAnswer);

    /**
     * 删除好友
     */
    @GET("/h5/userContacts/deleteFriend")
    Observable<BaseResult<Void>> delContacts(@Query("friendId") long friendId);

    /**
     * 增加备注
     */
    @GET("/h5/V10/updateRemark")
    Observable<BaseResult<Boolean>> updateRemark(@Query("friendId") long friendId, @Query("remark") String remark);

    /**
     * 获取微信万步
     */
    @GET("/h5/userContacts/stepRank")
    Observable<BaseResult<StepRankResult>> stepRank(@Query("disPlayType") int disPlayType);

    /**
     * 微信点赞接口
     */
    @GET("/h5/userContacts/stepPraise")
    Observable<BaseResult<Void>> stepPraise(@Query("friendId") long friendId);

    /**
     * 获取信息卡
     */
    @GET("/h5/V10/getInfoCard")
    Observable<BaseResult<UserInfoCardBean>> getInfoCard(@Query("friendId") String friendId);

    /**
     * 编辑信息卡
     */
    @POST("/h5/V10/editInfoCard")
    Observable<BaseResult<Boolean>> editInfoCard(@Body Map<String, Object> head);

    /**
     * 上传音频文件
     *
     * @param body
     * @return
     */
    @Multipart
    @POST("/h5/V10/uploadFile")
    Observable<BaseResult<String>> uploadAudioFile(@Part MultipartBody.Part body);

    /**
     * 发表广播或照片
     */
    @POST("/h5/V10/publishContent")
    Observable<BaseResult<Void>> publishContent(@Body PublishContentParam body);

    /**
     * 删除广播或照片
     */
    @GET("/h5/V10/deleteContent")
    Observable<BaseResult<Object>> deleteContent(@Query("id") int id);

    /**
     * 我的广播/照片列表
     *
     * @param endTime
     * @param count
     * @return
     */
    @GET("/h5/feed/feedTimelineList")
    Observable<BaseResult<FeedTextResult>> feedTimelineList(@Query("endTime") long endTime, @Query("count") int count);

    /**
     * 我的广播/照片列表:图片
     *
     * @param endTime
     * @param count
     * @return
     */
    @POST("/h5/feed/feedTimelineImgList")
    Observable<BaseResult<FeedMediaResult>> feedTimelineImgList(@Query("endTime") long endTime, @Query("count") int count);


    /**
     * 微信给小朋友分享内容
     *
     * @param friendId
     * @return
     */
    @GET("/h5/userContacts/userInfoForShare")
    Observable<BaseResult<UserInfoForShareResult>> userInfoForShare(@Query("friendId") String friendId);

    /**
     * The body object is serialized by the converter configured on the Retrofit instance. Passing
     * null throws an IllegalArgumentException before any network activity, so callers must always
     * build a TestGetSnBody first. Unlike autoLogin, which also lives under the /user/M10 prefix,
     * this method declares no fixed headers, so any Accept or Content-Type it needs has to come
     * from the converter or from client-wide interceptors rather than from this declaration.
     */
    @POST("/user/M10/getTestSn")
    Observable<BaseResult<TestSnResult>> getTestSn(@Body TestGetSnBody body);

    /**
     * 删除上传图片
     *
     * @param id
     * @return
     */
    @GET("/h5/V10/deletePhoto")
    Observable<BaseResult<Void>> deletePhoto(@Query("id") String id);

    /**
     * 获取享健康服务列表
     */
    @GET("h5/shop/serviceTypeList")
    Observable<BaseResult<List<HomeServiceMainBean>>> getHomeServiceData();

    /**
     * 添加备忘录
     *
     * @param body
     * @return
     */
    @POST("/h5/memorandumInfo/addMemorandumInfo")
    Observable<BaseResult<Void>> addMemorandumInfo(@Body String body);

    /**
     * 设置用户充电状态为充电中
     *
     * @param status
     * @return
     */
    @GET("/h5/psychic/updatePsychicStatus")
    Observable<BaseResult<Void>> updatePsychicStatus(@Query("consultSwitch") int status);

    /**
     * 查看人数
     *
     * @return
     */
    @GET("/h5/psychic/getAvailableUserId")
    Observable<BaseResult<AvailableUserIdResult>> getAvailableUserId();

    /**
     * 检测是否可以领取其他商品
     *
     * @param type
     * @return
     */
    @GET("/user/checkLimit")
    Observable<BaseResult<CheckLimitResult>> checkLimit(@Query("type") int type);

    /**
     * 删除备忘录
     */
    @GET("/h5/memorandumInfo/deleteMemorandumInfo")
    Observable<BaseResult<Void>> deleteMemorandumInfo(@Query("id") String id);

    /**
     * 获取备忘录列表
     */
    @GET("/h5/memorandumInfo/memorandumInfoList")
    Observable<BaseResult<String>> memorandumInfoListy();

    /**
     * 编辑收藏地址
     */
    @POST("/h5/shop/saveAddress")
    Observable<BaseResult<OnsiteAddressResult.AdressBean>> editAddress(@Body OnsiteAddressResult.AdressParm name);

    /**
     * 添加收藏地址
     *
     * @param name
     * @return
     */
    @POST("/h5/shop/saveAddress")
    Observable<BaseResult<OnsiteAddressResult.AdressBean>> saveAddress(@Body OnsiteAddressResult.AdressParm name);

    /**
     * 收藏地址列表
     *
     * @return
     */
    @GET("/h5/shop/addressList")
    Observable<BaseResult<OnsiteAddressResult>> addressList();

    /**
     * 删除地址
     *
     * @param id
     * @return
     */
    @GET("/h5/shop/deleteAddress")
    Observable<BaseResult<Void>> delAddress(@Query("id") String id);

    /**
     * 创建订单
     *
     * @param body
     * @return
     */
    @POST("/h5/shop/saveOrder")
    Observable<BaseResult<SaveOrderResult>> saveOrder(@Body SaveOrderParm body);

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("/h5/shop/cancelOrder")
    Observable<BaseResult<Void>> cancelOrder(@Field("orderId") String orderId);

    /**
     * 订单列表
     *
     * @return
     */
    @GET("h5/shop/orderList")
    Observable<BaseResult<OnsiteOrderListResult>> orderList();

    /**
     * 商品详情
     *
     * @param id
     * @return
     */
    @GET("/h5/shop/serviceInfo")
    Observable<BaseResult<ServiceInfoResult>> serviceInfo(@Query("serviceId") int id);

    /**
     * 服务项目
     */
    @GET("/h5/shop/serviceList")
    Observable<BaseResult<OnsiteServiceResult>> serviceList(@Query("categoryId") String categoryId);

    /**
     * Shares the OnsiteServiceResult payload with serviceList and serviceListByCouponId, so one
     * parsing and display path can serve all three lookups, which differ only in path and query
     * keys. The isNew flag is a primitive int and is always sent, so serviceListByTypeId("3", 0)
     * requests /h5/shop/serviceListByTypeId?id=3&isNew=0. A null id is dropped from the query,
     * leaving only isNew in the request.
     */
    @GET("/h5/shop/serviceListByTypeId")
    Observable<BaseResult<OnsiteServiceResult>> serviceListByTypeId(@Query("id") String id, @Query("isNew") int isNew);


    /**
     * Takes the order id as an int, while cancelOrder and updateScore take it as a String, so
     * callers that hold an order id in one form must convert it before calling the other methods.
     * Retrofit writes the int in decimal, so orderDetail(42) requests
     * /h5/shop/orderDetail?orderId=42. The payload type OnsiteOrderDetailResult differs from the
     * list entries returned by orderList, so a detail screen needs this separate call rather than
     * reusing what the list already returned.
     */
    @GET("/h5/shop/orderDetail")
    Observable<BaseResult<OnsiteOrderDetailResult>> orderDetail(@Query("orderId") int id);

    /**
     * 去支付
     *
     * @param orderNo
     * @param payType
     * @return
     */
    @GET("/h5/shop/payCreate")
    Observable<BaseResult<PayInfoEntity>> payCreate(@Query("orderNo") String orderNo, @Query("payType") int payType);

    /**
     * 订单类型列表
     */
    @GET("/h5/shop/categoryList")
    Observable<BaseResult<List<OnsiteCategoryResult.CategoryBean>>> categoryList(@Query("type") String type);

    /**
     * 获取具体的app参数
     */
    @GET("/h5/act/config")
    Observable<BaseResult<ActConfigResult>> actConfig();

    /**
     * 是否有充值优惠页面
     */
    @POST("/h5/activity/check")
    Observable<BaseResult<CheckH5ActivityResult>> checkH5Activity();

    /**
     * 更新订单评分
     */
    @GET("/h5/shop/updateScore")
    Observable<BaseResult<Object>> updateScore(@Query("orderId") String orderId, @Query("score") String score);

    /**
     * 计算订单金额
     */
    @GET("/h5/shop/getOrderTotalPrice")
    Observable<BaseResult<OnsiteOrderTotalPriceResult>> getOrderTotalPrice(@Query("serviceId") int serviceId, @Query("totalCount") int totalCount, @Query("couponId") int couponId);

    /**
     * 微信分享获取PV数据
     *
     * @return
     */
    @GET("h5/myWechat/wechatShare")
    Observable<BaseResult<ShareMsgHhBean>> getShareHeHuanData(@Query("type") int type, @Query("code") String code);

    /**
     * 获取健康
     *
     * @return
     */
    @GET("h5/heHuan/getMembers")
    Observable<BaseResult<HhFamliyUserBean>> getHhFamliyUser();

    /**
     * 删除健康中的家人
     *
     * @param uid
     */
    @POST("h5/heHuan/delMember")
    Observable<BaseResult<Void>> deleteHhFamliyUser(@Query("uid") Integer uid);

    /**
     * 反馈动态内容
     */
    @POST("/h5/advice/createAdvice")
    Observable<BaseResult<Void>> createAdvice(@Body FeedBackBody body);

    /**
     * 近期就诊人的信息
     */
    @GET("/h5/heHuan/memberRecords")
    Observable<BaseResult<MedicRecordsResult>> getMedicRecordsList(@Query("key") String key);

    /**
     * 获得sign签文
     */
    @GET("h5/heHuan/getSign")
    Observable<BaseResult<HeHuanSignResult>> getSign();

    /**
     * 添加保健，家人
     */
    @FormUrlEncoded
    @POST("/h5/heHuan/addMember")
    Observable<BaseResult<Object>> addHeHuanUser(@Field("pId") int pId);

    /**
     * 获取保健微信分享
     */
    @GET("/h5/heHuan/getShareUser")
    Observable<BaseResult<HeHuanIntiveBeanResult>> requestHeHuanIntiveMessage(@Query("uid") String uid);

    /**
     * 运动列表
     */
    @GET("/h5/sport/sportPageList")
    Observable<BaseResult<SportListResult>> sportPageList(@Query("currentPage") int currentPage, @Query("pageCount") int pageCount);

    /**
     * 上报运动信息
     */
    @POST("/h5/sport/reportSportInfo")
    Observable<BaseResult<SaveOrderResult>> reportSportInfo(@Body ReportSportInfoParm body);

    /**
     * 添加会话人员，带备注
     */
    @FormUrlEncoded
    @POST("/h5/V10/addContacts")
    Observable<BaseResult<Void>> addContacts(@Field("type") int type, @Field("mobile") String mobile, @Field("nick") String remark, @Field("avatar") String url);

    /**
     * 领取vip 弹框
     */
    @GET("/user/promotion/verifyPromotion")
    Observable<BaseResult<Void>> reportUserChannel(@Query("channelCode") String cChannelCode, @Query("isNew") int isFirstRegisterMachine);

    /**
     * 删除动态
     */
    @GET("/h5/feed/deletePhoto")
    Observable<BaseResult<Void>> feedDeletePhoto(@Query("feedId") int id, @Query("imgUrl") String url);

    /**
     * 清空动态消息
     */
    @GET("/h5/feed/clearMessageList")
    Observable<BaseResult<Object>> clearFeedMsgList();

    /**
     * 接受分享
     */
    @GET("/user/vip/acceptVip")
    Observable<BaseResult<Void>> acceptVip(@Query("userId") int userId, @Query("targetUserMobile") String targetUserMobile);

    /**
     * 赠送记录
     */
    @GET("/user/vip/giveVipDetail")
    Observable<BaseResult<GiveVipDetailResult>> giveVipDetail();

    /**
     * 取消赠送
     */
    @GET("/user/vip/cancelGiveVip")
    Observable<BaseResult<Void>> cancelGiveVip(@Query("id") Integer id);

    /**
     * 获取微信分享的信息
     */
    @GET("/user/vip/giveVip")
    Observable<BaseResult<GiveVipResult>> giveVip(@Query("userMobile") String mobile);

    /**
     * Uses the same radioId query key as radioListByRadioId but deserializes into
     * AudioAlbumContentInfoBean instead of AudioAlbumContentResult. The two calls are therefore
     * told apart only by their path, and swapping the paths would make the JSON map onto the wrong
     * class. A null radioId drops the parameter entirely, so the request reaches the server with
     * no id and the outcome depends only on how the server treats that case.
     */
    @GET("/h5/music/myRadioDetails")
    Observable<BaseResult<AudioAlbumContentInfoBean>> myRadioDetails(@Query("radioId") String radioId);

    /**
     * 获取电台
     */
    @GET("/h5/music/radioListByRadioId")
    Observable<BaseResult<AudioAlbumContentResult>> radioListByRadioId(@Query("radioId") String albumId);

    /**
     * 投诉
     */
    @POST("/h5/shop/saveComplaint")
    Observable<BaseResult<Void>> saveComplaint(@Body SaveOrderComplaintParm body);

    /**
     * 运营列表
     */
    @GET("/operation/opData/getOperation")
    Observable<BaseResult<MsgOpDataResult>> getMsgOpData(@Query("operationId") int operationId);

    /**
     * 运营数据拉取
     */
    @GET("/operation/opData/sync")
    Observable<BaseResult<OpDataResult>> getOpData(@Query("type") int type, @Query("versionCode") int versionCode);

    /**
     * 运营数据 数据上报
     */
    @GET("/operation/opData/up")
    Observable<BaseResult<Void>> opDataUp(@Query("operationId") int operationId);


    /**
     * 赠送展示落地页
     */
    @GET("/h5/vip/giftMembersRule")
    Observable<BaseResult<MembersRuleResult>> giftMembersRule();


    /**
     * 获取已经开通的vip记录
     */
    @GET("/h5/vip/vipInfoList")
    Observable<BaseResult<VipInfoListResult>> vipInfoList(@Query("channelType") int type);

    /**
     * vip历史记录
     */
    @GET("/coupon/couponInfo/myCouponHistoryList")
    Observable<BaseResult<MyCouponHistoryListResult>> myCouponHistoryList();

    /**
     * vip列表
     */
    @GET("/coupon/couponInfo/myCouponList")
    Observable<BaseResult<MyCouponListResult>> myCouponList();

    /**
     * 获取可使用vip个数
     */
    @GET("/coupon/couponInfo/myCouponCount")
    Observable<BaseResult<MyCouponCountResult>> myCouponCount();

    /**
     * vip提示列表
     */
    @GET("/coupon/couponInfo/couponGoodsList")
    Observable<BaseResult<OnsiteServiceResult>> serviceListByCouponId(@Query("couponId") Integer couponId);

    /**
     * 合并设备校验
     */
    @GET("/user/merageCheck")
    Observable<BaseResult<MerageCheckResult>> merageCheck();

    /**
     * 合并设备
     */
    @POST("/user/merage")
    @FormUrlEncoded
    Observable<BaseResult<LoginInfo>> merageDevice(@Field("receiveId") String sid);

    /**
     * 更新合并标记
     */
    @FormUrlEncoded
    @POST("/user/updateMerageMark")
    Observable<BaseResult<Object>> updateMerageMark(@Field("msgId") String msgId);

    /**
     * 获取充电充值的列表
     */
    @GET("/user/getChargeList")
    Observable<BaseResult<VipPurchaseListResult>> getChargeList();

    /**
     * vip卡设备
     */
    @GET("/h5/vip/vipCardList")
    Observable<BaseResult<VipCardListResult>> vipCardList();

    /**
     * 卡订单列表
     */
    @GET("/h5/vip/vipCardOrderList")
    Observable<BaseResult<VipCardOrderListResult>> vipCardOrderList();

    /**
     * vip卡产品列表
     */
    @GET("/h5/vip/newVipCardList")
    Observable<BaseResult<VipCardListResult>> newVipCardList();

    /**
     * 获取当前卡的链接
     */
    @POST("/h5/vip/vipCardImgList")
    Observable<BaseResult<VipCardCoversResult>> vipCardImgList(@Query("vipCardId") Integer cardId);

    /**
     * 获取要编辑的卡
     */
    @POST("/h5/vip/vipCardGiveEdit")
    Observable<BaseResult<VipCardShareBeforeResult>> vipCardGiveEdit(@Body GiftCardGiveUpdateBody updateBody);

    /**
     * 计算卡的价格
     */
    @GET("/h5/vip/vipCardOrderPrice")
    Observable<BaseResult<VipCardOrderPriceResult>> vipCardOrderPrice(@Query("vipCardId") Integer vipCardId,
                                                                      @Query("buyCount") Integer buyCount);

    /**
     * 卡订单以及编辑
     */
    @GET("/h5/vip/vipCardShareBefore")
    Observable<BaseResult<VipCardShareBeforeResult>> vipCardShareBefore(@Query("cdkId") Integer cdkId);

    /**
     * 获取赠送人订单处理
     */
    @POST("/h5/vip/createVipCardOrder")
    Observable<BaseResult<CreateVipOrderResult>> createVipCardOrder(@Body CreateVipCardOrderBody orderBody);

    /**
     * vip卡兑换
     */
    @GET("/h5/cdk/exchangeCdk")
    Observable<BaseResult<Void>> exchangeCdk(@Query("cdkCode") String cdkcode);

    /**
     * 获取卡码详情
     */
    @GET("/h5/vip/vipCardExchangeDetail")
    Observable<BaseResult<VipCardExchangeDetailResult>> getVipCardExchangeDetailData(@Query("cdkCode") String cdkcode);

    /**
     * 更新卡码赠送状态
     */
    @GET("/h5/cdk/updateCdkGiveStatus")
    Observable<BaseResult<Void>> updateCdkGiveStatus(@Query("cdkId") Integer cdkId);

    /**
     * 获取卡订单详情
     */
    @GET("/h5/vip/vipCardOrderDetail")
    Observable<BaseResult<VipCardOrderDetailResult>> getVipCardOrderDetail(@Query("orderId") Integer orderId);

    /**
     * 创建vip订单
     */
    @POST("/h5/vip/createVipOrder")
    Observable<BaseResult<PayInfoEntity>> createVipOrder(@Body BuyVipBody buyVipBody);

    /**
     * 拉取点唱音频
     */
    @GET("/h5/music/yunTingAlbumRecommend")
    Observable<BaseResult<YunTingRecommendResult>> getYunTingRecommend();


    /**
     * 搜索点唱音频
     */
    @GET("/h5/music/yunTingAlbumSearch")
    Observable<BaseResult<YunTingSearchResult>> getYunTingSearch(@Query("keyword") String keyword);


    /**
     * 健康图文编辑
     */
    @POST("/h5/photo/handlePhoto")
    Observable<BaseResult<String>> handlePhoto(@Body HandlePhotoBody handlePhotoBody);

    /**
     * 健康图文条目
     */
    @GET("/h5/photo/photoProcessList")
    Observable<BaseResult<FeedImgBannerResult>> photoProcessList();

    /**
     * 节日条目
     */
    @GET("/h5/photo/photoProcessBannerList")
    Observable<BaseResult<FeedImgBannerResult>> photoProcessBannerList();

    /**
     * 要求动态乱卡相片
     */
    @POST("/h5/feed/demandAlbum")
    Observable<BaseResult<Void>> demandAlbum(@Body DemandAlbumBody demandAlbumBody);

    /**
     * 紧急联系
     */
    @GET("h5/feed/emergencyContact")
    Observable<BaseResult<Object>> emergencyContact(@Query("poiName") String poiName, @Query("location") String location,
                                                    @Query("longitude") String longitude, @Query("latitude") String latitude);

    /**
     * 设置更新用户信息
     */
    @FormUrlEncoded
    @POST("/user/syncData")
    Observable<BaseResult<Void>> syncData(@Field("type") int type, @Field("data") int data);

    /**
     * 上报动态操作消息
     */
    @POST("/h5/V10/feedOperate")
    Observable<BaseResult<FeedOperateBean>> sendFeedOperate(@Body SendFeedOperateBody sendFeedOperateBody);

    /**
     * 删除动态操作消息
     */
    @GET("/h5/V10/deleteFeedOperate")
    Observable<BaseResult<Object>> deleteFeedOperate(@Query("id") long id);

}
