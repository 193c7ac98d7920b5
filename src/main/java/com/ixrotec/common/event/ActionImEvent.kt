/*
 * Pairs an IM event kind with an untyped payload; companion constants hold four numeric message
 * codes.
 */
package com.ixrotec.common.event

/**
 * im消息的类型标识(依赖于不同im消息提供的json 中 type)
 */
class ActionImEvent {
    val type: ActionType
    val data: Any

    constructor(type: ActionType, data: Any) {
        this.type = type
        this.data = data
    }

    enum class ActionType {
        TYPE_IM_4008, TYPE_IM_4013, TYPE_IM_8000, TYPE_IM_8006, /**
         * 发布动态消息成功
         */
        TYPE_PUBLISH_SUCC, TYPE_INFO_EDIT_SUCC,
        TYPE_WATCH_CONNECTED
    }

    companion object {
        /**
         * The enum entries carry no numeric value, so these constants stand apart from them.
         */
        const val TYPE_4008 = 4008
        const val TYPE_4013 = 4013
        const val TYPE_8000 = 8000
        const val TYPE_8006 = 8006
    }
}
