/*
 * Paging request: object ID, page number from 1, page size 5.
 */
package com.ixrotec.common.bean

data class CloudPageInfoParam(
    var objectID: Int = 0,
    var pageNum: Int = 1,
    var pageSize: Int = 5
)
