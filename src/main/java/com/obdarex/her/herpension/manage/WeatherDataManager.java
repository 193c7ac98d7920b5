/*
 * Fetches weather for the last known or default city and caches the raw JSON in preferences. It
 * then notifies the app by broadcast and EventBus and reports to an optional callback. The request
 * runs on the IO scheduler and the result is handled on the main thread. The success path needs an
 * outer result, an inner code of 0 and a non-empty extend_buf. Every failure, from the data or the
 * stream, reports onError(-1, "").
 */
package com.obdarex.her.herpension.manage;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.obdarex.her.herpension.http.ApiUtil;
import com.obdarex.her.herpension.model.bean.WeatherData;
import com.obdarex.her.herpension.model.bean.WeatherDataSourceBean;
import com.obdarex.her.herpension.util.SharePreUtils;
import com.ixrotec.common.ApplicationUtils;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.event.WeatherEvent;
import com.ixrotec.common.http.BaseResult;
import com.ixrotec.common.location.LocationUtils;
import com.ixrotec.common.logger.QLogUtil;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WeatherDataManager {
    private static final String TAG = WeatherDataManager.class.getSimpleName();

    public static WeatherDataManager getInstance(){
        return SingletonHolder.instance;
    }
    private static class SingletonHolder{
        private static final WeatherDataManager instance = new WeatherDataManager();
    }

    private WeatherDataManager(){

    }
    
    /**
     * Returns at once; the outcome reaches the callback later on the main thread.
     */
    public void syncRequestWeatherData(CommonCallBack callBack){
        String lastOrDefaultCity = LocationUtils.getLastOrDefaultCity();
        // A null or empty city falls back to the fixed default city name.
        ApiUtil.getApiInstance().getCityWeather(StringUtils.isEmpty(lastOrDefaultCity) ? "北京市" : lastOrDefaultCity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResult<WeatherDataSourceBean>>() {
                    @Override
                    public void call(BaseResult<WeatherDataSourceBean> result) {
                        // Rejects a null result, or a non-zero outer code with no payload. A
                        // non-zero code that still has a payload goes on to parsing. A zero code
                        // with no payload fails at resultBean.toString(), and the catch below
                        // reports onError.
                        if(result == null || (result.getC() != 0  && result.getD() == null )){
                            if(callBack != null){
                                callBack.onError(-1, "");
                            }
                            return;
                        }

                        WeatherData parsedWeatherData = null;
                        // Parse failures, a non-zero inner code or an empty extend_buf are
                        // logged and reported to the callback through onError.
                        try {
                            WeatherDataSourceBean resultBean = result.getD();
                            QLogUtil.logD(TAG, "接口请求回来了..." + resultBean.toString());

                            // Both checks are needed: a zero inner code with an empty extend_buf
                            // goes to the failure branch, as does a non-zero code.
                            if (resultBean.code == 0 && !TextUtils.isEmpty(resultBean.extend_buf)) {
                                WeatherData weatherData = GsonUtils.fromJson(resultBean.extend_buf, WeatherData.class);
                                parsedWeatherData = weatherData;
                                // The cache and its save time are written only when the parsed
                                // object and its data are non-null. The broadcast, the event and
                                // onSuccess still follow even when they are null.
                                if (null != weatherData && null != weatherData.getData()) {
                                    SharePreUtils.setLastData(ApplicationUtils.getApplication(), resultBean.extend_buf);
                                    SharePreUtils.setWeatherSaveTime(ApplicationUtils.getApplication());
                                }
                                QLogUtil.logD(TAG, "发广播更新天气...");
                                // An implicit broadcast that carries no extras; receivers must
                                // reread the cached data themselves.
                                Intent intent = new Intent("android.intent.action.obdarex.weather_info");
                                ApplicationUtils.getApplication().sendBroadcast(intent);
                                EventBus.getDefault().post(WeatherEvent.WEATHER_SUCCESS);
                            } else {
                                QLogUtil.logD(TAG, "getWeatherInfo失败...");
                                if(callBack != null){
                                    callBack.onError(-1, "");
                                }
                                return;
                            }
                        } catch (Exception e) {
                            QLogUtil.logD(TAG, "getWeatherInfo失败..." + "Exception=" + e.toString());
                            if(callBack != null){
                                callBack.onError(-1, "");
                            }
                            return;
                        }
                        // Only the success branch reaches this point, because the else branch and
                        // the catch both return.
                        if(callBack != null){
                            callBack.onSuccess(parsedWeatherData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network and stream errors get the same onError(-1, "") as data failures,
                        // run on the UI thread.
                        ThreadUtils.runOnUiThread(() -> {
                            if(callBack != null){
                                callBack.onError(-1, "");
                            }
                        });
                    }
                });
    }


}
