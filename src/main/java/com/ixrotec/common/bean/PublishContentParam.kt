/*
 * Builds a post from text plus either an image list or a video, then takes device details through
 * fillDeviceInfo.
 */
package com.ixrotec.common.bean

data class PublishContentParam(
    val content: String? = null
){
    var deviceId: String? = null
    var deviceUid: Long = 0
    var type : Int? =90001

    var video: VideoParam? = null
    var imgUrl: List<ImageParam>? = null

    constructor(content: String? = null, imgUrl: List<ImageParam>? = null) : this(content) {
        this.imgUrl = imgUrl
    }

    constructor(content: String? = null, video: VideoParam? = null) : this(content) {
        this.video = video
    }

    /**
     * These fields are declared in the class body, so copy() will not carry over device info set
     * here.
     */
    fun fillDeviceInfo(duid: Long,did: String){
        deviceUid = duid
        deviceId = did
    }

}
