/*
 * Butter Knife view binding for ExerciseStepChatFragment: the constructor finds the bar chart and
 * the scroll view in the inflated source and writes them into the fragment's fields, and unbind
 * sets them back to null. A missing id or a view of the wrong type makes findRequiredViewAsType
 * throw, naming the field. After unbind the target is gone, so a second unbind throws
 * IllegalStateException.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.obdarex.her.herpension.R;

public class ExerciseStepChatFragment_ViewBinding implements Unbinder {
  private ExerciseStepChatFragment target;

  @UiThread
  public ExerciseStepChatFragment_ViewBinding(ExerciseStepChatFragment target, View source) {
    this.target = target;

    target.barChart = Utils.findRequiredViewAsType(source, R.id.mBarChart, "field 'barChart'", BarChart.class);
    target.nestedView = Utils.findRequiredViewAsType(source, R.id.nestedView, "field 'nestedView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseStepChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barChart = null;
    target.nestedView = null;
  }
}
