/*
 * Looks up MyMessageFragment's views, fills its fields and sends clicks from eleven views to its
 * single onClick(View), which must tell them apart by view id. Each clickable view is also kept in
 * a private field so unbind can detach its listener. unbind nulls the fragment's fields as well
 * and may run only once.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class MyMessageFragment_ViewBinding implements Unbinder {
  private MyMessageFragment target;

  /**
   * Kept only so unbind can remove this view's listener; every other ClickView field follows the
   * same pattern.
   */
  private View tvLeftClickView;

  private View ivAvatarClickView;

  private View ivEditAvatarClickView;

  private View tvUserNameClickView;

  private View relEditNameClickView;

  private View relGenerClickView;

  private View relBirClickView;

  private View relXxClickView;

  private View tvCreateJnClickView;

  private View loginOutRlClickView;

  private View relSmrzClickView;

  public MyMessageFragment_ViewBinding(final MyMessageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error. castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftClickView = view;
    // ButterKnife's debouncing listeners share one enabled flag, so after one click every view
    // bound here ignores clicks until the next main-loop pass. A fast double tap therefore reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view so the fragment can branch on its id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEditAvatar, "field 'ivEditAvatar' and method 'onClick'");
    target.ivEditAvatar = Utils.castView(view, R.id.ivEditAvatar, "field 'ivEditAvatar'", ImageView.class);
    ivEditAvatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUserName, "field 'tvUserName' and method 'onClick'");
    target.tvUserName = Utils.castView(view, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    tvUserNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These five text views are bound for display only and get no listener.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvBir = Utils.findRequiredViewAsType(source, R.id.tvBir, "field 'tvBir'", TextView.class);
    target.tvXx = Utils.findRequiredViewAsType(source, R.id.tvXx, "field 'tvXx'", TextView.class);
    target.tvUserCode = Utils.findRequiredViewAsType(source, R.id.tvUserCode, "field 'tvUserCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relEditName, "field 'relEditName' and method 'onClick'");
    target.relEditName = Utils.castView(view, R.id.relEditName, "field 'relEditName'", RelativeLayout.class);
    relEditNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.relGener, "field 'relGener' and method 'onClick'");
    target.relGener = Utils.castView(view, R.id.relGener, "field 'relGener'", RelativeLayout.class);
    relGenerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.relBir, "field 'relBir' and method 'onClick'");
    target.relBir = Utils.castView(view, R.id.relBir, "field 'relBir'", RelativeLayout.class);
    relBirClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.relXx, "field 'relXx' and method 'onClick'");
    target.relXx = Utils.castView(view, R.id.relXx, "field 'relXx'", RelativeLayout.class);
    relXxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCreateJn, "field 'tvCreateJn' and method 'onClick'");
    target.tvCreateJn = Utils.castView(view, R.id.tvCreateJn, "field 'tvCreateJn'", TextView.class);
    tvCreateJnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.memorialDayLy = Utils.findRequiredViewAsType(source, R.id.memorial_day_ly, "field 'memorialDayLy'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.rcyShowView = Utils.findRequiredView(source, R.id.rcy_show_view, "field 'rcyShowView'");
    target.smrzTv = Utils.findRequiredViewAsType(source, R.id.smrzTv, "field 'smrzTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_out_rl, "field 'login_out_rl' and method 'onClick'");
    // Also stored uncast, as a plain View.
    target.login_out_rl = view;
    loginOutRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // relSmrz gets a listener but no fragment field, so unbind only has to detach its listener.
    view = Utils.findRequiredView(source, R.id.relSmrz, "method 'onClick'");
    relSmrzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyMessageFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding views of a destroyed layout.
    target.tvLeft = null;
    target.ivAvatar = null;
    target.ivEditAvatar = null;
    target.tvUserName = null;
    target.tvNickName = null;
    target.tvSex = null;
    target.tvBir = null;
    target.tvXx = null;
    target.tvUserCode = null;
    target.relEditName = null;
    target.relGener = null;
    target.relBir = null;
    target.relXx = null;
    target.tvCreateJn = null;
    target.memorialDayLy = null;
    target.rcyShowView = null;
    target.smrzTv = null;
    target.login_out_rl = null;

    // Each listener captures the fragment, so it is removed; otherwise a view still referenced
    // elsewhere would keep the fragment reachable.
    tvLeftClickView.setOnClickListener(null);
    tvLeftClickView = null;
    ivAvatarClickView.setOnClickListener(null);
    ivAvatarClickView = null;
    ivEditAvatarClickView.setOnClickListener(null);
    ivEditAvatarClickView = null;
    tvUserNameClickView.setOnClickListener(null);
    tvUserNameClickView = null;
    relEditNameClickView.setOnClickListener(null);
    relEditNameClickView = null;
    relGenerClickView.setOnClickListener(null);
    relGenerClickView = null;
    relBirClickView.setOnClickListener(null);
    relBirClickView = null;
    relXxClickView.setOnClickListener(null);
    relXxClickView = null;
    tvCreateJnClickView.setOnClickListener(null);
    tvCreateJnClickView = null;
    loginOutRlClickView.setOnClickListener(null);
    loginOutRlClickView = null;
    relSmrzClickView.setOnClickListener(null);
    relSmrzClickView = null;
  }
}
