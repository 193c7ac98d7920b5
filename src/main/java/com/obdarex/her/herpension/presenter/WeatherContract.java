/*
 * Declares empty weather View and Presenter contracts that inherit only the base MVP interfaces.
 */
package com.obdarex.her.herpension.presenter;

import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

/**
 * <p>天气接口</p>
 */
public interface WeatherContract {
    interface View extends IView {
    }

    interface Presenter extends IPresent<View> {
    }
}
