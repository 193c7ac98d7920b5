/*
 * Remembers the last chosen radio city tab, both in memory and in SPUtils under "cacheFmCityTab".
 */
package com.ixrotec.common.manager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ixrotec.common.location.LocationUtils;

/***
 * 最后一次 电台城市菜单的保存器
 */
public class FmLastCityCacheDataManager {

    private static final String TAG = FmLastCityCacheDataManager.class.getSimpleName();
    private static String cityTabName = null;

    private FmLastCityCacheDataManager() {

    }


    public static FmLastCityCacheDataManager getInstance() {
        return FmLastCityCacheDataManager.SingletonHolder.instance;
    }



    private static class SingletonHolder {
        private static final FmLastCityCacheDataManager instance = new FmLastCityCacheDataManager();
    }


    public void setFmCityData(String city) {
        // Empty names are ignored, so this method never clears a saved city.
        if(StringUtils.isEmpty(city)) return;
        SPUtils.getInstance().put("cacheFmCityTab", city);
        cityTabName = city;
    }

    public String getFmCityData() {

        // Lookup order is memory, then the stored value, then the location provider's city, then
        // "中央". Fallbacks are not cached, so they are worked out again on every call until a city
        // is set.
        if (StringUtils.isEmpty(cityTabName)){
            cityTabName = SPUtils.getInstance().getString("cacheFmCityTab", "");
            if (StringUtils.isEmpty(cityTabName)){
                String sCity = LocationUtils.getLastOrDefaultProvider();
                if (StringUtils.isEmpty(sCity)){
                    sCity = "中央";
                }
                return sCity;
            }
        }

        return cityTabName;
    }

}
