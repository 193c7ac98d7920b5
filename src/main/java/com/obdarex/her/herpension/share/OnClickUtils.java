package com.obdarex.her.herpension.share;

/**
 * 防重复点击。
 */
public class OnClickUtils {

    private static final long MIN_CLICK_INTERVAL = 1000;
    private static long lastClickTime;

    /**
     * true 表示这次点击可以处理：距上一次被接受的点击已超过 1 秒；false 表示点得太快，应忽略。
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
