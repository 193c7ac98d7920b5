package com.ixrotec.common.bean

/**
 * 手表连接事件，携带手表MAC地址
 */
data class WatchEvent(val watchMac : String? )
