/*
 * Bundles a user's identity, photo list, thumbnail, and photo and video counts.
 */
package com.ixrotec.common.bean

data class PhotoNotifyParam(
    val userId: Int,
    val nick: String,
    val photoList: List<Photo>,
    val avatar:     String,
    val thumbnailUrl: String,
    val photoCount: Int,
    val videoCount: Int
)
