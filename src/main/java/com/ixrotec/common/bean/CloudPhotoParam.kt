/*
 * Pairs a cloud ID with an optional list of upload items.
 */
package com.ixrotec.common.bean

data class CloudPhotoParam(
    val cloudID: String
) {

    var listFile: List<CloudUploadItem>? = null

    /**
     * Takes its listFile reference from param.
     */
    constructor(param: CloudCommonParam, cloudID: String) : this(cloudID) {
        this.listFile = param.listFile
    }

}
