/*
 * Declares the backend endpoints as a Retrofit interface; ApiUtil turns it into a live proxy whose
 * OkHttp client adds auth and device headers to each call. autoLogin returns a Call that the
 * caller must execute or enqueue itself, while every other method returns an RxJava Observable,
 * which sends nothing until subscribed. Each response is wrapped in BaseResult, so the server's
 * code and message arrive beside the data.
 */
package com.ixrotec.common.http;

import com.ixrotec.common.bean.CheckLimitResult;
import com.ixrotec.common.bean.ContactResult;
import com.ixrotec.common.bean.TestGetSnBody;
import com.ixrotec.common.bean.TestSnResult;
import com.ixrotec.common.bean.UserDetailResult;
import com.ixrotec.common.bean.UserResult;
import com.ixrotec.common.http.entity.BehaviorReportResult;
import com.ixrotec.common.upgrade.UpgradeHttpResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiSet {

    /**
     * 自动登录,token返回在header中
     */
    @Headers({
            "Accept-Encoding: identity",
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/user/M10/V2/autoLogin")
    Call<BaseResult<String>> autoLogin(@Header("appid") int appId);


    //    为了区分设备和APP功能的受限情况，新增了一个获取设备功能受限的接口。接口如下：
//    接口URL：/user/checkLimit
//    请求方式：get
//    请求参数：type（0-app录音受限；1-设备新设备激活受限）
//    返回参数：data.injoy[]json数组格式
    @GET("/user/checkLimit")
    Observable<BaseResult<CheckLimitResult>> checkLimit(@Query("type") int type);

    /**
     * Paths starting with a slash resolve from the host root and the others from the base URL's
     * path; with the current base URL, which has no path, both land the same.
     */
    @GET("/user/M10/V2/deviceList")
    Observable<BaseResult<UserResult>> deviceList();

    //app强制更新查询接口
    @GET("h5/androidPkg/getLatestPkg")
    Observable<BaseResult<UpgradeHttpResult>> appCheckUpdate();

    //同步设备或应用用户配置、键值对、数据信息（数据标识参见CLOUDMEDIATYPE）
//    接口URL：/user/syncData
//    请求方式：post
//    请求参数：type:0(设备端同步消息数) 1(设备端同步存储容量)
//            data:
//    返回参数：status[]json数组格式
    @FormUrlEncoded
    @POST("/user/syncData")
    Observable<BaseResult<Void>> syncData(@Field("type") int type, @Field("data") int data, @Field("hhKey") String hhKey);

    @GET("/user/getUserInfoByUid")
    Observable<BaseResult<UserDetailResult>> getUserInfoByUid(@Query("uid") int uid);

    /**
     * The body object is serialized to JSON by the Gson converter.
     */
    @POST("/user/M10/getTestSn")
    Observable<BaseResult<TestSnResult>> getTestSn(@Body TestGetSnBody body);

    /**
     * 联系人列表查询
     *
     * @param type 类型(0：亲友，1：关注，2：粉丝，3：直播,4：我的课堂订阅 ,11:我的卡路里解锁 13.用于设置里我的关注)
     * @return BaseResult
     */
    @GET("/h5/V10/contactsList")
    Observable<BaseResult<ContactResult>> contactsList(@Query("type") int type);

    /**
     * Retrofit leaves out any query parameter passed as null, so optional fields can be sent as
     * null.
     */
    @GET("h5/V10/v2/behaviorReport")
    Observable<BaseResult<BehaviorReportResult>> behaviorReport(@Query("behaviorType") int behaviorType,
                                                                @Query("reportType") int reportType,
                                                                @Query("uuid") String uuid,
                                                                @Query("title") String title,
                                                                @Query("imgUrl") String imgUrl,
                                                                @Query("typeId") String typeId,
                                                                @Query("albumId") String albumId,
                                                                @Query("sourceType") String sourceType,
                                                                @Query("sourceId") String sourceId);

    /**
     * The data type is Object, so Gson maps whatever d holds to maps, lists or primitives.
     */
    @GET("h5/V10/heartbeat")
    Observable<BaseResult<Object>> heartBeat();
}
