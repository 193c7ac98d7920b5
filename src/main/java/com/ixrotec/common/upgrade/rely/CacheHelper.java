/*
 * Picks one cache root at class load and hands out an upgrade subfolder beneath it, creating that
 * folder on each call if it is not there yet.
 */
package com.ixrotec.common.upgrade.rely;

import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.ixrotec.common.ApplicationUtils;

import java.io.File;

public class CacheHelper {

    public static File Root_CachePath;

    static {
        if (TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
            Root_CachePath = ApplicationUtils.getApplication().getExternalCacheDir();
            // getExternalCacheDir can return null even when storage reports mounted, so a null or
            // empty path falls back to the internal cache.
            if (Root_CachePath == null || TextUtils.isEmpty(Root_CachePath.getPath()))
                Root_CachePath = ApplicationUtils.getApplication().getCacheDir();
        } else {
            Root_CachePath = ApplicationUtils.getApplication().getCacheDir();
        }
    }

    public static String getAppUpgradeCachePath() {
        String upgradeCachePath = Root_CachePath.getAbsolutePath() + "/upgrade";
        FileUtils.createOrExistsDir(upgradeCachePath);
        return upgradeCachePath;
    }
}
