// Stand-in for Tencent COS (com.qcloud.cos:cos-android): CosXmlResult, the result of a finished
// request; accessUrl is where the stored object can be fetched.
package com.tencent.cos.xml.model;

/** 请求结果：HTTP 状态与对象的访问地址。 */
public class CosXmlResult {
    public int httpCode;
    public String httpMessage;
    public String accessUrl;

    public CosXmlResult() {
    }

    public CosXmlResult(int httpCode, String httpMessage, String accessUrl) {
        this.httpCode = httpCode;
        this.httpMessage = httpMessage;
        this.accessUrl = accessUrl;
    }
}
