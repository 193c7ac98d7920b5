/*
 * Fills AudioFmCustomView's two view fields by looking them up by id in a source view; unbind
 * clears them again.
 */
package com.obdarex.her.audio.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdarex.her.audio.R;
import com.ixrotec.common.widget.countdownview.CountdownView;

public class AudioFmCustomView_ViewBinding implements Unbinder {
  private AudioFmCustomView target;

  public AudioFmCustomView_ViewBinding(AudioFmCustomView target) {
    this(target, target);
  }

  /**
   * A lookup throws, naming the field, if its id is missing or has another type. The one-argument
   * constructor uses the view itself as the source.
   */
  public AudioFmCustomView_ViewBinding(AudioFmCustomView target, View source) {
    this.target = target;

    target.tv_fm_des = Utils.findRequiredViewAsType(source, R.id.tv_fm_des, "field 'tv_fm_des'", TextView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
  }

  @Override
  public void unbind() {
    AudioFmCustomView target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_fm_des = null;
    target.countdownView = null;
  }
}
