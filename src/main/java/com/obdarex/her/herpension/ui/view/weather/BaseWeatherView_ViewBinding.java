package com.obdarex.her.herpension.ui.view.weather;

import android.view.View;

import butterknife.Unbinder;

/**
 * Binding of BaseWeatherView: it binds no views of its own (its subclasses' bindings do).
 */
public class BaseWeatherView_ViewBinding implements Unbinder {
  private BaseWeatherView target;

  public BaseWeatherView_ViewBinding(BaseWeatherView target) {
    // The view itself is the source of the views to bind.
    this(target, target);
  }

  public BaseWeatherView_ViewBinding(BaseWeatherView target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    BaseWeatherView target = this.target;
    // Unbind may be called once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
