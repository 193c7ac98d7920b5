/*
 * Weather presenter bound to WeatherContract.View; apart from the base presenter, it adds only a
 * log tag.
 */
package com.obdarex.her.herpension.presenter;

import com.ixrotec.common.mvp.BasePresent;

public class WeatherPresenter extends BasePresent<WeatherContract.View> implements WeatherContract.Presenter {

    public static final String TAG = "WeatherPresenter";

    public WeatherPresenter() {

    }
}
