/*
 * Models one activity-feed item and turns its typed payload into display text. Gson leaves the
 * payload in data as a LinkedTreeMap. fetchContent picks a nested class from the type range,
 * re-parses the map into it, and then writes content from that object, from durations given by the
 * private time property, and from the current user's contacts; for some ongoing V10 activities it
 * also writes title. Because data is replaced by the typed object, this rewrite happens only on
 * the first call, and later calls return the stored content.
 */
package com.obdarex.her.herpension.model

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.internal.LinkedTreeMap
import com.obdarex.her.herpension.R
import com.obdarex.her.herpension.event.FeedTypeEvent
import com.obdarex.her.herpension.model.bean.FeedCommentBean
import com.obdarex.her.herpension.model.bean.FeedPraiseBean
import com.obdarex.her.herpension.model.bean.ImageBean
import com.obdarex.her.herpension.model.bean.PraiseVoBean
import com.obdarex.her.herpension.model.bean.VideoBean
import com.ixrotec.common.manager.ContactsListCacheManager
import com.ixrotec.common.manager.UserManager
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * Constructor properties take part in the generated equals, hashCode, toString and copy. The
 * comment, praise and count fields are var, so they can be changed on an existing item.
 */
data class FeedBean(
    val id: Int = 0,
    val uuid: String? = null,
    val feedType: Int = 0,
    val type:Int = 0,
    val deviceUid:Long = 0L,
    var confirm:Int = 0,
    val deviceId: String? = null,
    var content:String? = null,
    val createTime:Long = 0L,      //创建时间
    val updateTime:Long = 0L,     //最近更新时间
    val status:Int = 0,           //0-初始化，1-进行中，2-结束

    /**
     * 开始时间
     */
    val startTime: Long = 0L,

    /**
     * 结束时间
     */
    val endTime: Long = 0L,
    /**
     * 大于0表示进行中
     */
    val behaviorState: Int = 0,
    var feedCommentBean: FeedCommentBean?,
    var commentList: ArrayList<FeedCommentBean>?,
    var userPraiseList: ArrayList<FeedPraiseBean>?,
    var praiseVo:PraiseVoBean? = null,
    val nick: String? = null,
    val avatar: String? = null,
    val uid: Long = 0L,
    var praiseCount: Long = 0L,
    var commentCount:Long = 0L,
    var appid:Long = 0L,
    var praise:Boolean = false,
    var showMoreBtn: Boolean = false    //显示"查看更多"
) {
    /**
     * Properties declared in the body are outside the data-class contract: equals and hashCode
     * ignore them, and copy() resets them to these defaults.
     */
    var isCheck:Boolean = false
    /**
     * Holds the raw payload. fetchContent replaces a LinkedTreeMap here with one of the nested
     * classes, and the class found here then decides which text is built.
     */
    var data:Any? = null
    var title:String? = ""

    /**
     * Duration text for V10 activities. Elapsed milliseconds run from startTime to now while
     * onGoing, and to endTime otherwise. The span is floored at one minute and converted to
     * seconds. For example, startTime 0 and endTime 150000 give 150 seconds and "2分钟"; a 20-second
     * span is raised to 60000 ms and yields "1分钟".
     */
    private val time get(): String{
        val time = if(onGoing()){
            System.currentTimeMillis()
        }else{
            endTime
        } - startTime

        val realTime = if(time < 1000 * 60)1000 * 60 else time

        val timeS = realTime / 1000

        return formatSeconds(if(timeS < 60)60 else timeS)
    }

    /**
     * Turns seconds into a single unit. 60 seconds or fewer gives "1分钟", and up to 60 minutes
     * gives whole minutes with the leftover seconds truncated. Over 60 minutes gives whole hours
     * only. For example, 3900 seconds is 65 minutes and reads "1小时" without the 5 minutes, while
     * exactly 3600 seconds is 60 minutes, which is not over 60, so it reads "60分钟".
     */
    private fun formatSeconds(seconds: Long):String {
        var param = ""
        var hour:Long = 0
        var minute:Long = 0

        if (seconds > 60) {
            minute = seconds / 60
            param = minute.toString() + "分钟"

            if (minute > 60) {
                hour = minute / 60
                minute %= 60
                param = "$hour" + "小时"
            }
        } else {
            param = "1分钟"
        }

        return param
    }

    /**
     * Any positive behaviorState counts as in progress. This selects now instead of endTime in
     * time, and selects the "已经" wording and a title in fetchContent.
     */
    fun onGoing():Boolean{
        return behaviorState > 0
    }


    /**
     * Reads the logged-in user's name from UserManager, not this item's nick or device fields.
     */
    fun fetchDeviceNick():String{
        return UserManager.getInstance().userInfo.name.toString()
    }

    /**
     * Builds the display text. Types below 10000, a null data, and a data that is no longer a
     * LinkedTreeMap all return content unchanged. So the rewrite below runs once per item, and a
     * second call returns what the first stored. content.toString() turns a null content into the
     * text "null".
     */
    fun fetchContent():String{
        if(type < 10000) {
            return content.toString()
        }else{
            if(null == data){
                return content.toString()
            }else{
                if(data is LinkedTreeMap<*, *>){
                    // Serializing the map back to JSON and parsing it again turns the untyped map
                    // into the chosen class. Ranges pick the class: 20000–29999 watch, 30000–39999
                    // service, 40000–49999 shop, 90000–99999 mobile app, and 11004 emergency
                    // contact. Every other type, including the rest of the 10000s, 50000–89999 and
                    // 100000 and above, gets FeedV10Data.
                    val dataJson = GsonUtils.toJson(data)
                    data = GsonUtils.fromJson(
                        dataJson,
                        if(type in 20000 until 30000)
                            FeedWatchData::class.java
                        else if(type in 30000 until 40000)
                            FeedObdarexServiceData::class.java
                        else if(type in 40000 until 50000)
                            ShopData::class.java
                        else if(type in 90000 until 100000)
                            FeedMobileAppData::class.java
                        else if(type == 11004)
                            feedV10EmergencyContact::class.java
                        else
                            FeedV10Data::class.java
                    )

                    // The V10 type comparisons are tested before the range checks, so a type equal
                    // to one of them is handled here and never reaches the range branches. Ongoing
                    // TV, music, video, study and living-room items also set title; the other
                    // cases leave title as it was.
                    if(type == FeedTypeEvent.V10_TV.type){
                        if(onGoing())
                        {
                            content = "已经看了$time"
                            title = "正在看电视"
                        }else
                            content = "看了$time" + "电视"
                    }else if(type == FeedTypeEvent.V10_LISTEN.type) {
                        if(onGoing()){
                            content = "已经听了$time"
                            title = "正在听音乐"
                        }else
                            content = "听了$time" + "音乐"
                    }else if(type == FeedTypeEvent.V10_OUT.type) {
                        content = "要出门了，出入平安"
                    }else if(type == FeedTypeEvent.V10_LOOK.type)
                    {
                        if(onGoing())
                        {
                            content = "已经看了$time"
                            title = "正在看视频"
                        }else
                            content = "看了$time" + "影视剧"
                    }else if(type == FeedTypeEvent.V10_CALL.type){
                        content = "使用了$time" + "视频通话"
                    }else if(type == FeedTypeEvent.V10_CAMERA.type){
                        content = "使用了相机拍摄"
                    }else if(type == FeedTypeEvent.V10_PHOTO_ALBUM.type){
                        content = "翻看了${time}影集"
                    }else if(type == FeedTypeEvent.V10_STUDY.type){
                        if(onGoing())
                        {
                            content = "已经上了$time"
                            title = "正在上课"
                        }else
                            content = "上了$time" + "老年大学"
                    }else if(type == FeedTypeEvent.V10_LIVING_ROOM.type)
                        if(onGoing())
                        {
                            content = "已经聊了$time"
                            title = "正在客厅聊天"
                        }else
                        {
                            content = "在客厅和亲友聊天" + "$time"
                        }
                    else if(type == FeedTypeEvent.V10_DIARY.type){
                        content = "刚刚发布了一条日记"
                    }else if(type == FeedTypeEvent.V10_EMERGENCY_CONTACT.type){
                        // The emergency-contact item shows no text; its details stay in the
                        // converted data object.
                        content = ""
                    } else if (type in 20000 until 30000) {
                    // Watch payloads build their own text from type; see FeedWatchData.getContent.
                    if (data is FeedWatchData) {
                        val d = data as FeedWatchData
                        content = d.getContent(type)
                    }
                } else if (type in 30000 until 40000) {
                    if (data is FeedObdarexServiceData) {
                        val d = data as FeedObdarexServiceData
                        // Service orders put the service name in 「」, and the accepted-order text
                        // adds the visitor's name and phone. An appraisal maps a score below 3,
                        // exactly 3 and above 3 to three verdicts; for example, score 4 gives the
                        // 很满意 wording. Types in this range with no match keep content.
                        content = if(type == FeedTypeEvent.ORDER_BOOKING.type){
                            "预约了「${d.serviceName}」"
                        }else if(type == FeedTypeEvent.ORDER_STAY_AT_THE_DOOR.type){
                            "「${d.serviceName}」已有人接单（${d.visitName}，${d.visitMobile}）"
                        }else if(type == FeedTypeEvent.ORDER_CANCEL.type){
                            "取消了「${d.serviceName}」"
                        }else if(type == FeedTypeEvent.ORDER_FINISH.type){
                            "「${d.serviceName}」已完成"
                        }else if(type == FeedTypeEvent.ORDER_APPRAISE.type){
                            "给「${d.serviceName}」打出了" + d.score + "星，" +
                                if(d.score < 3)"看起来对服务不太满意"
                                else if(d.score == 3)"看起来对服务基本满意"
                                else "看起来对服务很满意"
                        }else if(type == FeedTypeEvent.ORDER_COMPLAINTS.type){
                            "投诉了「${d.serviceName}」，“" + d.complaint + "”"
                        }else
                            content
                    }
                }else if(type in 40000 until 50000){
                    if(data is ShopData){
                        val d = data as ShopData
                        // Shop items keep content as stored, whichever branch is taken.
                        content = if(type == FeedTypeEvent.SHOP_ACTIVITY.type)
                            content
                    else
                        content
                    }
                }else if(type in 90000 until 100000){
                    if(data is FeedMobileAppData){
                        val d = data as FeedMobileAppData
                        // Recommendation texts differ for the author and for others. When isMine
                        // is true, the target is the friend's remark from the contacts cache if it
                        // is non-empty, and toNick otherwise; for others the target is "您". An
                        // empty title falls back to the generic word for music or drama, and a
                        // non-empty one is wrapped in 《》.
                        content = if(type == FeedTypeEvent.CAMERA_DEMAND_MUSIC.type)
                            if(isMine)
                            "给 ${if(!StringUtils.isEmpty(ContactsListCacheManager.getInstance().getFriendRemark(d.toId)))ContactsListCacheManager.getInstance().getFriendRemark(d.toId) + " " else (d.toNick + " ")}" +
                                " 推荐了 ${if(TextUtils.isEmpty(d.headTitle))"" else d.headTitle}" +
                                "${if(TextUtils.isEmpty(d.title))"音乐" else ("《" + d.title + "》")}"
                            else
                                "给 您 推荐了 ${if(TextUtils.isEmpty(d.headTitle))"" else d.headTitle}" +
                                        "${if(TextUtils.isEmpty(d.title))"音乐" else ("《" + d.title + "》")}"
                        else if(type == FeedTypeEvent.CAMERA_DEMAND_VIDEO.type)
                            if(isMine)
                            "给 ${if(!StringUtils.isEmpty(ContactsListCacheManager.getInstance().getFriendRemark(d.toId)))ContactsListCacheManager.getInstance().getFriendRemark(d.toId) + " " else (d.toNick + " ")}" +
                                    " 推荐了 ${if(TextUtils.isEmpty(d.headTitle))"" else d.headTitle}" +
                                    "${if(TextUtils.isEmpty(d.title))"影视剧" else ("《" + d.title + "》")}"
                            else
                                "给 您 推荐了 ${if(TextUtils.isEmpty(d.headTitle))"" else d.headTitle}" +
                                        "${if(TextUtils.isEmpty(d.title))"影视剧" else ("《" + d.title + "》")}"
                        else if(type == FeedTypeEvent.CAMERA_REMIND.type)
                            // Reminders put " 每天 " before the time when remindRate is 2, then
                            // append remindContent. A null remindContent is printed as "null" by
                            // the string template.
                            if(isMine)
                                "提醒 ${if(!StringUtils.isEmpty(ContactsListCacheManager.getInstance().getFriendRemark(d.toId)))ContactsListCacheManager.getInstance().getFriendRemark(d.toId) + " " else (d.toNick + " ")}" +
                                        "${' '}" +
                                        (if(d.remindRate == 2)" 每天 " else "") + "${d.remindTime_2}" +
                                        "${d.remindContent}"
                            else
                                "提醒 您 " +
                                        (if(d.remindRate == 2)" 每天 " else "") + "${d.remindTime_2}" +
                                        "${d.remindContent}"
                        else
                            content
                    }
                }
                }
            }
        }
        // All branches end here and return whatever content now holds.
        return content.toString()
    }

    /**
     * Only TV and living-room items get their own icon; every other type falls back to the music
     * icon.
     */
    fun fetchOnGoingIconRid():Int{
        return if(type == FeedTypeEvent.V10_TV.type)
            R.mipmap.ic_tv
        else if(type == FeedTypeEvent.V10_LIVING_ROOM.type)
            R.mipmap.ic_hiking
        else
            R.mipmap.ic_music
    }

    /**
     * Compares this item's uid with the logged-in user's uid. fetchContent uses it to choose
     * between naming the recipient and addressing the reader as 您.
     */
    val isMine: Boolean get(){
        return uid == UserManager.getInstance().userInfo.uid
    }


    /**
     * Smart-watch payload for types 20000–29999. Unlike the other nested classes, its getContent
     * builds real text, and fetchContent copies that text into content.
     */
    class FeedWatchData : BaseFeedData() {
        /**
         * Formats with FLOOR rounding and drops trailing zeros. With the default of one digit,
         * 7.96 becomes "7.9" and 8.0 becomes "8"; 0 digits gives whole numbers, and any other
         * value gives two decimals.
         */
        private fun Float.format(digits: Int = 1): String {

            val pattern = when (digits) {
                0 -> "#"
                1 -> "#.#"
                else -> "#.##"
            }

            val decimalFormat = DecimalFormat(pattern).apply {
                roundingMode = RoundingMode.FLOOR
            }

            return decimalFormat.format(this)
        }

        var targetStep: Int = 0     //目标步数
        var step: Int = 0           //当前步数

        /**
         * 深睡，分钟
         */
        var deepSleep: Int = 0

        /**
         * 浅睡，分钟
         */
        var lightSleep: Int = 0
        /**
         * Used as the daily step total for WATCH_TYPE_STEP and as the reading for heart rate and
         * blood oxygen.
         */
        var dataCount: Int = 0
        var reportUrl: String = ""
        var location:String = ""
        var deviceUserId: String? = null

        /**
         * Returns an empty string for any type it does not match.
         */
        override fun getContent(type: Int): String {
            var content = ""
            // The goal counts as met only when step is strictly above targetStep, so step 8000
            // with target 8000 reads 还差0步.
            if(type == FeedTypeEvent.WATCH_TYPE_NEW_STEP.type) {
                content = (if (!StringUtils.isEmpty(location)) "当前位置在${location}" else "") +
                        "已走${step}步${
                            if (step > targetStep)
                                "，今日目标已完成，真棒"
                            else
                                "，距离目标还差${targetStep - step}步"
                        }"
            }else if (type == FeedTypeEvent.WATCH_TYPE_STEP.type) {
                content = "今天共走了${dataCount}步${if(dataCount > targetStep) "，今日设定的目标已达成，真棒！" else "，今日设定的目标未达成，加油！"}"
            } else if (type == FeedTypeEvent.WATCH_TYPE_SLEEP.type) {
                // Hours are sleep minutes divided by 60. deepSleep 90 and lightSleep 390 give 8
                // hours in total and 1.5 deep. Quality is 还不错 when deep sleep is at least 20
                // percent of the total; here 90/480 is 0.1875, so it reads 一般. With both at zero
                // the ratio is NaN, the comparison is false, and the text also reads 一般.
                content = "昨晚共睡了${((deepSleep + lightSleep) / 60.0f).format()}小时，" +
                        "其中深度睡眠${(deepSleep / 60.0f).format()}小时，睡眠质量${ if((deepSleep / (deepSleep + lightSleep).toDouble()) >= 0.2)"还不错" else "一般"}"
            } else if (type == FeedTypeEvent.WATCH_TYPE_HEART_RATE.type) {
                // Under 40 is slow, over 100 is fast, and 40 to 100 inclusive is normal.
                content = "当前心率${dataCount}次/分钟，心率${if (dataCount < 40)"过慢，是否需要帮助您询问下状况？" else if(dataCount > 100) "过快，是否需要帮助您询问下状况？" else "正常"}"
            } else if (type == FeedTypeEvent.WATCH_TYPE_OXYGEN.type) {
                // A reading below 90 adds the low-oxygen prompt; 90 and above adds nothing.
                content = "当前血氧饱和度$dataCount" + if((dataCount) < 90) "，可能会出现缺氧等症状，是否需要帮您咨询下状况？" else ""
            }

            return content
        }
    }

    /**
     * Payload for V10 and all unmatched types. V10 text comes from fetchContent using the item's
     * own fields and time, and this getContent returns an empty string.
     */
    class FeedV10Data : BaseFeedData() {
        var serviceName: String? = null
        var sourceType: Int = 0     //1-影集，2-音乐，3-微课
        var typeId: Int = 0         //子类型id
        var typeName: String = ""  //子类型名字
        var sourceId: String = ""  //相关资源的id，比如影集id
        var title: String? = ""
        var headTitle: String? = ""
        var imgUrl: String? = ""
        var meetingId:Int? = 0
        var albumId:Long = -1L
        override fun getContent(type: Int): String {
            return ""
        }

    }

    /**
     * Order payload for types 30000–39999. fetchContent reads its fields one by one; its
     * getContent returns an empty string.
     */
    class FeedObdarexServiceData : BaseFeedData() {
        var serviceImgUrl: String? = null
        var serviceName: String? = null
        var score: Int = 0
        var visitName: String? = null       //出诊人员
        var visitMobile: String? = null     //联系电话
        var complaint: String? = null    //投诉内容

        override fun getContent(type: Int): String {
            return ""
        }

    }

    /**
     * Shop payload with no fields of its own. Converting into it only changes which branch
     * fetchContent takes.
     */
    class ShopData : BaseFeedData() {
        override fun getContent(type: Int): String {
            return ""
        }

    }

    /**
     * Recommendation and reminder payload for types 90000–99999. toId keys the contacts-cache
     * remark lookup, and toNick is the fallback name.
     */
    class FeedMobileAppData : BaseFeedData() {
        var sourceId: String = ""
        var headTitle: String? = null
        var typeId: Int = 0
        var sourceType: Int = 0        //:1-影集，2-音乐，3，微课
        var typeName: String = ""
        var title: String? = null
        var toId: Long = 0L
        var imgUrl: String? = null
        var video:VideoBean? = null
        var imgList: ArrayList<ImageBean>? = null
        var deviceUserId: String? = null

        var remindTime: Long = 0L
        //提醒频率  1-一次    2-每天一次
        var remindRate: Int = 0
        /**
         * Formats remindTime as epoch milliseconds with a new SimpleDateFormat on each read, using
         * the default locale and time zone. Daily reminders show only hour and minute, and
         * one-time ones also show month and day. Both patterns end with a space that separates the
         * time from remindContent.
         */
        val remindTime_2: String
            get() = SimpleDateFormat(if (this.remindRate == 2) "HH点mm分 " else "MM月dd日 HH点mm分 ").format(
                this.remindTime
            )

        val remindTimeMill: Long
            get() = remindTime

        var remindContent: String? = null    //备忘内容
        var demandTime: Long = 0L
        var toNick: String = ""

        override fun getContent(type: Int): String {
            return ""
        }

    }


    /**
     * Payload chosen for type 11004, holding location and contact fields; getContent returns an
     * empty string.
     */
    class feedV10EmergencyContact : BaseFeedData() {
        var location: String? = null
        var latitude: String? = null
        var mobile: String? = null
        var longitude: String? = null
        var poiName: String? = null

        override fun getContent(type: Int): String {
            return ""
        }

    }


}
