/*
 * Holds a device user's profile: identity, sharing type and status, bound world, body data and
 * step target.
 */
package com.ixrotec.common.bean

/**
 * Every field is required and mutable; times, height, weight and target step are Long, and type,
 * gender and status are Int codes.
 */
data class DeviceUserInfo(
    /**
     * uid
     */
    var uid: String,
    /**
     * 用户名称
     */
    var name: String,
    /**
     * 用户头像
     */
    var avatar: String,
    /**
     * 分享类型
     */
    var type: Int,
    /**
     * 生日
     */
    var birthday: Long,
    /**
     * 性别
     */
    var gender: Int,
    /**
     * 分享状态
     */
    var status: Int,

    /**
     * 用户号
     */
    var userCode: String,
    /**
     * 绑定的世界名称
     */
    var worldName: String,
    /**
     * 绑定的世界头像
     */
    var worldAvatar: String,
    /**
     * 创建时间
     */
    var createTime: Long,
    /**
     * 更新时间
     */
    var updateTime: Long,
    /**
     * 身高信息
     */
    var height: Long,
    /**
     * 体重信息
     */
    var weight: Long,
    /**
     * 目标步数
     */
    var targetStep: Long
)
