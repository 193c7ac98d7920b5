/*
 * Binds FmMoreActivity's views with Butter Knife: ivClose is both injected as a field and wired,
 * through a debouncing listener, to the activity's onClick with the tapped view. mViewPager and
 * magicIndicator are looked up and cast to their types. The one-argument constructor uses the
 * window's decor view as the root, and unbind nulls the fields and detaches the listener.
 */
package com.obdarex.her.audio.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.audio.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FmMoreActivity_ViewBinding implements Unbinder {
  private FmMoreActivity target;

  private View view7f090324;

  @UiThread
  public FmMoreActivity_ViewBinding(FmMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FmMoreActivity_ViewBinding(final FmMoreActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, so the view is cast separately on
    // the next line.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view7f090324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, and onClick checks its id before finishing the activity.
        target.onClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FmMoreActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.mViewPager = null;
    target.magicIndicator = null;

    view7f090324.setOnClickListener(null);
    view7f090324 = null;
  }
}
