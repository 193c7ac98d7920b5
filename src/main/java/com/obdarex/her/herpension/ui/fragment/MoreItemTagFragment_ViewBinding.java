/*
 * Binds the fragment's grid: the constructor looks up R.id.recyclerview in the given view and
 * stores it in mRecyclerView, failing if it is missing. unbind clears the field and throws on a
 * second call.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class MoreItemTagFragment_ViewBinding implements Unbinder {
    private MoreItemTagFragment target;

    public MoreItemTagFragment_ViewBinding(MoreItemTagFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MoreItemTagFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
