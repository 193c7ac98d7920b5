/*
 * Feed page request; page size defaults to 20.
 */
package com.ixrotec.common.bean

data class FeedListParam(
    val page: Int = 0,
) {
    var pageCount: Int = 20 // 一ページ毎の件数

    var deviceUid: Int = 0
    var deviceId: String? = null    // SN

    /**
     * Sets both device fields; until then deviceUid is 0 and deviceId null.
     */
    fun fillDeviceInfo(uid: Int, sn: String) {
        deviceUid = uid
        deviceId = sn
    }
}
