/*
 * Connects CategoryDialogFragment's bound fields to views found in the inflated layout. Clicks on
 * the history label and the shadow cover reach their handlers through debounced listeners. unbind
 * reverses this once, nulling the fields and detaching both listeners; a second call throws.
 */
package com.obdarex.her.audio.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.audio.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CategoryDialogFragment_ViewBinding implements Unbinder {

  private CategoryDialogFragment target;

  /**
   * Kept only so that unbind can remove the history label's click listener.
   */
  private View view10b0;

  private View view10e5;

  public CategoryDialogFragment_ViewBinding(final CategoryDialogFragment target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tv_history' and method 'handleHistoryClick'");
    target.tv_history = view;
    view10b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleHistoryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_shadow_cover, "field 'v_shadow_cover' and method 'handleSadowClick'");
    target.v_shadow_cover = view;
    view10e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleSadowClick();
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.v_placeholder = Utils.findRequiredView(source, R.id.v_placeholder, "field 'v_placeholder'");
  }

  @Override
  public void unbind() {
    CategoryDialogFragment target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_history = null;
    target.v_shadow_cover = null;
    target.magicIndicator = null;
    target.v_placeholder = null;

    view10b0.setOnClickListener(null);
    view10b0 = null;
    view10e5.setOnClickListener(null);
    view10e5 = null;
  }
}
