/*
 * Connects AddContactsFragment's view fields to the layout by id and routes clicks on four of
 * those views to the fragment's onClick. The constructor must run after the layout is inflated,
 * because each findRequiredView call throws if its id is missing. It keeps the clickable views in
 * its own fields so unbind can detach their listeners. unbind also nulls every bound fragment
 * field and works only once; a second call throws.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class AddContactsFragment_ViewBinding implements Unbinder {
  private AddContactsFragment target;

  /**
   * This field and the three below hold, in order, the tvLeft, clear-icon, search-button and
   * add-button views, each kept only so unbind can remove its click listener.
   */
  private View view2131363724;

  private View view2131363457;

  private View view2131363453;

  private View view2131363448;

  public AddContactsFragment_ViewBinding(final AddContactsFragment target, View source) {
    this.target = target;

    View view;
    target.search_bind_device_et = Utils.findRequiredViewAsType(source, R.id.search_bind_device_et, "field 'search_bind_device_et'", EditText.class);
    // The view is looked up once and reused both for the cast field and for the listener, with the
    // message naming both uses if the id is absent.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    view2131363724 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a double tap on search or
    // add sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_et_clear_iv, "field 'search_et_clear_iv' and method 'onClick'");
    target.search_et_clear_iv = Utils.castView(view, R.id.search_et_clear_iv, "field 'search_et_clear_iv'", ImageView.class);
    view2131363457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_bind_device_search_tv, "field 'search_bind_device_search_tv' and method 'onClick'");
    target.search_bind_device_search_tv = Utils.castView(view, R.id.search_bind_device_search_tv, "field 'search_bind_device_search_tv'", TextView.class);
    view2131363453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.search_bind_device_result_ll = Utils.findRequiredViewAsType(source, R.id.search_bind_device_result_ll, "field 'search_bind_device_result_ll'", LinearLayout.class);
    target.search_bind_device_avatar_iv = Utils.findRequiredViewAsType(source, R.id.search_bind_device_avatar_iv, "field 'search_bind_device_avatar_iv'", ImageView.class);
    target.search_bind_device_nick_tv = Utils.findRequiredViewAsType(source, R.id.search_bind_device_nick_tv, "field 'search_bind_device_nick_tv'", TextView.class);
    target.search_bind_device_id_iv = Utils.findRequiredViewAsType(source, R.id.search_bind_device_id_iv, "field 'search_bind_device_id_iv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_bind_device_bind_tv, "field 'search_bind_device_bind_tv' and method 'onClick'");
    target.search_bind_device_bind_tv = Utils.castView(view, R.id.search_bind_device_bind_tv, "field 'search_bind_device_bind_tv'", TextView.class);
    view2131363448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The grid is looked up last; the fragment attaches its layout manager and adapter later in
    // initView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddContactsFragment target = this.target;
    // Clearing target first makes any later call fail here rather than touch already-nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_bind_device_et = null;
    target.tvLeft = null;
    target.search_et_clear_iv = null;
    target.search_bind_device_search_tv = null;
    target.search_bind_device_result_ll = null;
    target.search_bind_device_avatar_iv = null;
    target.search_bind_device_nick_tv = null;
    target.search_bind_device_id_iv = null;
    target.search_bind_device_bind_tv = null;
    target.recyclerview = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through
    // target.
    view2131363724.setOnClickListener(null);
    view2131363724 = null;
    view2131363457.setOnClickListener(null);
    view2131363457 = null;
    view2131363453.setOnClickListener(null);
    view2131363453 = null;
    view2131363448.setOnClickListener(null);
    view2131363448 = null;
  }
}
