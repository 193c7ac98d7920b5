package com.ixrotec.common.mvp;

import android.view.View;

import com.ixrotec.common.util.CommonUtils;

/**
 * Base fragment of the mvp screens: BaseLazyFragment's contract, plus the root view under the name
 * the screens read and the shared loading dialog.
 */
public abstract class BaseFragment<P extends IPresent> extends BaseLazyFragment<P> {

    protected View mRootView;

    @Override
    public void bindUI(View root) {
        // Stored before the base class binds, so mRootView is already set for anything that runs
        // during binding.
        mRootView = root;
        super.bindUI(root);
    }

    public void showLoading(String txt) {
        // Same shared loading dialog as BaseActivity, through CommonUtils.
        CommonUtils.showLoading(txt);
    }

    public void dismissLoading() {
        CommonUtils.dismissLoading();
    }
}
