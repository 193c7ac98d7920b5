package com.obdarex.her.herpension.share;

import com.obdarex.her.herpension.util.Utils;

/**
 * 分享前的检查。
 */
public class ShareUtils {

    /**
     * 本机微信可用时才能分享到微信。
     */
    public static boolean isWeixinAvilible() {
        return Utils.isWeixinAvilible();
    }
}
