/*
 * Carries only a UI action kind, with no payload; the enum lists closing, camera-size, behaviour
 * and tab-bar actions.
 */
package com.ixrotec.common.event

class ActionTypeEvent {
    val type: ActionType

    constructor(type: ActionType) {
        this.type = type
    }

    enum class ActionType {
        TYPE_CLOSE_TRTC_DEVICE_CHOICE_FRAGMENT,
        TYPE_CLOSE_DEVICE_BINDING_FRAGMENT, TYPE_CHANGE_CHANGE_CAMERA_SIZE,
        TYPE_CHANGE_BEHAVIORS, TYPE_SHOW_TABBAR, TYPE_HIDE_TABBAR, TYPE_CLOSE_CAMERA_ACTIVITY
    }
}
