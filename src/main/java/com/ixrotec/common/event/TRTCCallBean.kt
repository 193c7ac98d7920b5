package com.ixrotec.common.event

/**
 * TRTC有人拨打电话过来时保存的对象，以便稍后使用
 *
 * @param mSponsorID 发起视频请求的用户ID
 * @param mUserIDs 已经在视频频道里的用户ID
 */
data class TRTCCallBean(val mUserIDs: List<String>, val mSponsorID: String?) {

    /**
     * 以下参数一般情况下是不需要设置的
     * 如果要使用外部群组方式,需要设置
     * mIsFromGroup, mGroupID, mV10UserName, mV10UserIconUrl 四个参数
     */
    var mIsFromGroup = false
    /**
     * Needed only for the external group mode, together with mIsFromGroup and the two V10 fields.
     */
    var mGroupID: String? = null
    var mV10UserName: String? = null
    var mV10UserIconUrl: String? = null
}
