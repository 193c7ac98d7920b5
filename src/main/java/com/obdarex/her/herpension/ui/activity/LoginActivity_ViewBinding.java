/*
 * Binds the login layout's views into LoginActivity's fields and sends clicks on five of them to
 * LoginActivity.onClick through debouncing listeners. Those five are the agreement checkbox, the
 * send and resend buttons, and the two switch buttons. unbind nulls every bound field and removes
 * those listeners, and it can run only once.
 */
package com.obdarex.her.herpension.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;
import com.maning.pswedittextlibrary.MNPasswordEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * One View is held per clickable id so that unbind can remove each listener after the target's
   * fields are cleared.
   */
  private View login_phone_cbView;

  private View login_phone_sendsms_btnView;

  private View jump_quick_btnView;

  private View jump_login_btnView;

  private View login_phone_resendsmsView;

  /**
   * Uses the decor view as the root, so setContentView must already have run.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing. The message names both the field and
    // onClick, so the failure points at the binding in LoginActivity.
    view = Utils.findRequiredView(source, R.id.login_phone_cb, "field 'login_phone_cb' and method 'onClick'");
    // castView throws if the view found is not an ImageView, the field's declared type.
    target.login_phone_cb = Utils.castView(view, R.id.login_phone_cb, "field 'login_phone_cb'", ImageView.class);
    login_phone_cbView = view;
    // Debouncing drops a repeat tap that arrives before the first one is handled, so a quick
    // double tap toggles only once or sends only one SMS request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click binding are looked up and cast in one call and keep no separate
    // reference.
    target.mTxUserAgreement = Utils.findRequiredViewAsType(source, R.id.mTxUserAgreement, "field 'mTxUserAgreement'", TextView.class);
    target.login_phone_et = Utils.findRequiredViewAsType(source, R.id.login_phone_et, "field 'login_phone_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_phone_sendsms_btn, "field 'login_phone_sendsms_btn' and method 'onClick'");
    target.login_phone_sendsms_btn = Utils.castView(view, R.id.login_phone_sendsms_btn, "field 'login_phone_sendsms_btn'", TextView.class);
    login_phone_sendsms_btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jump_quick_btn, "field 'jump_quick_btn' and method 'onClick'");
    target.jump_quick_btn = Utils.castView(view, R.id.jump_quick_btn, "field 'jump_quick_btn'", TextView.class);
    jump_quick_btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jump_login_btn, "field 'jump_login_btn' and method 'onClick'");
    target.jump_login_btn = Utils.castView(view, R.id.jump_login_btn, "field 'jump_login_btn'", TextView.class);
    jump_login_btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.login_phone_sms_ll = Utils.findRequiredViewAsType(source, R.id.login_phone_sms_ll, "field 'login_phone_sms_ll'", LinearLayout.class);
    target.login_phone_ll = Utils.findRequiredViewAsType(source, R.id.login_phone_ll, "field 'login_phone_ll'", LinearLayout.class);
    // Resend shares onClick with send; the activity tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.login_phone_resendsms, "field 'login_phone_resendsms' and method 'onClick'");
    target.login_phone_resendsms = Utils.castView(view, R.id.login_phone_resendsms, "field 'login_phone_resendsms'", TextView.class);
    login_phone_resendsmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // edit_security_code is bound as MNPasswordEditText so the activity can attach its text-change
    // listener.
    target.edit_security_code = Utils.findRequiredViewAsType(source, R.id.edit_security_code, "field 'edit_security_code'", MNPasswordEditText.class);
    target.login_phone_smsto_tv = Utils.findRequiredViewAsType(source, R.id.login_phone_smsto_tv, "field 'login_phone_smsto_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login_phone_cb = null;
    target.mTxUserAgreement = null;
    target.login_phone_et = null;
    target.login_phone_sendsms_btn = null;
    target.jump_quick_btn = null;
    target.jump_login_btn = null;
    target.login_phone_sms_ll = null;
    target.login_phone_ll = null;
    target.login_phone_resendsms = null;
    target.edit_security_code = null;
    target.login_phone_smsto_tv = null;

    // Listeners are removed through the held views, because the target fields were nulled just
    // above.
    login_phone_cbView.setOnClickListener(null);
    login_phone_cbView = null;
    login_phone_sendsms_btnView.setOnClickListener(null);
    login_phone_sendsms_btnView = null;
    jump_quick_btnView.setOnClickListener(null);
    jump_quick_btnView = null;
    jump_login_btnView.setOnClickListener(null);
    jump_login_btnView = null;
    login_phone_resendsmsView.setOnClickListener(null);
    login_phone_resendsmsView = null;
  }
}
