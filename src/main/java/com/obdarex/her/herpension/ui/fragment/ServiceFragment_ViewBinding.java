/*
 * Butter Knife binding for ServiceFragment. The constructor finds the recyclerview view in source
 * and stores it in the fragment's field, failing if it is missing or of another type. unbind
 * clears the field, and a second call throws.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class ServiceFragment_ViewBinding implements Unbinder {

    private ServiceFragment target;

    public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ServiceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
    }
}
