/*
 * Carries an optional image URL and size, both null by default.
 */
package com.ixrotec.common.bean

data class ImageParam(
    val imgUrl: String? = null,
    val imgSize: String? = null
)
