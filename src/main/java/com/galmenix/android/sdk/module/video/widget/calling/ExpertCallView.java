/*
 * Inflates the expert calling layout into this frame and exposes its icon, name, wait indicator
 * and accept and refuse buttons to a caller. Construction runs init once, which caches three child
 * views and, on TV or sound configurations, sets images on the two buttons. Callers fill the name
 * and icon through the getters, attach click handlers, and drive the wait indicator with startWait
 * and stopWait.
 */
package com.galmenix.android.sdk.module.video.widget.calling;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmenix.android.sdk.R;
import com.galmenix.android.sdk.config.HHConfig;
import com.galmenix.android.sdk.uikit.widget.WaitView;

public class ExpertCallView extends FrameLayout {
    private ImageView mExpertIcon;
    private TextView mExpertName;
    private WaitView mWaitView;

    public ExpertCallView(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.hh_expert_calling_layout, this);
        mExpertIcon = findViewById(R.id.expert_icon);
        mExpertName = findViewById(R.id.expert_name);
        mWaitView = findViewById(R.id.expert_wait);
        // On TV or sound configurations each button's four compound drawables are replaced,
        // leaving only an image on top.
        if (HHConfig.isTV() || HHConfig.isSound()) {
            // Both buttons must exist in the inflated layout; if either is missing, neither gets
            // its image.
            if (findViewById(R.id.expert_accept) != null
                    && findViewById(R.id.expert_refuse) != null) {
                Drawable refuseDrawable = getContext().getResources().getDrawable(R.drawable
                        .hp_doctor_refuse_tv_btn);
                Drawable acceptDrawable = getContext().getResources().getDrawable(R.drawable
                        .hp_doctor_receive_tv_btn);
                ((Button) findViewById(R.id.expert_accept)).setCompoundDrawablesWithIntrinsicBounds(null,
                        acceptDrawable, null, null);
                ((Button) findViewById(R.id.expert_refuse)).setCompoundDrawablesWithIntrinsicBounds(null,
                        refuseDrawable, null, null);
            }
        }
    }

    /**
     * A null listener is ignored, so any earlier handler stays in place rather than being cleared.
     */
    public void addAcceptClick(View.OnClickListener listener) {
        if (listener != null) {
            findViewById(R.id.expert_accept).setOnClickListener(listener);
        }
    }

    public void addRefuseClick(View.OnClickListener listener) {
        if (listener != null) {
            findViewById(R.id.expert_refuse).setOnClickListener(listener);
        }
    }

    public TextView getExpertName() {
        return mExpertName;
    }

    public ImageView getExpertIcon() {
        return mExpertIcon;
    }

    /**
     * Both wait methods do nothing when the layout has no expert_wait view.
     */
    public void startWait() {
        if (mWaitView != null) {
            mWaitView.start();
        }
    }

    public void stopWait() {
        if (mWaitView != null) {
            mWaitView.stop();
        }
    }
}
