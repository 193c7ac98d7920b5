package com.ixrotec.common.bean

/**
 * 手表详情
 */
data class WatchIndexResult(
    val deviceUserInfo: DeviceUserInfo,

)
