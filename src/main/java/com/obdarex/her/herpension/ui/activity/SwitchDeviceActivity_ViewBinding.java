/*
 * Binds SwitchDeviceActivity's views by id and routes clicks on tvLeft and tvRight to the
 * activity's onClick through a debouncing listener. Views are looked up from the window's decor
 * view or a given root. unbind may run only once: it nulls the activity's view fields and detaches
 * both click listeners, and a second call throws IllegalStateException.
 */
package com.obdarex.her.herpension.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class SwitchDeviceActivity_ViewBinding implements Unbinder {
    private SwitchDeviceActivity target;

    /**
     * Kept so unbind can remove the click listeners it set.
     */
    private View tvLeftView;
    private View tvRightView;

    @UiThread
    public SwitchDeviceActivity_ViewBinding(SwitchDeviceActivity target) {
        // The decor view is the root, so an id anywhere in the activity's window is found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SwitchDeviceActivity_ViewBinding(final SwitchDeviceActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not a RecyclerView; the description string
        // names the field in that message.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onClick'");
        target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap runs onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SwitchDeviceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so any later call hits the exception above.
        this.target = null;

        target.recyclerview = null;
        target.tvLeft = null;
        target.tvTitle = null;
        target.tvRight = null;

        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
