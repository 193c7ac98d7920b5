/*
 * Links the four annotated view fields of EmergencyHelpActivity to views found by id under a root
 * view, and sets them back to null on unbind.
 */
package com.obdarex.her.herpension.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.ui.view.RadarViewGroup;
import com.noober.background.view.BLRelativeLayout;

public class EmergencyHelpActivity_ViewBinding implements Unbinder {
    private EmergencyHelpActivity target;

    public EmergencyHelpActivity_ViewBinding(EmergencyHelpActivity target) {
        // Uses the activity window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    public EmergencyHelpActivity_ViewBinding(EmergencyHelpActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field when the id is absent or the view
        // has a different type.
        target.tv_number_anim = Utils.findRequiredViewAsType(source, R.id.tv_number_anim, "field 'tv_number_anim'", TextView.class);
        target.cancle_rl = Utils.findRequiredViewAsType(source, R.id.cancle_rl, "field 'cancle_rl'", BLRelativeLayout.class);
        target.audio_anim = Utils.findRequiredViewAsType(source, R.id.audio_anim, "field 'audio_anim'", LottieAnimationView.class);
        target.radarViewGroup = Utils.findRequiredViewAsType(source, R.id.radar, "field 'radarViewGroup'", RadarViewGroup.class);
    }

    @Override
    public void unbind() {
        EmergencyHelpActivity target = this.target;
        // A second unbind throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_number_anim = null;
        target.cancle_rl = null;
        target.audio_anim = null;
        target.radarViewGroup = null;
    }
}
