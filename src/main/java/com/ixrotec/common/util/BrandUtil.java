package com.ixrotec.common.util;

import android.os.Build;

/**
 * 手机品牌判断。
 */
public class BrandUtil {

    /**
     * 小米（含红米）手机：这类手机的计步从系统步数读取。
     */
    public static boolean isBrandXiaoMi() {
        // The match ignores case, and either a matching manufacturer or a matching brand is
        // enough.
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER)
                || "xiaomi".equalsIgnoreCase(Build.BRAND)
                || "redmi".equalsIgnoreCase(Build.BRAND);
    }
}
