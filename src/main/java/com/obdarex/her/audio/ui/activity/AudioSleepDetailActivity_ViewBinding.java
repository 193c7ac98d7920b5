/*
 * Binds the sleep screen's views into the fields of an AudioSleepDetailActivity and sends clicks
 * on ivAState, linSleepView, iv_close and ll_change to its handleClick. iv_close and ll_change are
 * bound only for their clicks and get no field on the activity. unbind reverses both steps once,
 * clearing the eight view fields and detaching the four listeners.
 */
package com.obdarex.her.audio.ui.activity;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.audio.R;
import com.ixrotec.common.widget.countdownview.CountdownView;

public class AudioSleepDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and also the guard against a second unbind.
   */
  private AudioSleepDetailActivity target;

  private View ivAStateClickView;

  private View linSleepViewClick;

  private View closeView;

  private View changeView;

  public AudioSleepDetailActivity_ViewBinding(AudioSleepDetailActivity target) {
    // Searches the whole window from its decor view, which works only after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  public AudioSleepDetailActivity_ViewBinding(final AudioSleepDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is absent, and fails when the
    // view has a different class than expected.
    target.textureView = Utils.findRequiredViewAsType(source, R.id.texture_view, "field 'textureView'", TextureView.class);
    target.iv_change = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'iv_change'", ImageView.class);
    // Fetched once as a plain View so the same instance becomes the ivAState field and receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ivAState, "field 'ivAState' and method 'handleClick'");
    target.ivAState = Utils.castView(view, R.id.ivAState, "field 'ivAState'", ImageView.class);
    ivAStateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    target.tvAState = Utils.findRequiredViewAsType(source, R.id.tvAState, "field 'tvAState'", TextView.class);
    target.tvSleepTitle = Utils.findRequiredViewAsType(source, R.id.tvSleepTitle, "field 'tvSleepTitle'", TextView.class);
    target.tvSleepTime = Utils.findRequiredViewAsType(source, R.id.tvSleepTime, "field 'tvSleepTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linSleepView, "field 'linSleepView' and method 'handleClick'");
    target.linSleepView = Utils.castView(view, R.id.linSleepView, "field 'linSleepView'", LinearLayout.class);
    linSleepViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    target.cvSleepTime = Utils.findRequiredViewAsType(source, R.id.cvSleepTime, "field 'cvSleepTime'", CountdownView.class);
    // Looked up only for its click, so the message names just the method; a missing id reports the
    // handler rather than a field.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'handleClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change, "method 'handleClick'");
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AudioSleepDetailActivity target = this.target;
    // Fails fast on a second call instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textureView = null;
    target.iv_change = null;
    target.ivAState = null;
    target.tvAState = null;
    target.tvSleepTitle = null;
    target.tvSleepTime = null;
    target.linSleepView = null;
    target.cvSleepTime = null;

    // Removing each listener drops its reference to the activity, so a view that lives on does not
    // keep the finished activity reachable.
    ivAStateClickView.setOnClickListener(null);
    ivAStateClickView = null;
    linSleepViewClick.setOnClickListener(null);
    linSleepViewClick = null;
    closeView.setOnClickListener(null);
    closeView = null;
    changeView.setOnClickListener(null);
    changeView = null;
  }
}
