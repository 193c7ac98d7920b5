package com.galmenix.android.sdk.base.utils.secret;

/**
 * HHDes（SDK 缓存加解密）读取的密钥、算法和字符集。
 *
 * 厂商的真实取值是隐藏的，这里不编造也不解码：三项都返回空串占位。HHDes 用它们时
 * （new SecretKeySpec 空密钥 / Cipher.getInstance("")）会抛出异常，由其调用方按失败处理，
 * 不会产生任何"加密"结果。
 */
public final class HHDesConfig {

    /**
     * Only static getters live here, and each returns the same constant on every call.
     */
    private HHDesConfig() {
    }

    /** 密钥（占位：空串） */
    public static String getSIMPLE() {
        return "";
    }

    /** 字符集名（占位：空串） */
    public static String getENCODING() {
        return "";
    }

    /** 算法/变换名（占位：空串） */
    public static String getDES() {
        return "";
    }
}
