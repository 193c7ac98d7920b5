/*
 * Connects ExerciseActivity's view fields to the views found under a root view, and sends clicks
 * on the left and right title views to the activity's onClick through DebouncingOnClickListener.
 * The one-argument constructor uses the window's decor view as the root. unbind clears the fields
 * and the click listeners, and a second call throws because target has already been cleared.
 */
package com.obdarex.her.herpension.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class ExerciseActivity_ViewBinding implements Unbinder {
    private ExerciseActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View tvLeftView;
    private View tvRightView;

    public ExerciseActivity_ViewBinding(ExerciseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExerciseActivity_ViewBinding(final ExerciseActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the layout has no view with this id; castView then checks that it is a
        // TextView.
        view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onClick'");
        target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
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
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ExerciseActivity target = this.target;
        // Clearing target first makes any later unbind call fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.mRecyclerView = null;

        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
