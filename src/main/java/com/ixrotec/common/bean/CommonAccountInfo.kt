/*
 * Wraps one AccountInfo as commonAccountInfo.
 */
package com.ixrotec.common.bean

data class CommonAccountInfo(
    val commonAccountInfo: AccountInfo
)
