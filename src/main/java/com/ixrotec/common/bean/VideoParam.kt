package com.ixrotec.common.bean

/**
 * 视频及封面图片参数
 */
data class VideoParam(
    val videoUrl: String? = null,
    val videoTime: String? = null,
    val imgUrl: String? = null,
    val imgSize: String? = null
)
