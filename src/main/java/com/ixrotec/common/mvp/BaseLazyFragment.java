/*
 * A base fragment that inflates its layout once, attaches a presenter, and turns the fragment's
 * resume, pause, hide and visible-hint events into page callbacks: onFirstUserVisible,
 * onUserVisible and onUserInvisible. Every path into onPageResume or onPagePause first checks the
 * isPageResume flag. A page that is already resumed is therefore not resumed again, and a paused
 * page is not paused twice. Whether the user can actually see the page comes from the hidden state
 * and the visible hint. Immersion-bar events go to a SimpleImmersionProxy that uses this fragment
 * as its owner.
 */
package com.ixrotec.common.mvp;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;

public abstract class BaseLazyFragment<P extends IPresent> extends Fragment implements IView, SimpleImmersionOwner {

    /**
     * Set in onAttach and cleared in onDetach, so it is null while the fragment is detached.
     */
    protected Context mContext;
    /**
     * Kept across view destruction, so a later onCreateView returns the same view instead of
     * inflating again; bindUI runs only for the first inflation.
     */
    protected View mRootview;
    private P mPresenter;

    /**
     * True until the first onPageResume. That call goes to onFirstUserVisible and later ones go to
     * onUserVisible.
     */
    private boolean isFirstVisible = true;
    /**
     * Set by onPageResume and cleared by onPagePause; each caller checks it so that one showing or
     * hiding is reported once.
     */
    private boolean isPageResume;
    /**
     * Receives this fragment's activity-created, hidden, visible-hint, configuration and destroy
     * events for the immersion-bar setup.
     */
    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup parent;
        if (mRootview == null) {
            mRootview = inflater.inflate(getLayoutId(), container, false);
            bindUI(mRootview);
        }
        // A reused root view may still sit in its old parent; removing it first avoids the
        // framework error for a child that already has a parent when the view is added again.
        parent = (ViewGroup) mRootview.getParent();
        if (parent != null) {
            parent.removeView(mRootview);
        }
        // onDestroyView detaches and drops the presenter, so each new view calls createPresenter
        // again, before initData and initView can use it.
        getPresenter();
        initData(savedInstanceState);
        initView();
        return mRootview;
    }


    @Override
    public void onResume() {
        // A page that is hidden, or whose visible hint is off, stays paused here until
        // onHiddenChanged or setUserVisibleHint reports it as shown.
        if (!isPageResume && !isHidden() && getUserVisibleHint()) {
            onPageResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Only a page counted as resumed is paused, so a page already paused by hiding gets no
        // second onUserInvisible.
        if (isPageResume) {
            onPagePause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // createPresenter may return null, in which case there is nothing to detach.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mPresenter = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSimpleImmersionProxy.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            // On hiding, only a resumed page with the visible hint is paused.
            if (isPageResume && getUserVisibleHint()) {
                onPagePause();
            }
        } else {
            // On showing, only the visible hint is checked, not whether the fragment is resumed.
            if (!isPageResume && getUserVisibleHint()) {
                onPageResume();
            }
        }
        super.onHiddenChanged(hidden);
        mSimpleImmersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can arrive before the fragment is attached and resumed; such a page is then resumed
        // by onResume, which sees the hint set below.
        if (isVisibleToUser) {
            // The page is resumed here only if the fragment is already resumed and not hidden;
            // otherwise onResume does it later.
            if (!isPageResume && !isHidden() && isResumed()) {
                onPageResume();
            }
        } else {
            // A hidden page was already paused when it was hidden, so the hint change is ignored
            // for it.
            if (isPageResume && !isHidden()) {
                onPagePause();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * 当前Fragment page显示时调用
     */
    private void onPageResume() {
        isPageResume = true;
        // Each showing goes either to onFirstUserVisible, once per fragment instance, or to
        // onUserVisible, never to both.
        if (isFirstVisible){
            onFirstUserVisible();
            isFirstVisible = false;
        } else {
            onUserVisible();
        }
    }

    /**
     * 获取P层实例
     */
    public P getPresenter() {
        // If createPresenter returns null, this returns null and attaches nothing.
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        // hasAttached is false both for a new presenter and for one whose weak view reference was
        // cleared, so the fragment reattaches itself in either case without attaching twice.
        if (mPresenter != null && !mPresenter.hasAttached()) {
            mPresenter.attachView(this);
        }
        return mPresenter;
    }

    /**
     * 当前Fragment page不显示时调用
     */
    private void onPagePause() {
        isPageResume = false;
        onUserInvisible();
    }


    @Override
    public void bindUI(View root) {
        // Binds this fragment's ButterKnife fields to views found under the given root.
        KnifeKit.bind(this, root);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSimpleImmersionProxy.onConfigurationChanged(newConfig);
    }

    protected abstract void initView();

    /**
     * 实例化presenter
     */
    public abstract P createPresenter();


    @Override
    public void showToast(String string) {
        ToastUtils.showShortToast(string);
    }

    @Override
    public void showToast(int resId) {
        // Resolves the string resource and shows it through the same short toast as the text
        // overload.
        showToast(StringUtils.getString(resId));
    }

    @Override
    public boolean immersionBarEnabled() {
        // Subclasses get the immersion bar by default; initImmersionBar is left empty for them to
        // fill in.
        return true;
    }

    @Override
    public void initImmersionBar() {
    }


    /**
     * 扩展生命周期方法，一个Fragment只会有一次调用
     */
    protected void onFirstUserVisible() {

    }

    /**
     * 每次page resume都会调用（首次除外）
     */
    protected void onUserVisible() {

    }

    /**
     * 每次page pause都会调用
     */
    protected void onUserInvisible() {

    }


}
