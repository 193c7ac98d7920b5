/*
 * Names and sizes an upload; the four-argument constructor also sets the shot time and the content
 * type.
 */
package com.ixrotec.common.bean

data class UploadContent(
    val contentName: String,//文件名字
    val contentSize: Long//文件大小
) {
    var contentDesc: String? = null//内容类型标识
    var shottime: String? = null//拍摄时间

    constructor(contentName: String, contentSize: Long, shottime: String, caseFlag: Byte) : this(
        contentName, contentSize
    ) {
        // A caseFlag of 1 yields medical_record; every other value yields normal.
        contentDesc = if (caseFlag == 1.toByte()) {
            "medical_record"//医疗相关报告数据
        } else {
            "normal"//普通内容
        }

        this.shottime = shottime
    }
}
