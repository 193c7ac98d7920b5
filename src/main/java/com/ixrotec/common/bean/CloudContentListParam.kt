/*
 * Identifies a catalog by catalogID; the secondary constructor also copies cloudID and listFile
 * from a CloudPhotoParam.
 */
package com.ixrotec.common.bean

data class CloudContentListParam(
    val catalogID: String
) {
    /**
     * Declared outside the primary constructor, so equality compares only catalogID.
     */
    val cloudType: Int = 1
    val catalogType: Int = 1
    var cloudPath: String? = null
    var cloudID: String? = null
    var listFile: List<CloudUploadItem>? = null
    val pageInfo = CloudPageInfoParam()

    constructor(param: CloudPhotoParam, catalogID: String) : this(catalogID) {
        cloudID = param.cloudID
        listFile = param.listFile
    }
}
