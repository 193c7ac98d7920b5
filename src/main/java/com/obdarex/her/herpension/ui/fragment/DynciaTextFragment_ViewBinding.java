/*
 * Binds DynciaTextFragment's view fields and its single OnClick handler to the inflated layout.
 * tvLeft, new_msg_ly and tvShare each get a debouncing listener that passes the clicked view to
 * OnClick, so the handler must tell them apart by the view it receives. Lookups fail fast through
 * Utils if a required view is absent or of another type. unbind releases every field and listener
 * and throws if called again.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class DynciaTextFragment_ViewBinding implements Unbinder {
  private DynciaTextFragment target;

  private View tvLeftView;

  private View newMsgLyView;

  private View tvShareView;

  public DynciaTextFragment_ViewBinding(final DynciaTextFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click wiring; castView then checks that the view is
    // a TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'OnClick'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_msg_ly, "field 'newMsgLy' and method 'OnClick'");
    target.newMsgLy = Utils.castView(view, R.id.new_msg_ly, "field 'newMsgLy'", LinearLayout.class);
    newMsgLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rel_title = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'rel_title'", RelativeLayout.class);
    // tvShare is looked up only for its click listener, so no field on the target is set for it.
    view = Utils.findRequiredView(source, R.id.tvShare, "method 'OnClick'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DynciaTextFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.newMsgLy = null;
    target.rel_title = null;

    // Listeners are detached through the saved views because tvShare has no target field through
    // which it could be reached.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    newMsgLyView.setOnClickListener(null);
    newMsgLyView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
