/*
 * Base layout for weather widgets: it inflates the layout a subclass names and reads the cached
 * weather JSON from preferences. It turns that JSON into today's entry, up to six following days
 * and one temperature range shared by all of them, then hands these to updateWeatherInfo. Redraws
 * happen when the view is attached, and whenever the weather_info broadcast arrives while the view
 * is attached; the receiver is registered on attach and removed on detach. If the cache is empty
 * or was not saved today, it asks WeatherDataManager for a sync instead of drawing.
 */
package com.obdarex.her.herpension.ui.view.weather;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obdarex.her.herpension.manage.WeatherDataManager;
import com.obdarex.her.herpension.model.bean.AlarmEntity;
import com.obdarex.her.herpension.model.bean.WeatherData;
import com.obdarex.her.herpension.model.bean.WeatherData.WeatherDataInfo;
import com.obdarex.her.herpension.util.SharePreUtils;
import com.ixrotec.common.location.LocationUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 天气视图Base类
 */
public class BaseWeatherView extends RelativeLayout implements WeatherInterface {
    private static String TAG = BaseWeatherView.class.getSimpleName();
    private Context mContext;
    /**
     * Bound to the Looper of the thread that constructs the view; passing it to registerReceiver
     * makes onReceive run on that thread.
     */
    private final Handler mHandler = new Handler();

    public BaseWeatherView(Context context) {
        this(context, null);
    }

    public BaseWeatherView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseWeatherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        // Called from the base constructor, before subclass field initializers run, so an override
        // of getLayoutId must not depend on subclass instance fields.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
        // Binds the @BindView fields of the runtime subclass. These bindings survive only because
        // the subclass gives those fields no initializers, which would run after this constructor
        // returns.
        ButterKnife.bind(this);
    }

    /**
     * 刷新
     */
    public void refreshWeatherInfo() {
        // Goes through showWeatherInfo, so a missing or stale cache leads to a sync request rather
        // than a redraw.
        String data = SharePreUtils.getLastData(getContext());
        showWeatherInfo(data);
    }

    /**
     * 显示数据
     *
     * @param data 接口返回全部数据
     */
    public void showWeatherInfo(String data) {
        String dateTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        // The cache is used only when its save date equals today's yyyy-MM-dd string; otherwise
        // the view is left as it is and new data is requested.
        if (TextUtils.isEmpty(data) || !dateTime.equals(SharePreUtils.getWeatherSaveTime(getContext()))) {
            WeatherDataManager.getInstance().syncRequestWeatherData(null);
        } else {
            // highestMax ends up as the highest max_tp and lowestMin as the lowest
            // min_tp over the listed days; 999 and -999 mark "not yet set".
            int highestMax = 999;
            int lowestMin = -999;
            List<WeatherDataInfo> list = new ArrayList<>();
            WeatherData weatherData = GsonUtils.fromJson(data, WeatherData.class);
            if (weatherData != null && weatherData.getData() != null
                    && weatherData.getData().size() != 0) {
                List<WeatherDataInfo> dataInfoList = weatherData.getData();
                // Becomes true at the entry dated today. Only entries after it in list order are
                // collected, so earlier days are skipped, and nothing is collected if today is
                // absent.
                boolean isGetDayWeakInfo = false;
                for (int i = 0; i < dataInfoList.size(); i++) {
                    WeatherDataInfo info = dataInfoList.get(i);
                    if (dateTime.equals(info.getDate())) {
                        isGetDayWeakInfo = true;
                    } else if (isGetDayWeakInfo) {
                        // A non-numeric max_tp or min_tp makes parseInt throw out of
                        // showWeatherInfo.
                        int dayMax = Integer.parseInt(info.getMax_tp());
                        int dayMin = Integer.parseInt(info.getMin_tp());
                        if (lowestMin == -999 || lowestMin > dayMin) {
                            lowestMin = dayMin;
                        }
                        if (highestMax == 999 || highestMax < dayMax) {
                            highestMax = dayMax;
                        }
                        list.add(info);
                        // Caps the forecast at six days, matching the six later-day cells of
                        // WeatherFullScreenView.
                        if (list.size() == 6) {
                            break;
                        }
                    }
                }
            }
            // Rounds the lowest temperature down to a multiple of 10: 13 gives 10, -13
            // gives -20. With no future days it stays -999.
            int min = lowestMin - lowestMin % 10 - (lowestMin % 10 < 0 ? 10 : 0);
            // With no later days highestMax stays 999, which gives max = 999 - 9 + 10 = 1000.
            int temp;
            if (highestMax < 0) {
                temp = 0;
            } else {
                temp = 10;
            }
            // Rounds the highest temperature toward zero to a multiple of 10, then moves 10
            // up when not below zero: 27 gives 30, -3 gives 0, 0 gives 10.
            int max = highestMax - highestMax % 10 + temp;

            // weatherData may be null after parsing; no alarm is passed in that case.
            updateWeatherInfo(getCurrentDataInfo(weatherData), list, min, max,
                    weatherData != null ? weatherData.getCurrentDayAlarm() : null);

            // The last known city or the fixed name is only a fallback. Any non-null weatherData
            // replaces it with its own loc, so the fallback is saved only when parsing returned
            // null.
            String loc = LocationUtils.getLastOrDefaultCity();
            if (StringUtils.isEmpty(loc)) {
                loc = "北京市";
            }
            if (weatherData != null) {
                loc = weatherData.getLoc();
            }
            if (!TextUtils.isEmpty(loc)) {
                SharePreUtils.setCurrentCity(getContext(), loc);
            }
        }
    }

    /**
     * 获取当日数据
     *
     * @param weatherData
     */
    private WeatherDataInfo getCurrentDataInfo(WeatherData weatherData) {
        // Returns the first entry dated today and also stores it as JSON in preferences; null
        // weatherData or no match gives null. getData() must be non-null whenever weatherData is.
        if (weatherData != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            for (WeatherDataInfo info : weatherData.getData()) {
                if (TimeUtils.isToday(info.getDate(), dateFormat)) {
                    String data = GsonUtils.toJson(info);
                    SharePreUtils.setCurrentDay(getContext(), data);
                    return info;
                }
            }
        }
        return null;
    }


    ////////////////////////////////////////////// 生命周期 //////////////////////////////////////////////
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Draws from the cache before it starts listening, so the view shows data as soon as it is
        // attached.
        refreshWeatherInfo();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.obdarex.weather_info");
        // Each attach registers the receiver once, and onDetachedFromWindow removes it, so
        // registrations stay paired.
        getContext().registerReceiver(mIntentReceiver, filter, null, mHandler);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unRegisterReceiver();
    }

    @Override
    public int getLayoutId() {
        // Placeholder only: subclasses must override it, because inflating resource id 0 fails.
        return 0;
    }

    @Override
    public void updateWeatherInfo(WeatherDataInfo weatherDataInfo, List<WeatherDataInfo> listInfo, int min, int max, AlarmEntity alarmEntity) {

    }

    /////////////////////////////////////// 注册，广播监听 /////////////////////////////////////////////
    private void unRegisterReceiver() {
        // Throws IllegalArgumentException when there is no matching registration, so it must stay
        // tied to the attach/detach pair.
        getContext().unregisterReceiver(mIntentReceiver);
    }

    private final BroadcastReceiver mIntentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Any broadcast with this action rereads the cache; the string must match the action
            // registered in onAttachedToWindow.
            if ("android.intent.action.obdarex.weather_info".equals(action)) {
                BaseWeatherView.this.refreshWeatherInfo();
            }
        }
    };

}
