package com.obdarex.her.herpension.hybrid;

public enum HybridMethod {
    WXLOGIN("callWxLogin"),
    QRCODE("callQRcode"),
    SHARE("callShare");
    private String method;

    HybridMethod(String method){
        this.method = method;
    }

    public String getMethod() {
        return method;
    }

    /**
     * Returns the constant whose method string equals the argument. Returns null if none match,
     * including for null input.
     */
    public static HybridMethod getHybridMethod(String method) {
        for (HybridMethod hybridMethod : HybridMethod.values()) {
            if (hybridMethod.getMethod().equals(method)) {
                return hybridMethod;
            }
        }
        return null;
    }
}
