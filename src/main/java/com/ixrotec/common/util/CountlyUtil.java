/*
 * Sends analytics events to the Countly SDK through static methods, each of which fixes one event
 * name and turns its arguments into a string map. Every public method passes its data to one of
 * three private helpers. recordEvent counts a one-off event, while startEvent and endEvent time an
 * event by its key, so a ...Start call must come before the ...End call with the same key string
 * for a duration to be measured. All helpers return silently while the Countly shared instance is
 * not initialized. buildMap merges the caller's fields with app-wide fields, and the static fields
 * publishFeedSourceType and cacheStartSourceId carry context from one call to a later one.
 */
package com.ixrotec.common.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixrotec.common.bean.UserInfo;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.manager.UserManager;

import java.util.HashMap;
import java.util.Map;

import ly.count.android.sdk.Countly;

/**
 * 事件分析
 */
public class CountlyUtil {
    /**
     * Log tag used by the three private helpers when they write debug lines.
     */
    public static String TAG = CountlyUtil.class.getSimpleName();

    /**
     * Mutable shared value that feedCreateEvent sends as sourceType; whatever was last assigned to
     * it applies to the next feed event, and it starts at publishFeedSourceType_1.
     */
    public static String publishFeedSourceType = "1";//1：首页，2：老人追踪
    public static final String publishFeedSourceType_1 = "1";
    public static final String publishFeedSourceType_2 = "2";

    /**
     * Listening source codes; in this class the only use is as the starting value of
     * cacheStartSourceId.
     */
    public static final String ListenerType_1 = "1";//单集
    public static final String ListenerType_2 = "2";//在线专辑
    public static final String ListenerType_3 = "3";//离线专辑
    public static final String ListenerType_5 = "5";//直播
    public static final String ListenerType_6 = "6";//搜索单曲
    public static final String ListenerType_8 = "8";//手机本地
    public static final String ListenerType_9 = "9";//离线单曲
    public static final String ListenerType_10 = "10";//首页
    public static final String ListenerType_11 = "11";//我的喜欢
    public static final String ListenerType_12 = "12";//在线收听记录
    public static final String ListenerType_13 = "13";//离线收听记录


    /**
     * 启动app打开次数
     */
    public static void appOpenNum() {
        // A null map means buildMap adds only the common app, version and uid fields.
        recordEvent("app_open_event", null);
    }

    /**
     * app启动时长
     */
    public static void appActiveStart() {
        // Starts the timer; appActiveEnd must end the same "app_active_time" key or the duration
        // is never closed.
        startEvent("app_active_time");
    }

    public static void appActiveEnd() {
        // Ends the timed event with only the common fields attached.
        endEvent("app_active_time", null);
    }

    /**
     * 新的用户注册次数
     */
    public static void newRegistrationEvent(String phone) {
        Map<String, String> map = new HashMap<>();
        // An empty phone is left out, so the event still records with just the common fields.
        if (!TextUtils.isEmpty(phone)) {
            map.put("phone", "" + phone);
        }
        recordEvent("new_regist_event", map);
    }

    /**
     * 增值服务区按钮点击率type点击按钮1：一键呼叫2：月老资源3：去大字版 4：困了收听广播5：精彩活动6：家庭贺卡8到我院
     */
    public static void clickMenu(int type) {
        Map<String, String> map = new HashMap<>();
        // String concatenation turns the int into text, so type 3 is sent as "3".
        map.put("type", "" + type);
        recordEvent("click_menu_click", map);
    }

    /**
     * 生成动态次数
     * 0是提取音频 1是上传图片 2 是上传语音 3 是情景录音 4 是图文视频 5 从微信导入照片 6 是本地视频 7是视频通话截图
     **/
    public static void feedCreateEvent(int type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "" + type);
        // Reads the shared static field instead of a parameter, so the caller must set
        // publishFeedSourceType beforehand for it to differ from its current value.
        map.put("sourceType", publishFeedSourceType);
        recordEvent("generate_dynamic_event", map);
    }

    /**
     * 好友亲情相册停留时长
     */
    public static void stayAlbumStart() {
        startEvent("click_friend_album_time");
    }

    /**
     * Must pair with stayAlbumStart through the shared "click_friend_album_time" key.
     */
    public static void stayAlbumEnd() {
        endEvent("click_friend_album_time", null);
    }

    /**
     * 相片详情停留时长
     */
    public static void stayPhotoDetailsStart() {
        startEvent("view_photo_details_time");
    }

    /**
     * Pairs with stayPhotoDetailsStart via the "view_photo_details_time" key.
     */
    public static void stayPhotoDetailsEnd() {
        endEvent("view_photo_details_time", null);
    }


    /**
     * 我的联系人停留时长
     */
    public static void stayMyContactStart() {
        startEvent("user_friend_time");
    }

    /**
     * 我的联系人停留结束
     */
    public static void stayMyContactEnd(int type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "" + type);
        // The type is attached only when the timer ends, not when it starts.
        endEvent("user_friend_time", map);
    }


    /**
     * 1老人， 2子女 3就添加监护人
     */
    public static void addFriendsEvent(int type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "" + type);
        recordEvent("add_new_friend_click", map);
    }

    /**
     * 1子女给老人发起视频通话  2老人给子女发起视频通话
     */
    public static void videoCallClick(int type, String toId) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "" + type);
        // A null or empty toId is kept in this map but dropped by buildMap, so the event is still
        // sent without it.
        map.put("toId", toId);
        recordEvent("video_call_click", map);
    }

    public static void stayVideoCallStart() {
        startEvent("video_call_time");
    }

    public static void stayVideoCallEnd(int type, String toId) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "" + type);
        map.put("toId", toId);
        // Closes the timer opened by stayVideoCallStart with the same key.
        endEvent("video_call_time", map);
    }


    /**
     * 一键拨出拨出点击数
     */
    public static void phoneCallClick(String phone) {
        Map<String, String> map = new HashMap<>();
        // A null phone is dropped by buildMap's empty-value filter.
        map.put("phone", phone);
        recordEvent("voice_call_click", map);
    }

    /**
     * 专属医生通话停留时长
     */
    public static void doctorCallStart() {
        startEvent("doctor_call_time");
    }

    /**
     * 专属医生通话结束，type 通话类型
     */
    public static void doctorCallEnd(int type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "" + type);
        // Closes the timer opened by doctorCallStart.
        endEvent("doctor_call_time", map);
    }


    //子女设备点击录音
    public static void doctorRecordEvent() {
        recordEvent("doctor_record_click", null);
    }

    /**
     * 监护人依据老人关系生成服务订单 成功
     */
    public static void serviceSuccessEventEvent(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        recordEvent("service_create_success_event", map);
    }

    /**
     * 监护人依据老人关系生成服务订单 支付成功
     */
    public static void servicePaySuccessEvent() {
        recordEvent("service_pay_event", null);
    }

    /**
     * 服务列表进入点击数
     */
    public static void serviceListEventEvent(String typeId) {
        Map<String, String> map = new HashMap<>();
        map.put("typeId", typeId);
        recordEvent("click_service_type_click", map);
    }

    /**
     * 服务详情进入点击数
     */
    public static void serviceDetailEventEvent(String serviceId, int sourceType) {
        Map<String, String> map = new HashMap<>();
        map.put("serviceId", serviceId);
        map.put("sourceType", "" + sourceType);
        recordEvent("service_detail_click", map);
    }

    /**
     * 删除服务订单点击数
     */
    public static void serviceOrderCancleClick(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        recordEvent("delete_service_order_click", map);
    }

    /**
     * 急救服务点击数
     */
    public static void serviceHelpClick(int type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "" + type);
        recordEvent("click_rescue_click", map);
    }

    /**
     * 天气详情请求点击数
     */
    public static void weatherClick() {
        recordEvent("service_weather_click", null);
    }

    /**
     * 步数详情请求点击数
     * day:天数 1 week:周 2 month:月 3
     */
    public static void stepClick(int type) {
        recordEvent("service_step_click", null);
    }

    /**
     * app 听页面停留时长
     */
    public static void stayAppListenPageStartTime() {
        // Reads the persisted "cacheSourceId" preference, defaulting to "1", and keeps it in
        // cacheStartSourceId. The matching end call therefore reports the source that was stored
        // when the page was entered, even if the preference changes later.
        cacheStartSourceId = SPUtils.getInstance().getString("cacheSourceId", "1");//缓存之前的数据
        startEvent("app_listen_time");
    }


    /**
     * fromType 1 专辑 2点播频道3历史收听 4离线电台 5最近收听
     */
    public static void stayAppListenPageEndTime(String albumId, String sourceId, String typeId, String albumName, String sourceName) {
        // Each optional field is added only when it is non-empty. For example, a null albumName
        // with sourceId "42" sends sourceId but no albumName.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(albumId)) {
            map.put("albumId", albumId);
        }
        if (!TextUtils.isEmpty(sourceId)) {
            map.put("sourceId", sourceId);
        }
        if (!TextUtils.isEmpty(typeId)) {
            map.put("typeId", typeId);
        }
        if (!TextUtils.isEmpty(albumName)) {
            map.put("albumName", albumName);
        }
        if (!TextUtils.isEmpty(sourceName)) {
            map.put("sourceName", sourceName);
        }
        // fromType is always added, taken from the value cached at page start, or ListenerType_1
        // if no start call has run yet.
        map.put("fromType", "" + cacheStartSourceId);
        endEvent("app_listen_time", map);
    }


    /**
     * 关闭听页面
     */
    public static void stayAppListenPageEndTime() {
        // This overload ends the same timed event with only the common fields and without
        // fromType.
        endEvent("app_listen_time", null);
    }

    /*-----------------------搜索-------------------------*/

    /**
     * 搜索点击事件
     */
    public static void listenSearchEventNumber() {
        recordEvent("listen_search_click", null);
    }

    /**
     * 点击搜索成功事件
     */
    public static void listenSearchSuccessEvent(String defaultStr, String searchStr) {
        Map<String, String> map = new HashMap<>();
        // Empty search strings are skipped, so an event with neither string still counts the
        // search.
        if (!TextUtils.isEmpty(searchStr)) {
            map.put("searchStr", "" + searchStr);
        }
        if (!TextUtils.isEmpty(defaultStr)) {
            map.put("defaultStr", "" + defaultStr);
        }
        recordEvent("listen_search_success_event", map);
    }

    /*-----------------------视听频道-------------------------*/

    /**
     * 进入频道列表事件
     */
    public static void clickListnerChannel(String groupId) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(groupId)) {
            map.put("groupId", groupId);
        }
        recordEvent("listen_channel_click", map);
    }

    /**
     * 进入频道标签
     */
    public static void clickListnerChannelTag(String tagId) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(tagId)) {
            // The key is sent in lowercase as "tagid", unlike the parameter name.
            map.put("tagid", tagId);
        }
        recordEvent("listen_channel_tag_click", map);
    }

    /*------------------------------------推送---------------------------------*/

    /**
     * 消息推送设置类型 1：app为打开时进入手机设置， 2：点击应用内提示
     */
    public static void notifiSetting(int type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "" + type);
        recordEvent("notifi_setting_event", map);
    }

    /**
     * 接收推送
     */
    public static void receivedIntalPushEvent(String msgId, String type) {
        Map<String, String> map = new HashMap<>();
        // Concatenation turns a null msgId into the text "null", which is not empty and so
        // survives buildMap's filter.
        map.put("msgId", "" + msgId);
        map.put("type", "" + type);
        recordEvent("received_intal_push_event", map);
    }

    /**
     * 点击推送
     */
    public static void intalPushEvent(String msgId, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("msgId", "" + msgId);
        map.put("type", "" + type);
        recordEvent("intal_push_click", map);
    }

    /**
     * 购买成功
     */
    public static void orderVipSuccessEvent() {
        recordEvent("order_vip_pay_success_event", null);
    }

    /**
     * 兑换vip成功
     */
    public static void codeVipSuccessEvent() {
        recordEvent("vip_code_success_event", null);
    }

    /**
     * 赠送vip成功
     */
    public static void givingVipSuccessEvent() {
        recordEvent("vip_giving_success_event", null);
    }

    /**
     * 点击点播的数量
     */
    public static void onDemandEvent(String title) {
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        recordEvent("on_demand_event", map);
    }

    /**
     * 从微信导入照片
     *
     * @param sourceType 0首页，1朋友圈
     */
    public static void onImportWechatPhotosEvent(int sourceType) {
        Map<String, String> map = new HashMap<>();
        map.put("sourceType", "" + sourceType);
        recordEvent("import_wechat_photos_click", map);
    }

    /**
     * 子女添加提醒
     */
    public static void addRemindEvent() {
        recordEvent("add_remind_event", null);
    }

    /**
     * 暖心收听点击
     */
    public static void warmListeningEvent() {
        recordEvent("warm_listening_event", null);
    }

    /**
     * 家庭礼包
     *
     * @param durationType 1,3,5
     */
    public static void familyGiftsEvent(int durationType) {
        Map<String, String> map = new HashMap<>();
        map.put("durationType", "" + durationType);
        recordEvent("family_gifts_event", map);
    }

    /**
     * 心跳次数，附带当前时间
     */
    public static void heartbeatNumber() {
        Map<String, String> map = new HashMap<>();
        // Epoch milliseconds at the moment of the call, sent as text.
        map.put("time", "" + System.currentTimeMillis());
        recordEvent("heartbeat_number", map);
    }

    /**
     * 用户引导页点击
     */
    public static void userGuidanceClick() {
        recordEvent("user_guidance_click", null);
    }

    /**
     * 收听页按钮点击
     *
     * @param type 点击类型
     */
    public static void listenPageButtonClick(int type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "" + type);
        recordEvent("listen_page_button_click", map);
    }

    /**
     * 点击优惠-优惠券
     */
    public static void myCouponClick() {
        recordEvent("my_coupon_click", null);
    }

    /**
     * 引导弹窗点击
     */
    public static void clickYdDialogClick(int type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "" + type);
        recordEvent("click_yd_dialog_click", map);
    }


    /**
     * Written by stayAppListenPageStartTime and read by stayAppListenPageEndTime as fromType.
     */
    public static String cacheStartSourceId = ListenerType_1;//缓存进入的资源类型

    /*-------------------------------------------private-------------------------------------------*/
    private static void recordEvent(String key, Map<String, String> map) {
        // When the SDK is not initialized the event is dropped without a log line.
        if (!Countly.sharedInstance().isInitialized()) {
            return;
        }
        // Builds a debug string from the caller's fields only, in the form "key:value," per entry;
        // for example {type:"2"} gives "type:2,". The common fields are not included.
        StringBuilder maps = new StringBuilder("");
        if (MapUtils.isNotEmpty(map)) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    maps.append(entry.getKey() + ":" + entry.getValue() + ",");
                }
            }
        }
        // Each call counts as one occurrence, and segmentation is the caller's map merged with the
        // common fields.
        Countly.sharedInstance().recordEvent(key, buildMap(map), 1);
        QLogUtil.logD(TAG, "recordEvent key=" + key + "    map=" + maps.toString());
    }

    /**
     * Same filtering and logging as recordEvent, but closes a timed event started by startEvent
     * under the same key.
     */
    private static void endEvent(String key, Map<String, String> map) {
        if (!Countly.sharedInstance().isInitialized()) {
            return;
        }
        StringBuilder maps = new StringBuilder("");
        if (MapUtils.isNotEmpty(map)) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    maps.append(entry.getKey() + ":" + entry.getValue() + ",");
                }
            }
        }
        // Ends the timer with a count of 1 and a sum of 0, so only the duration and segmentation
        // carry data.
        Countly.sharedInstance().endEvent(key, buildMap(map), 1, 0);
        QLogUtil.logD(TAG, "endEvent key=" + key + "    map=" + maps.toString());
    }

    private static void startEvent(String key) {
        if (!Countly.sharedInstance().isInitialized()) {
            return;
        }
        // Opens the timer under this key; the segmentation is supplied only later, by endEvent.
        Countly.sharedInstance().startEvent(key);
        QLogUtil.logD(TAG, "startEvent key=" + key);
    }

    private static Map<String, String> buildMap(Map<String, String> map) {
        // A fresh map on each call, so the caller's map is not changed.
        Map<String, String> mapParams = new HashMap();
        mapParams.put("app", "pension");
        // The version code is converted to text through concatenation.
        mapParams.put("app_version", "" + AppUtils.getAppVersionCode());
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // uid is included only when UserManager has user info.
        if (userInfo != null) {
            mapParams.put("uid", String.valueOf(userInfo.uid));
        }
        if (MapUtils.isNotEmpty(map)) {
            // Caller entries are written after the common ones, so a caller key such as "uid"
            // replaces the common value. Entries with an empty key or value are skipped.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    mapParams.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return mapParams;
    }
}
