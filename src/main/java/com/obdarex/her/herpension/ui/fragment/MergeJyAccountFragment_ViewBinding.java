/*
 * Connects the fields of MergeJyAccountFragment to views found in source, sends taps on four of
 * them to the fragment's onClick, and clears all of it in unbind. Each view that is both a field
 * and clickable is looked up once as a View and cast to its field type. It is also kept in one of
 * view7f0a078c, view7f0a0681, view7f0a067d or view7f0a0678, so unbind can remove its listener. The
 * other views are fields only and get no listener. unbind can run once, and a second call throws
 * IllegalStateException.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class MergeJyAccountFragment_ViewBinding implements Unbinder {
    private MergeJyAccountFragment target;

    private View view7f0a078c;
    private View view7f0a0681;
    private View view7f0a067d;
    private View view7f0a0678;

    public MergeJyAccountFragment_ViewBinding(MergeJyAccountFragment target, View source) {
        this.target = target;

        View view;
        // Each view is required, so a missing or wrongly typed view makes the lookup throw. The
        // quoted description is used in the error message.
        target.search_bind_device_et = Utils.findRequiredViewAsType(source, R.id.search_bind_device_et, "field 'search_bind_device_et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onClick'");
        target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
        view7f0a078c = view;
        // Every listener in this class passes the clicked view to the same target.onClick, which
        // tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_et_clear_iv, "field 'search_et_clear_iv' and method 'onClick'");
        target.search_et_clear_iv = Utils.castView(view, R.id.search_et_clear_iv, "field 'search_et_clear_iv'", ImageView.class);
        view7f0a0681 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_bind_device_search_tv, "field 'search_bind_device_search_tv' and method 'onClick'");
        target.search_bind_device_search_tv = Utils.castView(view, R.id.search_bind_device_search_tv, "field 'search_bind_device_search_tv'", TextView.class);
        view7f0a067d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The result panel views only display data, so they are assigned to fields but get no
        // listener.
        target.search_bind_device_result_ll = Utils.findRequiredViewAsType(source, R.id.search_bind_device_result_ll, "field 'search_bind_device_result_ll'", LinearLayout.class);
        target.search_bind_device_avatar_iv = Utils.findRequiredViewAsType(source, R.id.search_bind_device_avatar_iv, "field 'search_bind_device_avatar_iv'", ImageView.class);
        target.search_bind_device_nick_tv = Utils.findRequiredViewAsType(source, R.id.search_bind_device_nick_tv, "field 'search_bind_device_nick_tv'", TextView.class);
        target.search_bind_device_id_iv = Utils.findRequiredViewAsType(source, R.id.search_bind_device_id_iv, "field 'search_bind_device_id_iv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.search_bind_device_bind_tv, "field 'search_bind_device_bind_tv' and method 'onClick'");
        target.search_bind_device_bind_tv = Utils.castView(view, R.id.search_bind_device_bind_tv, "field 'search_bind_device_bind_tv'", TextView.class);
        view7f0a0678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MergeJyAccountFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so that a repeated call fails at the null check.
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

        // The listeners captured target, so removing them stops the views from holding the
        // fragment through them.
        view7f0a078c.setOnClickListener(null);
        view7f0a078c = null;
        view7f0a0681.setOnClickListener(null);
        view7f0a0681 = null;
        view7f0a067d.setOnClickListener(null);
        view7f0a067d = null;
        view7f0a0678.setOnClickListener(null);
        view7f0a0678 = null;
    }
}
