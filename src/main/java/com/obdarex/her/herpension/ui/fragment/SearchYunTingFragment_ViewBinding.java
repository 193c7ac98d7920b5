/*
 * Butter Knife binding for SearchYunTingFragment. The constructor finds search_rv in the source
 * view and stores it in rcy, failing if it is missing or of another type. unbind clears the field,
 * and a second call throws.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class SearchYunTingFragment_ViewBinding implements Unbinder {

    private SearchYunTingFragment target;

    public SearchYunTingFragment_ViewBinding(SearchYunTingFragment target, View source) {
        this.target = target;

        target.rcy = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'rcy'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchYunTingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcy = null;
    }
}
