/*
 * Starts and stops Lottie animations on a view, and each method posts its work to the UI thread
 * through ThreadUtils. The loading animation loops forever. The guide animation plays twice per
 * run and, after each end, starts again after a pause as long as the view stays visible, with a
 * longer pause after every third end. stopAnimal hides the view, which breaks that cycle.
 */
package com.obdarex.her.audio.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.Keep;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

@Keep
public class LottieAnimUtils {

    public static void startFmLoadAnimal(LottieAnimationView animationView) {
        ThreadUtils.runOnUiThread(() -> {
            // A visible view that is already animating is left alone, so repeated calls do not
            // restart it.
            if (animationView.getVisibility() == View.VISIBLE && animationView.isAnimating()) {
                return;
            }
            animationView.setVisibility(View.VISIBLE);
            animationView.cancelAnimation();
            animationView.setAnimation("anim_fm_loading/data.json");
            animationView.setImageAssetsFolder(null);
            animationView.setRepeatMode(LottieDrawable.RESTART);
            animationView.setRepeatCount(LottieDrawable.INFINITE);
            animationView.playAnimation();
        });
    }

    /**
     * Cancelling first and then hiding the view also makes the guide's delayed restart skip,
     * because it checks visibility.
     */
    public static void stopAnimal(LottieAnimationView animationView) {
        ThreadUtils.runOnUiThread(() -> {
            animationView.cancelAnimation();
            animationView.setVisibility(View.GONE);
        });
    }

    /**
     * 开始播放音频引导动画
     */
    public static void startAudioGuideAnimal(final LottieAnimationView animationView) {
        // A one-element array lets the listener below change a counter; each call to this method
        // starts the count at 0.
        final int[] playCount = {0};
        ThreadUtils.runOnUiThread(() -> {
            if (animationView.getVisibility() == View.VISIBLE && animationView.isAnimating()) {
                return;
            }
            animationView.setVisibility(View.VISIBLE);
            animationView.cancelAnimation();
            animationView.setAnimation("audio_guide/data.json");
            animationView.setImageAssetsFolder("audio_guide/images");
            animationView.setRepeatMode(LottieDrawable.RESTART);
            // A repeat count of 1 means two plays before onAnimationEnd fires.
            animationView.setRepeatCount(1);
            animationView.playAnimation();
            animationView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    LogUtils.dTag("startAudioGuideAnimal","onAnimationEnd");
                    //动画结束
                    playCount[0] += 1;
                    if (animationView != null) {
                        animationView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Visibility is checked again when the delay runs out, so a view
                                // hidden in the meantime stays stopped.
                                if (animationView != null && animationView.getVisibility() == View.VISIBLE) {
                                   animationView.playAnimation();
                                }
                            }
                        }, playCount[0] % 3 == 0 ? 3000 : 500);
                    }
                }
            });
            animationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float fraction = animation.getAnimatedFraction();
                }
            });
        });
    }
}
