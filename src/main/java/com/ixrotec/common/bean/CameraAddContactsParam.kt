/*
 * Carries a contact's uId and mobile, with optional nick and avatar.
 */
package com.ixrotec.common.bean

data class CameraAddContactsParam(
        val uId: Int,
        val nick: String?,
        val avatar: String?,
        val mobile: String
)
