package com.ixrotec.common.event

/**
 * TRTCCallBean事件
 */
class TRTCCallBeanEvent(
    val bean: TRTCCallBean
)
