/*
 * Describes one file to upload, with a retry count starting at 0.
 */
package com.ixrotec.common.bean

/*
上传文件数据类
 */
class CloudUploadItem(
    val filePath: String,
    var caseFlag: Byte,
    var sn: String
) {
    var retry: Int = 0

    /**
     * Includes the current retry count in the output.
     */
    override fun toString(): String {
        return "CloudUploadItem(filePath='$filePath', caseFlag=$caseFlag, sn=$sn, retry=$retry)"
    }
}
