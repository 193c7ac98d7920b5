// Stand-in for AgentWeb (com.just.agentweb): AgentWebConfig.clearDiskCache, which empties the
// WebView's disk cache (the app's WebView cache directories and databases).
package com.just.agentweb;

import android.content.Context;

import java.io.File;

/** AgentWeb 全局设置。 */
public class AgentWebConfig {

    private AgentWebConfig() {
    }

    /** 清空 WebView 的磁盘缓存。 */
    public static void clearDiskCache(Context context) {
        if (context == null) {
            return;
        }
        File cacheDir = context.getCacheDir();
        if (cacheDir != null) {
            deleteContents(new File(cacheDir, "WebView"));
            deleteContents(new File(cacheDir, "org.chromium.android_webview"));
        }
        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");
    }

    private static void deleteContents(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
