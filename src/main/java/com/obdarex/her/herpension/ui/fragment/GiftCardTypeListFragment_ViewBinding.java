/*
 * Wires the views of a GiftCardTypeListFragment layout into that fragment, sends taps on tvRight
 * and tvLeft to its onClick, and undoes this wiring on unbind. The constructor looks up each
 * required view in source and assigns the fragment's fields. It keeps the two clickable views in
 * view7f0a07b2 and view7f0a078c so unbind can detach their listeners. unbind can run once, after
 * the constructor.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class GiftCardTypeListFragment_ViewBinding implements Unbinder {
    private GiftCardTypeListFragment target;

    private View view7f0a078c;
    private View view7f0a07b2;

    public GiftCardTypeListFragment_ViewBinding(GiftCardTypeListFragment target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // tvRight is both a fragment field and a click source, so it is looked up once as a plain
        // View and then cast to TextView for the field.
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        view7f0a07b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvLeft only gets a click listener and has no field on the fragment, so this binding
        // holds the only reference to it.
        view = Utils.findRequiredView(source, R.id.tvLeft, "method 'onClick'");
        view7f0a078c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GiftCardTypeListFragment target = this.target;
        // A second unbind call fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.tvTitle = null;
        target.tvRight = null;

        view7f0a07b2.setOnClickListener(null);
        view7f0a07b2 = null;
        view7f0a078c.setOnClickListener(null);
        view7f0a078c = null;
    }
}
