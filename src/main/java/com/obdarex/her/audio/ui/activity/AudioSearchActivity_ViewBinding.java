/*
 * Binds the search screen's views from a root view into the fields of an AudioSearchActivity and
 * routes clicks on back_ok, iv_search_history_clean, iv_asrtitle and no_result_button to its
 * handleClick. Every lookup is required, so construction must happen after the activity's layout
 * is in place. unbind reverses the work once: it clears the same fields and detaches the four
 * listeners.
 */
package com.obdarex.her.audio.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.carlos.voiceline.mylibrary.VoiceLineView;
import com.obdarex.her.audio.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AudioSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and also the marker that tells unbind whether it has
   * already run.
   */
  private AudioSearchActivity target;

  /**
   * The clickable views are kept apart from the target's fields so unbind can still reach them and
   * detach their listeners after it has nulled those fields.
   */
  private View backOkClickView;

  private View historyCleanView;

  private View asrTitleClickView;

  private View noResultButtonView;

  public AudioSearchActivity_ViewBinding(AudioSearchActivity target) {
    // Searches from the window's decor view, so any id in the activity's content can be found;
    // this works only after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public AudioSearchActivity_ViewBinding(final AudioSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name when the id is absent and fails
    // when the view is not of the given class. A layout change therefore fails at bind time rather
    // than as a later null dereference.
    target.etScrean = Utils.findRequiredViewAsType(source, R.id.etScrean, "field 'etScrean'", EditText.class);
    target.rv_search_history = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'rv_search_history'", RecyclerView.class);
    target.rl_search_history = Utils.findRequiredViewAsType(source, R.id.rl_search_history, "field 'rl_search_history'", RelativeLayout.class);
    target.rv_search_result = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rv_search_result'", RecyclerView.class);
    target.nsvView = Utils.findRequiredViewAsType(source, R.id.nsvView, "field 'nsvView'", NestedScrollView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // Views that also carry a click handler are fetched once as a plain View and then cast, so the
    // field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.back_ok, "field 'back_ok' and method 'handleClick'");
    target.back_ok = Utils.castView(view, R.id.back_ok, "field 'back_ok'", TextView.class);
    backOkClickView = view;
    // All four listeners forward to one handleClick, which tells them apart by view id;
    // DebouncingOnClickListener drops a repeat click that arrives before it has re-enabled itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_history_clean, "field 'iv_search_history_clean' and method 'handleClick'");
    target.iv_search_history_clean = Utils.castView(view, R.id.iv_search_history_clean, "field 'iv_search_history_clean'", TextView.class);
    historyCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    target.relRecordvoice = Utils.findRequiredViewAsType(source, R.id.relRecordvoice, "field 'relRecordvoice'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_asrtitle, "field 'iv_asrtitle' and method 'handleClick'");
    target.iv_asrtitle = Utils.castView(view, R.id.iv_asrtitle, "field 'iv_asrtitle'", ImageView.class);
    asrTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    target.voiceLineView = Utils.findRequiredViewAsType(source, R.id.voiceLineView, "field 'voiceLineView'", VoiceLineView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingView'", ProgressBar.class);
    target.noResultLy = Utils.findRequiredViewAsType(source, R.id.no_result_ly, "field 'noResultLy'", LinearLayout.class);
    target.noResultTv = Utils.findRequiredViewAsType(source, R.id.no_result_tv, "field 'noResultTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_result_button, "field 'noResultButton' and method 'handleClick'");
    target.noResultButton = Utils.castView(view, R.id.no_result_button, "field 'noResultButton'", TextView.class);
    noResultButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AudioSearchActivity target = this.target;
    // A second call fails at once instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etScrean = null;
    target.rv_search_history = null;
    target.rl_search_history = null;
    target.rv_search_result = null;
    target.nsvView = null;
    target.magicIndicator = null;
    target.back_ok = null;
    target.iv_search_history_clean = null;
    target.relRecordvoice = null;
    target.iv_asrtitle = null;
    target.voiceLineView = null;
    target.loadingView = null;
    target.noResultLy = null;
    target.noResultTv = null;
    target.noResultButton = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so a view
    // that outlives the activity does not keep it reachable.
    backOkClickView.setOnClickListener(null);
    backOkClickView = null;
    historyCleanView.setOnClickListener(null);
    historyCleanView = null;
    asrTitleClickView.setOnClickListener(null);
    asrTitleClickView = null;
    noResultButtonView.setOnClickListener(null);
    noResultButtonView = null;
  }
}
