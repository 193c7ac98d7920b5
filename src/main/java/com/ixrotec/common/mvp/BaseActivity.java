package com.ixrotec.common.mvp;

import com.ixrotec.common.util.LogUtil;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.util.CommonUtils;

import butterknife.Unbinder;

/**
 * Base activity of the mvp screens, the activity counterpart of BaseLazyFragment: it inflates
 * getLayoutId(), binds the views through KnifeKit, attaches the presenter, then runs initData and
 * initView.
 */
public abstract class BaseActivity<P extends IPresent> extends AppCompatActivity implements IView {

    protected final String TAG = getClass().getSimpleName();
    protected Activity mActivity;
    protected Context mContext;
    private P mPresenter;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        // A layout id of 0 or less skips inflating and binding, so mUnbinder stays null and
        // onDestroy does not unbind.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            // Views are bound before initData and initView, so both can use the injected fields.
            bindUI(null);
        }
        initImmersionBar();
        // Creates and attaches the presenter before initData, so initData can already call it. If
        // createPresenter returns null, the screen runs without one.
        getPresenter();
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void bindUI(View root) {
        mUnbinder = KnifeKit.bind(this);
    }

    /**
     * 获取P层实例
     */
    public P getPresenter() {
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        // The attach check keeps repeated calls from attaching the view a second time.
        if (mPresenter != null && !mPresenter.hasAttached()) {
            mPresenter.attachView(this);
        }
        return mPresenter;
    }

    /**
     * 实例化presenter
     */
    public abstract P createPresenter();

    public abstract void initView();

    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    public void showLoading(String txt) {
        CommonUtils.showLoading(txt);
    }

    public void showInPageCenterLoading() {
        // Empty text shows the shared loading dialog without a message.
        showLoading("");
    }

    public void dismissLoading() {
        CommonUtils.dismissLoading();
    }

    /** 调试日志（以类名为标签）。 */
    protected void d(String msg) {
        LogUtil.d(TAG + ": " + msg);
    }

    @Override
    public void showToast(String string) {
        ToastUtils.showShortToast(string);
    }

    @Override
    public void showToast(int resId) {
        showToast(StringUtils.getString(resId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached before being cleared, so the presenter drops its view reference when the
        // activity goes away.
        if (mPresenter != null && mPresenter.hasAttached()) {
            mPresenter.detachView();
        }
        mPresenter = null;
        if (mUnbinder != null) {
            KnifeKit.unbind(mUnbinder);
        }
    }
}
