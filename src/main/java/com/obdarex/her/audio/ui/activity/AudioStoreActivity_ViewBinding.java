/*
 * Looks up each view of AudioStoreActivity's layout by id, stores it in the activity's fields, and
 * routes clicks on the history, search and close views to handleClick through debouncing
 * listeners. The one-argument constructor uses the window's decor view as the place to search.
 * unbind reverses the setup by nulling the fields and detaching the three listeners, and a second
 * call throws.
 */
package com.obdarex.her.audio.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.obdarex.her.audio.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AudioStoreActivity_ViewBinding implements Unbinder {
  private AudioStoreActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners; the close view
   * has no field in the activity.
   */
  private View viewAudioHistory;

  private View viewAudioSearch;

  private View closeView;

  public AudioStoreActivity_ViewBinding(AudioStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AudioStoreActivity_ViewBinding(final AudioStoreActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field description when the id is missing from
    // the source view.
    target.tagRecyclerview = Utils.findRequiredViewAsType(source, R.id.tagRecyclerview, "field 'tagRecyclerview'", RecyclerView.class);
    target.tagResultRecyclerview = Utils.findRequiredViewAsType(source, R.id.tagResultRecyclerview, "field 'tagResultRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tagresult_empty = Utils.findRequiredView(source, R.id.tagresult_empty, "field 'tagresult_empty'");
    target.tagresult_anim = Utils.findRequiredViewAsType(source, R.id.tagresult_anim, "field 'tagresult_anim'", LottieAnimationView.class);
    target.tagresult_layout = Utils.findRequiredView(source, R.id.tagresult_layout, "field 'tagresult_layout'");
    target.fragment_layout = Utils.findRequiredView(source, R.id.fragment_layout, "field 'fragment_layout'");
    View view;
    view = Utils.findRequiredView(source, R.id.v_audio_history, "field 'v_audio_history' and method 'handleClick'");
    target.v_audio_history = view;
    viewAudioHistory = view;
    // Repeated clicks arriving in quick succession are dropped before reaching handleClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_audio_search, "field 'v_audio_search' and method 'handleClick'");
    target.v_audio_search = view;
    viewAudioSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // The close view is bound only for its click, not to a field.
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'handleClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AudioStoreActivity target = this.target;
    // target is cleared before anything else, so a second unbind fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagRecyclerview = null;
    target.tagResultRecyclerview = null;
    target.refreshLayout = null;
    target.tagresult_empty = null;
    target.tagresult_anim = null;
    target.tagresult_layout = null;
    target.fragment_layout = null;
    target.v_audio_history = null;
    target.v_audio_search = null;
    target.magicIndicator = null;

    // The listeners capture the activity, so removing them drops the views' references to it.
    viewAudioHistory.setOnClickListener(null);
    viewAudioHistory = null;
    viewAudioSearch.setOnClickListener(null);
    viewAudioSearch = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
