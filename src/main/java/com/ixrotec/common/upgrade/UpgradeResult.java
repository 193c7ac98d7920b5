package com.ixrotec.common.upgrade;

import java.io.Serializable;

/**
 * 服务端返回的最新安装包信息（getLatestPkg 的 result），由 UpgradeManager 转成 UpgradeOutputParams。
 */
public class UpgradeResult implements Serializable {
    /**
     * There are no setters, so the fields are filled by deserializing the server answer.
     */
    private int versionCode;
    private String appName;
    private String appVersion;
    /** 0 应用内下载安装，2 用浏览器打开下载地址 */
    private int type;
    /** 1 强制升级，0 可忽略 */
    private int upgradePolicy;
    private String url;
    /**
     * Kept as long so package sizes above the int range still fit.
     */
    private long pkgSize;
    /**
     * Checked against MD5Util's lower-case hex digest of the downloaded file.
     */
    private String md5;
    private String upgradeInfo;

    public int getVersionCode() {
        return versionCode;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getType() {
        return type;
    }

    public int getUpgradePolicy() {
        return upgradePolicy;
    }

    public String getUrl() {
        return url;
    }

    public long getPkgSize() {
        return pkgSize;
    }

    public String getMd5() {
        return md5;
    }

    public String getUpgradeInfo() {
        return upgradeInfo;
    }
}
