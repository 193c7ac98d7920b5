/*
 * Holds reminder time, content and rate (default 1); the user fields are set afterwards.
 */
package com.ixrotec.common.bean

data class SetReminderParam(
    val remindTime: String,
    val remindRate: Int = 1,
    val remindContent: String
) {
    var uid: String? = null
    var nick: String? = null
    var avatar: String? = null
}
