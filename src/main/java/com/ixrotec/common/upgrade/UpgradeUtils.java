package com.ixrotec.common.upgrade;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.core.content.pm.PackageInfoCompat;

import com.blankj.utilcode.util.LogUtils;
import com.ixrotec.common.ApplicationUtils;

import java.io.File;

/**
 * 升级相关的小工具：当前版本号、安装包的安装 Intent、拉起安装界面。
 */
public class UpgradeUtils {

    /** 与 AndroidManifest 中 FileProvider 的 authorities 一致 */
    public static final String FILE_PROVIDER_SUFFIX = ".upgrade.fileprovider";

    /**
     * 已安装本应用的 versionCode；取不到时返回 0。
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The long version code is cast to int, so only its lower 32 bits are kept.
            return (int) PackageInfoCompat.getLongVersionCode(info);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * 打开系统安装界面安装指定 apk 的 Intent。Android 7.0 起经 FileProvider 给出 content:// 地址并授予读权限。
     */
    public static Intent getInstallIntent(String apkPath) {
        Context context = ApplicationUtils.getApplication();
        File apkFile = new File(apkPath);
        Uri uri;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + FILE_PROVIDER_SUFFIX, apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Required because the intent is started from the application context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * 拉起安装界面安装下载好的安装包；文件不存在时什么都不做。
     */
    public static void replaceLaunchApk(String apkPath) {
        File apkFile = new File(apkPath);
        if (!apkFile.exists()) {
            LogUtils.d("upgrade apk not found: " + apkPath);
            return;
        }
        try {
            ApplicationUtils.getApplication().startActivity(getInstallIntent(apkPath));
        } catch (Exception e) {
            LogUtils.d("upgrade install failed: " + e);
        }
    }
}
