/*
 * Holds mutable demand time and source details; user fields in the body are excluded from equals
 * and copy.
 */
package com.ixrotec.common.bean

data class LookDemandParam(
    var demandTime: String,
    var sourceId: String?,
    var sourceUrl: String?,
    var title: String?,
    var imgUrl: String?
) {
    var uid: Int = 0
    var nick: String? = null
    var avatar: String? = null
}
