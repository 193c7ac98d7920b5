package com.ixrotec.common.widget.sheetbehavior;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ixrotec.common.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the screens shown as a bottom sheet over the one below: setContentView puts the layout
 * into a sheet (design_sheet_base_dialog) and binds the ButterKnife fields. Dragging the sheet
 * down until it hides, or to the state getSlideMode() names, or tapping outside it, closes the
 * screen.
 */
public abstract class BaseSheetActivity extends AppCompatActivity {
    private Unbinder unbinder;

    /**
     * The sheet state (as SheetBehavior's states) at which the screen closes besides hidden;
     * 4, collapsed, closes it as soon as it is pulled down to its peek height.
     */
    protected abstract int getSlideMode();

    @Override
    public void setContentView(int layoutResID) {
        // Inflated without a parent; super.setContentView(View) then sizes it to the window.
        View container = LayoutInflater.from(this).inflate(R.layout.design_sheet_base_dialog, null);
        FrameLayout sheet = container.findViewById(R.id.design_sheet);
        // Attached to the sheet so the layout's own layout params apply inside it.
        LayoutInflater.from(this).inflate(layoutResID, sheet, true);
        super.setContentView(container);

        container.findViewById(R.id.touch_outside).setOnClickListener(v -> finish());
        // Throws IllegalArgumentException if design_sheet has no SheetBehavior.
        SheetBehavior<FrameLayout> behavior = SheetBehavior.fromSheet(sheet);
        // Opens fully expanded. With slide mode 4, the first pull down to peek height closes the
        // screen.
        behavior.setState(SheetBehavior.STATE_EXPANDED);
        behavior.addSheetCallback(new SheetBehavior.SheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == SheetBehavior.STATE_HIDDEN || newState == getSlideMode()) {
                    finish();
                    // No closing animation, because the sheet has already slid away.
                    overridePendingTransition(0, 0);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        // setContentView may run more than once. Earlier bindings are released before the new
        // views are bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Bound after super.setContentView so the views are in the window for ButterKnife to find.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
