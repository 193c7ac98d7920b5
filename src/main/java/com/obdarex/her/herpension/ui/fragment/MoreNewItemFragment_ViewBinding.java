/*
 * Binds and releases the two @BindView fields of MoreNewItemFragment: the constructor looks each
 * view up in source by id and assigns it to the target, and unbind sets both fields back to null.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class MoreNewItemFragment_ViewBinding implements Unbinder {
    private MoreNewItemFragment target;

    /**
     * findRequiredViewAsType throws if a view is absent or of the wrong type, naming the field in
     * the message.
     */
    public MoreNewItemFragment_ViewBinding(MoreNewItemFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    }

    @Override
    public void unbind() {
        MoreNewItemFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.tvMsg = null;
    }
}
