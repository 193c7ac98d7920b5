/*
 * Wraps a single non-null BindWatchInfo as one result object.
 */
package com.ixrotec.common.bean

data class BindWatchResult(
    val bindInfo: BindWatchInfo
)
