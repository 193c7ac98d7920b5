/*
 * Holds a source's demand time and details; user fields in the body stay out of equals and copy.
 */
package com.ixrotec.common.bean

data class ListenDemandParam(
    val demandTime: String,
    val sourceId: String?,
    val sourceType: Int,
    val sourceUrl: String?,
    val title: String?,
    val imgUrl: String?
) {
    var uid: Int = 0
    var nick: String? = null
    var avatar: String? = null
}
