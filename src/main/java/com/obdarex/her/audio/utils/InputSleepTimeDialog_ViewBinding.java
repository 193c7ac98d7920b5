/*
 * A ButterKnife binding that assigns the dialog's recyclerView view to mRecyclerView and sets it
 * back to null on unbind. The one-argument constructor searches the dialog window's decor view.
 */
package com.obdarex.her.audio.utils;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdarex.her.audio.R;

/**
 * InputSleepTimeDialog ViewBinding
 */
public class InputSleepTimeDialog_ViewBinding implements Unbinder {
    private InputSleepTimeDialog target;

    @UiThread
    public InputSleepTimeDialog_ViewBinding(InputSleepTimeDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InputSleepTimeDialog_ViewBinding(InputSleepTimeDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is absent or of the wrong type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        InputSleepTimeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind hits the check above and throws.
        this.target = null;

        target.mRecyclerView = null;
    }
}
