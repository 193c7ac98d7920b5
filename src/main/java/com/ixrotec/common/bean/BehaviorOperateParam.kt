/*
 * Carries three ids plus mutable user, text and voice fields; only the three ids take part in
 * equals, hashCode and copy.
 */
package com.ixrotec.common.bean

data class BehaviorOperateParam(
        val behaviorId: Int,
        val parentId: Int,
        val operateType: Int
) {
    var uid = 1
    var nick: String? = null
    var avatar: String? = null
    var content: String? = null
    var voiceTime = 0
    var voiceUrl: String? = null

    fun setUser(nick: String, avatar: String) {
        this.nick = nick
        this.avatar = avatar
    }
}
