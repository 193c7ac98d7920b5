/*
 * Request for an upload URL: the wrapped list parameter, four fixed numeric fields, and upload
 * details set after construction.
 */
package com.ixrotec.common.bean

data class CloudFileUploadURLParam(
    val param: CloudContentListParam
) {
    val cloudType = 1
    val catalogType = 1
    val fileCount = 1
    val manualRename = 2

    /**
     * These body properties are left out of the generated equals, hashCode and toString.
     */
    var cloudID: String? = null
    var totalSize = 0L
    var catalogID: String? = null
    var uploadContentList: List<UploadContent>? = null
    var path: String? = null

    var cloudUploadItem: CloudUploadItem? = null
}
