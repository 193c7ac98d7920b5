package com.obdarex.her.herpension.ui.view.star_view;

/**
 * Told which star was tapped (position 0 is the first star).
 */
public interface StoreItemOnClickListener {
    /**
     * Called on touch-up with the 0-based index, so the number of lit stars is position + 1.
     */
    void onClick(int position);
}
