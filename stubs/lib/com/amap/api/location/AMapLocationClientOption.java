// Stand-in for Amap's location SDK (com.amap.api:location): AMapLocationClientOption, the settings
// AMapLocationClient reads (mode, once/interval, address, timeout, cache). Own code.
package com.amap.api.location;

/** 定位参数。 */
public class AMapLocationClientOption implements Cloneable {

    /** 定位模式：高精度（GPS 与网络）、省电（仅网络）、仅设备（仅 GPS）。 */
    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation = false;
    private boolean onceLocationLatest = false;
    private long interval = 2000;
    private boolean needAddress = true;
    private long httpTimeOut = 30000;
    private boolean locationCacheEnable = true;
    private boolean gpsFirst = false;
    private boolean mockEnable = true;

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        if (mode != null) {
            this.locationMode = mode;
        }
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public boolean isOnceLocationLatest() {
        return onceLocationLatest;
    }

    /** 单次定位时取最新的一次结果（不直接用缓存）；等同于单次定位。 */
    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        this.onceLocationLatest = onceLocationLatest;
        if (onceLocationLatest) {
            this.onceLocation = true;
        }
        return this;
    }

    public long getInterval() {
        return interval;
    }

    /** 连续定位的间隔，毫秒，最少 1000。 */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = Math.max(1000, interval);
        return this;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public long getHttpTimeOut() {
        return httpTimeOut;
    }

    /** 等待一次定位的最长时间，毫秒。 */
    public AMapLocationClientOption setHttpTimeOut(long httpTimeOut) {
        this.httpTimeOut = httpTimeOut;
        return this;
    }

    public boolean isLocationCacheEnable() {
        return locationCacheEnable;
    }

    /** 允许先返回系统缓存的上一次位置。 */
    public AMapLocationClientOption setLocationCacheEnable(boolean locationCacheEnable) {
        this.locationCacheEnable = locationCacheEnable;
        return this;
    }

    public boolean isGpsFirst() {
        return gpsFirst;
    }

    public AMapLocationClientOption setGpsFirst(boolean gpsFirst) {
        this.gpsFirst = gpsFirst;
        return this;
    }

    public boolean isMockEnable() {
        return mockEnable;
    }

    /** 是否接受模拟位置；关闭时丢弃 isMock 的结果。 */
    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
        return this;
    }

    @Override
    public AMapLocationClientOption clone() {
        try {
            return (AMapLocationClientOption) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
