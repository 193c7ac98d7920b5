/*
 * Binds the category screen's four views into the activity. Clicks on tv_history and
 * v_shadow_cover are sent to their handler methods through debounced listeners, and those two
 * views are held here so unbind can detach them. unbind nulls the activity's fields and works only
 * once. A second call throws.
 */
package com.obdarex.her.audio.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.audio.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AudioCategoryActivity_ViewBinding implements Unbinder {
  private AudioCategoryActivity target;

  private View tvHistoryClickView;

  private View shadowCoverClickView;

  public AudioCategoryActivity_ViewBinding(AudioCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AudioCategoryActivity_ViewBinding(final AudioCategoryActivity target, View source) {
    this.target = target;

    View view;
    // tv_history is stored as a plain View, so no cast is done and any view type with this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tv_history' and method 'handleHistoryClick'");
    target.tv_history = view;
    tvHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleHistoryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_shadow_cover, "field 'v_shadow_cover' and method 'handleSadowClick'");
    target.v_shadow_cover = view;
    shadowCoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleSadowClick();
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // v_placeholder is only looked up here. Its close-on-tap listener is set in the activity's
    // onCreate, so unbind leaves that listener in place.
    target.v_placeholder = Utils.findRequiredView(source, R.id.v_placeholder, "field 'v_placeholder'");
  }

  @Override
  public void unbind() {
    AudioCategoryActivity target = this.target;
    // The target is cleared first, so calling unbind again throws here instead of on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_history = null;
    target.v_shadow_cover = null;
    target.magicIndicator = null;
    target.v_placeholder = null;

    tvHistoryClickView.setOnClickListener(null);
    tvHistoryClickView = null;
    shadowCoverClickView.setOnClickListener(null);
    shadowCoverClickView = null;
  }
}
