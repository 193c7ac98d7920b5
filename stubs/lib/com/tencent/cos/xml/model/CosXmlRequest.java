// Stand-in for Tencent COS (com.qcloud.cos:cos-android): CosXmlRequest, the request an upload
// callback names (bucket and object key).
package com.tencent.cos.xml.model;

/** 一次 COS 请求：存储桶与对象键。 */
public class CosXmlRequest {
    private final String bucket;
    private final String cosPath;

    public CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }

    public String getBucket() {
        return bucket;
    }

    public String getCosPath() {
        return cosPath;
    }
}
