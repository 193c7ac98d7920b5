/*
 * Binds the views of GiftCardShareActivity with Butter Knife. The constructor finds each field's
 * view by id under the source view and throws, using the given description, if a view is missing
 * or has the wrong type. Five clickable views get debounced listeners that call target.onClick.
 * unbind clears the fields and detaches those listeners, and it may run only once.
 */
package com.obdarex.her.herpension.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.ui.view.DividerEditText;

public class GiftCardShareActivity_ViewBinding implements Unbinder {
  private GiftCardShareActivity target;

  /**
   * References to the clickable views are kept so unbind can remove their listeners. tvLeft has no
   * field in the activity and is held only here.
   */
  private View tvRightView;
  private View tvEdittextView;
  private View linShareWxView;
  private View linPlacardView;
  private View tvLeftView;

  public GiftCardShareActivity_ViewBinding(GiftCardShareActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GiftCardShareActivity_ViewBinding(final GiftCardShareActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGmxzTitle = Utils.findRequiredViewAsType(source, R.id.tv_gmxz_title, "field 'tvGmxzTitle'", TextView.class);
    target.tvGmxzContent = Utils.findRequiredViewAsType(source, R.id.tv_gmxz_content, "field 'tvGmxzContent'", TextView.class);
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", ImageView.class);
    target.add_diary_et_content = Utils.findRequiredViewAsType(source, R.id.add_diary_et_content, "field 'add_diary_et_content'", DividerEditText.class);
    view = Utils.findRequiredView(source, R.id.tvEdittext, "field 'tvEdittext' and method 'onClick'");
    target.tvEdittext = Utils.castView(view, R.id.tvEdittext, "field 'tvEdittext'", TextView.class);
    tvEdittextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvMyNick = Utils.findRequiredViewAsType(source, R.id.tvMyNick, "field 'tvMyNick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linShareWx, "field 'linShareWx' and method 'onClick'");
    target.linShareWx = Utils.castView(view, R.id.linShareWx, "field 'linShareWx'", LinearLayout.class);
    linShareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linPlacard, "field 'linPlacard' and method 'onClick'");
    target.linPlacard = Utils.castView(view, R.id.linPlacard, "field 'linPlacard'", LinearLayout.class);
    linPlacardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvLeft is looked up only to attach the click handler, because the activity declares no field
    // for it.
    view = Utils.findRequiredView(source, R.id.tvLeft, "method 'onClick'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GiftCardShareActivity target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvGmxzTitle = null;
    target.tvGmxzContent = null;
    target.bgImg = null;
    target.add_diary_et_content = null;
    target.tvEdittext = null;
    target.tvTime = null;
    target.tvMyNick = null;
    target.linShareWx = null;
    target.linPlacard = null;

    // Each listener is detached before its reference is dropped.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvEdittextView.setOnClickListener(null);
    tvEdittextView = null;
    linShareWxView.setOnClickListener(null);
    linShareWxView = null;
    linPlacardView.setOnClickListener(null);
    linPlacardView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
