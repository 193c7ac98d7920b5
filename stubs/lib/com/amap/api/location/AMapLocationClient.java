// Stand-in for Amap's location SDK (com.amap.api:location): AMapLocationClient. Own code that hands
// on to Android's LocationManager (last known location, then live updates: one for a once-location
// option, or repeated at the option's interval) and fills AMapLocation's address fields through
// android.location.Geocoder where one answers (otherwise they stay empty).
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 定位客户端：startLocation 开始定位，结果（成功或带错误码的失败）交给每个已注册的
 * {@link AMapLocationListener}，回调都在主线程。
 */
public class AMapLocationClient {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new CopyOnWriteArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private LocationListener systemListener;
    private Runnable timeoutTask;
    private boolean started;
    private AMapLocation lastLocation;

    public AMapLocationClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option.clone();
        if (started) {
            startLocation();
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    /** 最近一次成功的定位；本客户端还没有结果时取系统缓存的位置（无地址），都没有时为 null。 */
    public AMapLocation getLastKnownLocation() {
        if (lastLocation != null) {
            return lastLocation;
        }
        if (!hasPermission()) {
            return null;
        }
        Location cached = bestLastKnown(enabledProviders());
        return cached == null ? null : new AMapLocation(cached);
    }

    public void startLocation() {
        removeUpdates();
        started = true;
        if (!hasPermission()) {
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
            return;
        }
        List<String> providers = enabledProviders();
        if (providers.isEmpty()) {
            fail(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "没有可用的定位来源");
            return;
        }
        if (option.isLocationCacheEnable() && !option.isOnceLocationLatest()) {
            Location cached = bestLastKnown(providers);
            if (cached != null && accept(cached)) {
                deliver(cached);
                if (option.isOnceLocation()) {
                    started = false;
                    return;
                }
            }
        }
        final LocationManager lm = locationManager();
        systemListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                onFix(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        long minTime = option.isOnceLocation() ? 0 : option.getInterval();
        try {
            for (String provider : providers) {
                lm.requestLocationUpdates(provider, minTime, 0f, systemListener, Looper.getMainLooper());
            }
        } catch (SecurityException | IllegalArgumentException e) {
            removeUpdates();
            fail(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "定位失败：" + e.getMessage());
            return;
        }
        final List<String> asked = providers;
        timeoutTask = new Runnable() {
            @Override
            public void run() {
                timeoutTask = null;
                Location cached = bestLastKnown(asked);
                if (option.isOnceLocation()) {
                    removeUpdates();
                    started = false;
                }
                if (cached != null && accept(cached)) {
                    deliver(cached);
                } else {
                    fail(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "定位超时");
                }
            }
        };
        mainHandler.postDelayed(timeoutTask, Math.max(1000, option.getHttpTimeOut()));
    }

    public void stopLocation() {
        removeUpdates();
        started = false;
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private void onFix(Location location) {
        if (location == null || !accept(location)) {
            return;
        }
        if (timeoutTask != null) {
            mainHandler.removeCallbacks(timeoutTask);
            timeoutTask = null;
        }
        if (option.isOnceLocation()) {
            removeUpdates();
            started = false;
        }
        deliver(location);
    }

    private boolean accept(Location location) {
        if (option.isMockEnable()) {
            return true;
        }
        return Build.VERSION.SDK_INT >= 31 ? !location.isMock() : !location.isFromMockProvider();
    }

    private void deliver(Location location) {
        final AMapLocation result = new AMapLocation(location);
        result.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        result.setErrorInfo("success");
        if (!option.isNeedAddress() || !Geocoder.isPresent()) {
            publish(result);
            return;
        }
        final Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        if (Build.VERSION.SDK_INT >= 33) {
            try {
                geocoder.getFromLocation(result.getLatitude(), result.getLongitude(), 1, new Geocoder.GeocodeListener() {
                    @Override
                    public void onGeocode(List<Address> addresses) {
                        fillAddress(result, addresses);
                        publishOnMain(result);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        publishOnMain(result);
                    }
                });
            } catch (Exception e) {
                publish(result);
            }
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    fillAddress(result, geocoder.getFromLocation(result.getLatitude(), result.getLongitude(), 1));
                } catch (Exception ignored) {
                    // 没有地理编码结果时地址字段保持为空
                }
                publishOnMain(result);
            }
        }, "AMapLocationClient-geocode").start();
    }

    private static void fillAddress(AMapLocation result, List<Address> addresses) {
        if (addresses == null || addresses.isEmpty()) {
            return;
        }
        Address a = addresses.get(0);
        StringBuilder line = new StringBuilder();
        for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
            if (a.getAddressLine(i) != null) {
                line.append(a.getAddressLine(i));
            }
        }
        result.setAddress(line.toString());
        result.setProvince(a.getAdminArea());
        result.setCity(a.getLocality() != null ? a.getLocality() : a.getSubAdminArea());
        result.setDistrict(a.getSubLocality());
        result.setPoiName(a.getFeatureName());
        result.setAoiName(a.getPremises() != null ? a.getPremises() : a.getThoroughfare());
    }

    private void fail(int code, String info) {
        AMapLocation result = new AMapLocation(LocationManager.FUSED_PROVIDER);
        result.setErrorCode(code);
        result.setErrorInfo(info);
        publishOnMain(result);
    }

    /** Like the SDK, results always arrive later on the main thread, never inside startLocation. */
    private void publishOnMain(final AMapLocation result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                publish(result);
            }
        });
    }

    private void publish(AMapLocation result) {
        if (result.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            lastLocation = result;
        }
        for (AMapLocationListener listener : listeners) {
            listener.onLocationChanged(result);
        }
    }

    private void removeUpdates() {
        if (timeoutTask != null) {
            mainHandler.removeCallbacks(timeoutTask);
            timeoutTask = null;
        }
        if (systemListener != null) {
            LocationManager lm = locationManager();
            if (lm != null) {
                lm.removeUpdates(systemListener);
            }
            systemListener = null;
        }
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private boolean hasPermission() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** 按定位模式挑选已开启的来源：仅设备用 GPS，省电用网络，高精度两者都用（GPS 优先时 GPS 在前）。 */
    private List<String> enabledProviders() {
        List<String> wanted = new ArrayList<>();
        switch (option.getLocationMode()) {
            case Device_Sensors:
                wanted.add(LocationManager.GPS_PROVIDER);
                break;
            case Battery_Saving:
                wanted.add(LocationManager.NETWORK_PROVIDER);
                break;
            default:
                if (option.isGpsFirst()) {
                    wanted.add(LocationManager.GPS_PROVIDER);
                    wanted.add(LocationManager.NETWORK_PROVIDER);
                } else {
                    wanted.add(LocationManager.NETWORK_PROVIDER);
                    wanted.add(LocationManager.GPS_PROVIDER);
                }
                break;
        }
        List<String> enabled = new ArrayList<>();
        LocationManager lm = locationManager();
        if (lm == null) {
            return enabled;
        }
        List<String> all = lm.getAllProviders();
        for (String provider : wanted) {
            if (all.contains(provider) && lm.isProviderEnabled(provider)) {
                enabled.add(provider);
            }
        }
        return enabled;
    }

    /** 各来源缓存的位置里最新的一个。 */
    private Location bestLastKnown(List<String> providers) {
        LocationManager lm = locationManager();
        if (lm == null) {
            return null;
        }
        Location best = null;
        for (String provider : providers) {
            try {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            } catch (SecurityException | IllegalArgumentException ignored) {
                // 该来源不可用
            }
        }
        return best;
    }
}
