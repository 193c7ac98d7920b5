package com.ixrotec.common.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 应用内顶部横幅通知：把一个布局盖在当前 Activity 顶部，显示 duration 毫秒后自动收起。
 */
public class DefNotification {

    private final Activity mActivity;
    /**
     * Bound to the main looper, so the auto-hide always runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private View mContentView;
    private int mDuration = 3000;
    private boolean mShowing = false;

    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            hide(true);
        }
    };

    public DefNotification(Activity activity) {
        mActivity = activity;
    }

    public DefNotification setContentView(int layoutId) {
        if (mActivity != null) {
            mContentView = LayoutInflater.from(mActivity).inflate(layoutId, null, false);
        }
        return this;
    }

    /**
     * 显示时长（毫秒）；小于等于 0 时不自动收起。
     */
    public DefNotification setDuration(int duration) {
        mDuration = duration;
        return this;
    }

    public View findViewById(int id) {
        return mContentView == null ? null : mContentView.findViewById(id);
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void show() {
        // Calling show while the banner is showing does nothing and does not restart the timer.
        if (mShowing || mActivity == null || mActivity.isFinishing() || mContentView == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // Cancelling a running slide-out keeps its end action from removing the view after it is
        // added again.
        mContentView.animate().cancel();
        // addView requires the view to have no parent.
        removeView(mContentView);
        decor.addView(mContentView, lp);
        mShowing = true;
        // Starts 200 px above its place and slides in over 200 ms.
        mContentView.setTranslationY(-200f);
        mContentView.animate().translationY(0f).setDuration(200).start();
        if (mDuration > 0) {
            mHandler.postDelayed(mHideRunnable, mDuration);
        }
    }

    /**
     * 收起横幅；animate 为 false 时立即移除。
     */
    public void hide(boolean animate) {
        // Clears a pending auto-hide even when nothing is showing.
        mHandler.removeCallbacks(mHideRunnable);
        if (!mShowing || mContentView == null) {
            return;
        }
        mShowing = false;
        final View view = mContentView;
        if (animate) {
            // Slides up by its own height, then detaches.
            view.animate().translationY(-view.getHeight()).setDuration(200).withEndAction(new Runnable() {
                @Override
                public void run() {
                    removeView(view);
                }
            }).start();
        } else {
            removeView(view);
        }
    }

    private static void removeView(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
