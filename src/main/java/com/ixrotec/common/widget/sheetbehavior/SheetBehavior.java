package com.ixrotec.common.widget.sheetbehavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom-sheet behaviour of the sheet screens and dialogs (material's BottomSheetBehavior, with
 * its states: 3 expanded, 4 collapsed, 5 hidden). Hideable by default, so dragging the sheet down
 * hides it; callbacks are SheetCallback.
 */
public class SheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public SheetBehavior() {
        super();
        // Set in both constructors, so a behaviour declared in XML is hideable too.
        setHideable(true);
    }

    public SheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHideable(true);
    }

    /**
     * The SheetBehavior of a direct child of a CoordinatorLayout.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> SheetBehavior<V> fromSheet(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only a view whose parent is a CoordinatorLayout carries these params.
        if (params instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
            // A plain BottomSheetBehavior does not match, and the call throws.
            if (behavior instanceof SheetBehavior) {
                return (SheetBehavior<V>) behavior;
            }
        }
        // Throws instead of returning null, so callers can use the result directly.
        throw new IllegalArgumentException("The view does not have a SheetBehavior");
    }

    /**
     * Adds a listener for state changes and sliding.
     */
    public void addSheetCallback(final SheetCallback callback) {
        // The wrapper is not kept, so a SheetCallback added here cannot be removed through this
        // class.
        addBottomSheetCallback(new BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                callback.onStateChanged(bottomSheet, newState);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                callback.onSlide(bottomSheet, slideOffset);
            }
        });
    }

    /**
     * Hears the sheet's state changes and its sliding (offset -1 hidden .. 0 collapsed .. 1
     * expanded).
     */
    public abstract static class SheetCallback {
        /**
         * newState can also be dragging (1) or settling (2), not only 3, 4 or 5.
         */
        public abstract void onStateChanged(@NonNull View bottomSheet, int newState);

        public abstract void onSlide(@NonNull View bottomSheet, float slideOffset);
    }
}
