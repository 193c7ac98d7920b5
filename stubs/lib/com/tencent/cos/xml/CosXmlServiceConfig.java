// Stand-in for Tencent COS (com.qcloud.cos:cos-android): CosXmlServiceConfig, where the bucket's
// objects are stored (region and the base address the uploads go to).
package com.tencent.cos.xml;

/** COS 服务配置：地域与对象存储地址。 */
public class CosXmlServiceConfig {
    private final String region;
    private final String host;

    private CosXmlServiceConfig(Builder builder) {
        this.region = builder.region;
        this.host = builder.host.endsWith("/") ? builder.host : builder.host + "/";
    }

    public String getRegion() {
        return region;
    }

    /** 对象地址的前缀（以 / 结尾）。 */
    public String getHost() {
        return host;
    }

    public static class Builder {
        private String region = "";
        private String host = "";

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
