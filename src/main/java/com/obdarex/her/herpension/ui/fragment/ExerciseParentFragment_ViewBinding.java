/*
 * Butter Knife view binding for ExerciseParentFragment: the constructor finds the pager and the
 * indicator in the inflated source view and assigns them to the fragment's fields, and unbind sets
 * them back to null. findRequiredViewAsType throws, naming the field, if either id is missing or
 * has another view type. unbind drops the target reference, so a second call throws
 * IllegalStateException.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ExerciseParentFragment_ViewBinding implements Unbinder {
  private ExerciseParentFragment target;

  @UiThread
  public ExerciseParentFragment_ViewBinding(ExerciseParentFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseParentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.magicIndicator = null;
  }
}
