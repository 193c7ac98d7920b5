package com.obdarex.her.audio.ui.titles;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title of the FM province strip and the exercise tabs: a pill whose background and text colour change
 * with selection (selected background and colour, or the normal ones).
 */
public class FmTitleView extends SimplePagerTitleView {
    private int mSelectedBg;
    private int mNormalBg;

    public FmTitleView(Context context) {
        super(context);
    }

    /**
     * Background drawable of the selected title.
     */
    public void setmSelectedBg(int selectedBg) {
        // Not applied until the next onSelected, so set it before the navigator selects a tab.
        mSelectedBg = selectedBg;
    }

    /**
     * Background drawable of the other titles; shown at once.
     */
    public void setmNormalBg(int normalBg) {
        mNormalBg = normalBg;
        // Applied at once unless this title is selected; 0 means no drawable and leaves the
        // background unchanged.
        if (!isSelected() && normalBg != 0) {
            setBackgroundResource(normalBg);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Sets the view's selected state so state-list drawables and colours follow the selection
        // too.
        setSelected(true);
        if (mSelectedBg != 0) {
            setBackgroundResource(mSelectedBg);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setSelected(false);
        if (mNormalBg != 0) {
            setBackgroundResource(mNormalBg);
        }
    }
}
