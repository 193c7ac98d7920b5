// Stand-in for Tencent COS (com.qcloud.cos:cos-android): CosXmlClientException, a failure on the
// client side (bad input, I/O, no network).
package com.tencent.cos.xml.exception;

/** 客户端异常：errorCode 与说明。 */
public class CosXmlClientException extends Exception {
    public final int errorCode;

    public CosXmlClientException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public CosXmlClientException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
