package com.ixrotec.common.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ixrotec.common.event.LocationEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 定位：用应用的 AMapLocationClient 定位，记住最近一次成功的结果，并通过 EventBus 发出
 * LocationEvent（LOCATION_SUCCESS，城市变化时另发 LOCATION_CHANGE；失败时 LOCATION_ERROR）。
 * 最近一次的城市和省份保存在 SP，进程重启后仍可用作天气、电台的默认城市。
 */
public class LocationUtils {

    private static final String TAG = "LocationUtils";
    private static final String SP_CITY = "location_last_city";
    private static final String SP_PROVINCE = "location_last_province";

    /**
     * Written by the location listener and read by the getters on other threads. volatile makes
     * the newest fix visible to them.
     */
    private static volatile AMapLocation sLastLocation;

    /**
     * One shared listener for every client passed to startLocation, so events and saved values do
     * not depend on which client produced the fix.
     */
    private static final AMapLocationListener LISTENER = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null result or any nonzero error code posts only LOCATION_ERROR. The last fix and
            // the saved city stay as they were.
            if (location == null || location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                LogUtils.dTag(TAG, "location failed: " + (location == null ? "null" : location.getErrorCode() + " " + location.getErrorInfo()));
                EventBus.getDefault().post(LocationEvent.LOCATION_ERROR);
                return;
            }
            sLastLocation = location;
            // Read before the new city is saved, so the change check below compares against the
            // previous run's city. On the first fix this is "", which counts as a change.
            String oldCity = SPUtils.getInstance().getString(SP_CITY, "");
            // An empty city or province never overwrites the saved one, so the fallback in the
            // getters survives a fix without an address.
            if (!StringUtils.isEmpty(location.getCity())) {
                SPUtils.getInstance().put(SP_CITY, location.getCity());
            }
            if (!StringUtils.isEmpty(location.getProvince())) {
                SPUtils.getInstance().put(SP_PROVINCE, location.getProvince());
            }
            // SUCCESS is always posted before CHANGE, so listeners see the new location before
            // they react to the city change.
            EventBus.getDefault().post(LocationEvent.LOCATION_SUCCESS);
            // No CHANGE for an empty city, and none when the city is the same as before.
            if (!StringUtils.isEmpty(location.getCity()) && !StringUtils.equals(oldCity, location.getCity())) {
                EventBus.getDefault().post(LocationEvent.LOCATION_CHANGE);
            }
        }
    };

    /**
     * 开始定位。
     *
     * @param client  应用的定位客户端；为 null 时按定位失败处理
     * @param option  定位参数，一般用 {@link #getDefaultOption()}
     * @param restart true：正在定位时也重新开始，取一次新的位置；false：已在定位时不打断
     */
    public static void startLocation(AMapLocationClient client, AMapLocationClientOption option, boolean restart) {
        // Without a client no listener is attached, so the error is posted here directly.
        if (client == null) {
            EventBus.getDefault().post(LocationEvent.LOCATION_ERROR);
            return;
        }
        // Set even when the client is already running, so its results still reach this listener.
        client.setLocationListener(LISTENER);
        if (client.isStarted() && !restart) {
            return;
        }
        // Stopped first so the option below takes effect on a fresh start.
        client.stopLocation();
        client.setLocationOption(option == null ? getDefaultOption() : option);
        client.startLocation();
    }

    /**
     * 默认定位参数：高精度、单次定位、需要地址、30 秒超时、允许先用缓存位置。
     */
    public static AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(false);
        // Timeout in milliseconds: 30000 ms = 30 s.
        option.setHttpTimeOut(30000);
        // One fix per start, so each new fix needs another startLocation call.
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        option.setLocationCacheEnable(true);
        return option;
    }

    /**
     * 本次运行中最近一次成功的定位，还没有时为 null。
     */
    public static AMapLocation getLastKnownLocation() {
        return sLastLocation;
    }

    /**
     * 最近一次定位到的城市（如 "深圳市"），没有时取上次保存的；都没有时为空串。
     */
    public static String getLastOrDefaultCity() {
        // Copied to a local so the check and the return use the same object, even if a new fix
        // lands in between.
        AMapLocation last = sLastLocation;
        if (last != null && !StringUtils.isEmpty(last.getCity())) {
            return last.getCity();
        }
        return SPUtils.getInstance().getString(SP_CITY, "");
    }

    /**
     * 最近一次定位到的省份简称（电台按省分组，如 "广东"、"北京"、"内蒙古"），没有时取上次保存的；都没有时为空串。
     */
    public static String getLastOrDefaultProvider() {
        AMapLocation last = sLastLocation;
        // The province of the current fix wins. Otherwise the saved one is used, then shortened,
        // e.g. "广东省" → "广东".
        String province = last != null && !StringUtils.isEmpty(last.getProvince())
                ? last.getProvince() : SPUtils.getInstance().getString(SP_PROVINCE, "");
        return shortProvince(province);
    }

    private static String shortProvince(String province) {
        if (StringUtils.isEmpty(province)) {
            return "";
        }
        // Longer suffixes come before the ones they end with. That way "新疆维吾尔自治区" → "新疆", not
        // "新疆维吾尔", and "内蒙古自治区" → "内蒙古".
        String[] suffixes = {"特别行政区", "维吾尔自治区", "壮族自治区", "回族自治区", "自治区", "省", "市"};
        for (String suffix : suffixes) {
            // A name equal to a suffix alone, e.g. "省", is returned unchanged rather than as "".
            if (province.endsWith(suffix) && province.length() > suffix.length()) {
                return province.substring(0, province.length() - suffix.length());
            }
        }
        return province;
    }
}
