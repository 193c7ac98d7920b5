/*
 * Binds and releases the ViewPager and MagicIndicator fields of MoreTag2Fragment: the constructor
 * looks each view up by id in source and assigns it to the target, and unbind sets both fields to
 * null.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MoreTag2Fragment_ViewBinding implements Unbinder {
    private MoreTag2Fragment target;

    public MoreTag2Fragment_ViewBinding(MoreTag2Fragment target, View source) {
        this.target = target;

        // Throws if either view is missing from source or has a different type, with the field
        // name in the message.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPagerTag, "field 'mViewPager'", ViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_tag, "field 'magicIndicator'", MagicIndicator.class);
    }

    @Override
    public void unbind() {
        MoreTag2Fragment target = this.target;
        // Calling unbind twice throws, since the first call drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.magicIndicator = null;
    }
}
