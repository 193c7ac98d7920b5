/*
 * Connects CategoryContentActivity's fields to its views. The constructor looks up recyclerview,
 * tvLeft and tvTitle by id in the source view, which is the window's decor view for the
 * one-argument form. It fails if any view is missing or has the wrong type, and sends tvLeft
 * clicks to target.onClick. unbind undoes this by clearing the fields and the listener.
 */
package com.obdarex.her.herpension.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class CategoryContentActivity_ViewBinding implements Unbinder {
  private CategoryContentActivity target;

  /**
   * The tvLeft view is kept so unbind can remove its click listener later.
   */
  private View tvLeftView;

  public CategoryContentActivity_ViewBinding(CategoryContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CategoryContentActivity_ViewBinding(final CategoryContentActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener filters out rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryContentActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tvLeft = null;
    target.tvTitle = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
