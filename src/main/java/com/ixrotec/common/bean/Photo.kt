/*
 * Pairs a photo URL with an integer type code.
 */
package com.ixrotec.common.bean

data class Photo(
    val url: String,
    val type: Int
)
