// Stand-in for Amap's location SDK (com.amap.api:location): the callback that receives each fix.
package com.amap.api.location;

/** 定位回调：成功与失败都从这里回来，失败时 {@link AMapLocation#getErrorCode()} 不为 0。 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
