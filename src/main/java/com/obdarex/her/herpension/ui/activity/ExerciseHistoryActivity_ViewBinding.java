/*
 * Connects ExerciseHistoryActivity's title, pager and indicator fields to the views found under a
 * root view, and sends clicks on the left and right title views to onClick through
 * DebouncingOnClickListener. The left and right views are not stored on the activity; they are
 * kept here only so unbind can remove their listeners. The one-argument constructor uses the
 * window's decor view as the root. unbind clears the fields and the listeners, and a second call
 * throws because target has already been cleared.
 */
package com.obdarex.her.herpension.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ExerciseHistoryActivity_ViewBinding implements Unbinder {
  private ExerciseHistoryActivity target;

  private View tvLeftView;
  private View tvRightView;

  public ExerciseHistoryActivity_ViewBinding(ExerciseHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExerciseHistoryActivity_ViewBinding(final ExerciseHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // Throws when the layout has no view with this id, even though the view is used only for its
    // click.
    view = Utils.findRequiredView(source, R.id.tvLeft, "method 'onClick'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExerciseHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast.
    this.target = null;

    target.tvTitle = null;
    target.mViewPager = null;
    target.magicIndicator = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
