/*
 * Connects HeHuanFamilyUserActivity to its views: it looks up the recycler view into mRecyclerView
 * and routes clicks on tvLeft and tvRight to handleClick through debouncing listeners, which
 * ignore repeated taps in quick succession. Each lookup fails with an exception if the view is
 * missing from the layout. unbind clears the field and both listeners, and a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.obdarex.her.herpension.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class HeHuanFamilyUserActivity_ViewBinding implements Unbinder {
  private HeHuanFamilyUserActivity target;

  private View tvLeftView;

  private View tvRightView;

  public HeHuanFamilyUserActivity_ViewBinding(HeHuanFamilyUserActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public HeHuanFamilyUserActivity_ViewBinding(final HeHuanFamilyUserActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvLeft, "method 'handleClick'");
    // Kept so unbind can remove this listener later.
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'handleClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HeHuanFamilyUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind call hit the IllegalStateException
    // above.
    this.target = null;

    target.mRecyclerView = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
