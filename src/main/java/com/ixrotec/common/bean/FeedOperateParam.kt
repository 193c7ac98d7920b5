/*
 * Describes one operation on a feed item, with optional content and voice fields.
 */
package com.ixrotec.common.bean

data class FeedOperateParam(
    val feedId: Int,
    val parentId: Int,
    /**
     * 操作タイプ。
     */
    val operateType: Int
) {
    /**
     * These optional fields, unlike the constructor ones, are left out of equality.
     */
    var content: String? = null
    var voiceUrl: String? = null
    var toId: Int? = null
    var voiceTime: Int? = null

    var uid: Int = 0

}
