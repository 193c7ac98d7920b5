// Stand-in for Tencent COS (com.qcloud.cos:cos-android): CosXmlServiceException, an error answered
// by the storage service (HTTP status and its error code).
package com.tencent.cos.xml.exception;

/** 服务端异常：HTTP 状态码与服务端错误码。 */
public class CosXmlServiceException extends Exception {
    private final int statusCode;
    private final String errorCode;

    public CosXmlServiceException(int statusCode, String errorCode, String message) {
        super(message);
        this.statusCode = statusCode;
        this.errorCode = errorCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
