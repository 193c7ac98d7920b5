package com.obdarex.her.herpension.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.ui.view.AppMainBootomBar;

/**
 * Binds the main screen's bottom bar.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Uses the decor view, so the bottom bar can sit anywhere in the activity's window.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Throws if the layout has no bottomBar or it is not an AppMainBootomBar.
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", AppMainBootomBar.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBar = null;
  }
}
