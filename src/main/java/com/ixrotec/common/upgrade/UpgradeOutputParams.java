/*
 * Holds one upgrade description that UpgradeManager builds from the server response, stores in the
 * cache as Gson JSON and passes to UpgradeService as a Serializable intent extra. The int
 * constants encode the flag, policy and package type fields.
 */
package com.ixrotec.common.upgrade;

import java.io.Serializable;

public class UpgradeOutputParams implements Serializable {

    /**
     * 升级参数，是否需要升级
     */
    public static final int UPGRADE_FLAG_NO = 0;
    /**
     * handleUpgrade rejects only the no value, but notify2Upgrade writes the cache only for the
     * yes value.
     */
    public static final int UPGRADE_FLAG_YES = 1;

    /**
     * 升级策略，可选升级和必须升级
     */
    public static final int UPGRADE_POLICY_OPTIONAL = 0;
    /**
     * Copied from the server unchecked; UpgradeManager never branches on it.
     */
    public static final int UPGRADE_POLICY_MUST = 1;

    /**
     * 全量、增量或者是网页
     */
    public static final int TYPE_FULL = 0;
    public static final int TYPE_SUB = 1;
    /**
     * Type is copied from the server and is not interpreted by UpgradeManager.
     */
    public static final int TYPE_WEB = 2;

    /**
     * A fixed value keeps serialized instances readable across builds after compatible field
     * changes.
     */
    private static final long serialVersionUID = -5726788337308508608L;

    /**
     * Gson uses field names as JSON keys, so renaming a field leaves old cached entries without
     * it, and a required field missing that way fails validation and clears the cache.
     */
    private String appName;

    /**
     * Must be at least 1 to pass validation, and is compared with the installed version code.
     */
    private int versionCode;

    private String versionName;
    /**
     * 是否有新版本的标记,1-有新版本，0-无新版本
     */
    private int upgradeFlag;

    /**
     * 升级策略，是否需要强制升级
     */
    private int upgradePolicy;

    /**
     * 升级包类型，全量、增量或者是网页
     */
    private int type;

    /**
     * A long, so sizes above 2 GB fit; it must be at least 1.
     */
    private long fullPackageSize;

    private String fullPackageUrl;

    /**
     * The delta fields are neither set by convert nor validated.
     */
    private String deltaPackageUrl;

    private String fullMd5;

    private String deltaMd5;

    private String upgradeInfo;

    /**
     * Neither set nor read by UpgradeManager.
     */
    private String marketingChannelId;

    public int getUpgradeFlag() {
        return upgradeFlag;
    }

    public void setUpgradeFlag(int upgradeFlag) {
        this.upgradeFlag = upgradeFlag;
    }

    public int getUpgradePolicy() {
        return upgradePolicy;
    }

    public void setUpgradePolicy(int upgradePolicy) {
        this.upgradePolicy = upgradePolicy;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public long getFullPackageSize() {
        return fullPackageSize;
    }

    public void setFullPackageSize(long fullPackageSize) {
        this.fullPackageSize = fullPackageSize;
    }

    public String getFullPackageUrl() {
        return fullPackageUrl;
    }

    public void setFullPackageUrl(String fullPackageUrl) {
        this.fullPackageUrl = fullPackageUrl;
    }

    public String getDeltaPackageUrl() {
        return deltaPackageUrl;
    }

    public void setDeltaPackageUrl(String deltaPackageUrl) {
        this.deltaPackageUrl = deltaPackageUrl;
    }

    public String getFullMd5() {
        return fullMd5;
    }

    public void setFullMd5(String fullMd5) {
        this.fullMd5 = fullMd5;
    }

    public String getDeltaMd5() {
        return deltaMd5;
    }

    public void setDeltaMd5(String deltaMd5) {
        this.deltaMd5 = deltaMd5;
    }

    public String getUpgradeInfo() {
        return upgradeInfo;
    }

    public void setUpgradeInfo(String upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
    }

    public String getMarketingChannelId() {
        return marketingChannelId;
    }

    public void setMarketingChannelId(String marketingChannelId) {
        this.marketingChannelId = marketingChannelId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
