/*
 * Builds a search query with paging defaults of page 1 and 20 results per page.
 */
package com.ixrotec.common.bean

data class MusicSearchParam(
    val keyword: String,
    val pageIndex: Int = 1,
    val pageSize: Int = 20,
    val searchContentType: Int = 2,
    val searchScene: Int = 2
)
