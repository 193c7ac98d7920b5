/*
 * Wraps a list of CloudUploadItem entries in one parameter object.
 */
package com.ixrotec.common.bean

data class CloudCommonParam(
    val listFile: List<CloudUploadItem>
)
