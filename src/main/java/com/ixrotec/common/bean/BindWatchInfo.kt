/*
 * Every field is mutable, nullable and defaults to null, so an instance with no values is allowed.
 */
package com.ixrotec.common.bean

data class BindWatchInfo(
    var id: Long? = null,
    var deviceUserId: String? = null,
    var bindUserId: String? = null,
    var deviceNo: Long? = null,
    var sn: String? = null,
    var mac: String? = null,
    var updateTime: Long? = null
)
