/*
 * A presenter typed directly on SplashActivity rather than on a contract View interface.
 */
package com.obdarex.her.herpension.presenter;

import com.obdarex.her.herpension.ui.activity.SplashActivity;
import com.ixrotec.common.mvp.BasePresent;

public class SplashPresenter extends BasePresent<SplashActivity> {


    public void getConfigGlobal() {
    }

}
