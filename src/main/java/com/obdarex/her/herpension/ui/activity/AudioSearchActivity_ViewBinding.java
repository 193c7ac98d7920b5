/*
 * Connects AudioSearchActivity's annotated fields to views found under a root view, and routes
 * clicks on tvLeft and tvCancle to the activity's onClick through DebouncingOnClickListener. The
 * one-argument constructor uses the window's decor view as that root. unbind clears every bound
 * field and both click listeners and can run once only.
 */
package com.obdarex.her.herpension.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class AudioSearchActivity_ViewBinding implements Unbinder {
  private AudioSearchActivity target;

  /**
   * Kept so unbind can detach the click listener from tvLeft.
   */
  private View view2131363724;

  /**
   * Kept so unbind can detach the click listener from tvCancle.
   */
  private View view2131363691;

  public AudioSearchActivity_ViewBinding(AudioSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AudioSearchActivity_ViewBinding(final AudioSearchActivity target, View source) {
    this.target = target;

    // Each required lookup fails if the id is missing from the layout, and the quoted description
    // names the field in the error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerviewResult = Utils.findRequiredViewAsType(source, R.id.recyclerviewResult, "field 'recyclerviewResult'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    view2131363724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancle, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = Utils.castView(view, R.id.tvCancle, "field 'tvCancle'", TextView.class);
    view2131363691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.rel_recommend = Utils.findRequiredViewAsType(source, R.id.rel_recommend, "field 'rel_recommend'", RelativeLayout.class);
    target.rel_result = Utils.findRequiredViewAsType(source, R.id.rel_result, "field 'rel_result'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AudioSearchActivity target = this.target;
    // A second call throws, since the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.recyclerviewResult = null;
    target.tvLeft = null;
    target.tvCancle = null;
    target.edtSearch = null;
    target.rel_recommend = null;
    target.rel_result = null;

    // Removing the listeners lets the views drop their references to the activity's onClick.
    view2131363724.setOnClickListener(null);
    view2131363724 = null;
    view2131363691.setOnClickListener(null);
    view2131363691 = null;
  }
}
