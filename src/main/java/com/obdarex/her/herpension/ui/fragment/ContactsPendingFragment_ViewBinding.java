/*
 * Connects ContactsPendingFragment's annotated fields and its back-button handler to views in the
 * inflated layout, and undoes that in unbind. The constructor fails fast through Utils when a
 * required view is missing. Clicks on tvLeft pass through a debouncing listener to cancelClick.
 * unbind clears the target, the field references and the listener, and it throws if it is called a
 * second time.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class ContactsPendingFragment_ViewBinding implements Unbinder {
  private ContactsPendingFragment target;

  private View tvLeftView;

  public ContactsPendingFragment_ViewBinding(final ContactsPendingFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLeft, "method 'cancelClick'");
    // Kept only so unbind can detach the click listener later.
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    ContactsPendingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvTitle = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
