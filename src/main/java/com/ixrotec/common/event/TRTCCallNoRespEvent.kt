package com.ixrotec.common.event

/**
 * TRTC拨打视频无人接听事件
 */
class TRTCCallNoRespEvent(
    val userId: Int
)
