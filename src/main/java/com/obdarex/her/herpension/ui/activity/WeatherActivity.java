package com.obdarex.her.herpension.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.herpension.QApplication;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.manage.WeatherDataManager;
import com.obdarex.her.herpension.presenter.WeatherContract;
import com.obdarex.her.herpension.presenter.WeatherPresenter;
import com.ixrotec.common.event.LocationEvent;
import com.ixrotec.common.location.LocationUtils;
import com.ixrotec.common.mvp.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 天气页（SERVICE 页天气行进入）：全屏天气视图（WeatherFullScreenView）显示所在城市今天和之后几天的天气。
 * 进入时重新定位；定位成功后按定位城市重新取天气，视图收到天气广播后刷新。
 */
public class WeatherActivity extends BaseActivity<WeatherContract.Presenter> implements WeatherContract.View {

    @Override
    public WeatherContract.Presenter createPresenter() {
        return new WeatherPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_weather;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered before location starts so an early LOCATION_SUCCESS is not missed; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        // A fresh fix is requested every time the page opens, not only the first time.
        LocationUtils.startLocation(QApplication.getLocationClient(), LocationUtils.getDefaultOption(), true);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tvTitle)).setText("天气");
        findViewById(R.id.tvLeft).setOnClickListener(v -> finish());
    }

    @Override
    protected void initImmersionBar() {
        // Light status-bar icons, with the title bar pushed below the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBarMarginTop(R.id.rel_title)
                .init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationEvent(LocationEvent event) {
        // Other location events are ignored, and the weather already shown stays.
        if (event == LocationEvent.LOCATION_SUCCESS) {
            // No callback is passed. The full-screen view picks up the new data from the weather
            // broadcast.
            WeatherDataManager.getInstance().syncRequestWeatherData(null);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
