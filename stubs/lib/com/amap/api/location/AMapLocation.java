// Stand-in for Amap's location SDK (com.amap.api:location): AMapLocation, the fix handed to
// AMapLocationListener. Own code; filled by AMapLocationClient from Android's LocationManager and,
// where a geocoder answers, its address fields.
package com.amap.api.location;

import android.location.Location;

/**
 * 一次定位结果：经纬度来自 {@link Location}，地址字段由地理编码补上（无结果时为空）。
 * errorCode 0 表示成功。
 */
public class AMapLocation extends Location {

    /** 定位成功 */
    public static final int LOCATION_SUCCESS = 0;
    /** 缺少定位权限 */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    /** 没有可用的定位来源，或超时没有得到位置 */
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 13;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String address = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String poiName = "";
    private String aoiName = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address == null ? "" : address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province == null ? "" : province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city == null ? "" : city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district == null ? "" : district;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName == null ? "" : poiName;
    }

    public String getAoiName() {
        return aoiName;
    }

    public void setAoiName(String aoiName) {
        this.aoiName = aoiName == null ? "" : aoiName;
    }

    @Override
    public String toString() {
        return "AMapLocation{lat=" + getLatitude() + ", lng=" + getLongitude() + ", errorCode=" + errorCode
                + ", errorInfo=" + errorInfo + ", province=" + province + ", city=" + city
                + ", district=" + district + ", address=" + address + ", poiName=" + poiName
                + ", aoiName=" + aoiName + "}";
    }
}
