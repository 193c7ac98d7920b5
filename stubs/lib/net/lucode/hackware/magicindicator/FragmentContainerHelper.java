/*
 * Stand-in for MagicIndicator's FragmentContainerHelper, written from this app's calls: drives attached
 * MagicIndicators when the app switches pages itself (fragments shown without a ViewPager):
 * handlePageSelected(index) selects the tab and slides the indicator there.
 */
package net.lucode.hackware.magicindicator;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/** Plays the part of a pager for MagicIndicators whose pages the app switches by hand. */
public class FragmentContainerHelper {
    private static final int DURATION_MS = 150;

    private final List<MagicIndicator> mMagicIndicators = new ArrayList<>();
    private int mLastSelectedIndex;
    private ValueAnimator mScrollAnimator;

    public FragmentContainerHelper() {
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        mMagicIndicators.add(magicIndicator);
    }

    /** Selects tab {@code selectedIndex}, with the indicator sliding over from the last one. */
    public void handlePageSelected(int selectedIndex) {
        if (mLastSelectedIndex == selectedIndex) {
            return;
        }
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
        }
        final int from = mLastSelectedIndex;
        mLastSelectedIndex = selectedIndex;
        dispatchState(ViewPager.SCROLL_STATE_SETTLING);
        dispatchSelected(selectedIndex);
        mScrollAnimator = ValueAnimator.ofFloat(from, selectedIndex);
        mScrollAnimator.setDuration(DURATION_MS);
        mScrollAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mScrollAnimator.addUpdateListener(animation -> dispatchScrolled((Float) animation.getAnimatedValue()));
        mScrollAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled) {
                    dispatchScrolled(selectedIndex);
                    dispatchState(ViewPager.SCROLL_STATE_IDLE);
                }
            }
        });
        mScrollAnimator.start();
    }

    private void dispatchScrolled(float position) {
        int index = (int) Math.floor(position);
        float offset = position - index;
        for (MagicIndicator indicator : mMagicIndicators) {
            indicator.onPageScrolled(index, offset, 0);
        }
    }

    private void dispatchSelected(int index) {
        for (MagicIndicator indicator : mMagicIndicators) {
            indicator.onPageSelected(index);
        }
    }

    private void dispatchState(int state) {
        for (MagicIndicator indicator : mMagicIndicators) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
