/*
 * Tab title for a MagicIndicator navigator: a centered, single-line text view that restyles itself
 * when the navigator reports it selected or deselected, and reports where its text sits so an
 * indicator can be sized to the content. Colors and background resource ids are plain fields
 * filled through the setters. Set them before the first selection callback, because onSelected and
 * onDeselected read them directly and a value left at 0 clears the background and makes the text
 * transparent.
 */
package com.obdarex.her.audio.ui.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

//导航
public class AudioAlbumGroupTitleView extends androidx.appcompat.widget.AppCompatTextView implements IMeasurablePagerTitleView {

    /**
     * Background drawable resource ids for the selected and normal states; both are 0 until set.
     */
    protected int mSelectedBg,mNormalBg;
    protected int mSelectedColor;
    protected int mNormalColor;

    public AudioAlbumGroupTitleView(Context context) {
        super(context, null);
        init(context);
    }

    /**
     * The 40dp horizontal padding makes each tab wider than its text, and a long title is cut to
     * one line with an ellipsis at the end.
     */
    private void init(Context context) {
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 40);
        int paddingTB = UIUtil.dip2px(context, 13);
        setPadding(padding, paddingTB, padding, paddingTB);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Selected style: the selected color, the bold default typeface and the selected background.
     */
    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        setBackgroundResource(mSelectedBg);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        setBackgroundResource(mNormalBg);
    }

    /**
     * The scroll-progress callbacks are empty, so the style changes only on the select and
     * deselect calls.
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    /**
     * Returns the left edge of the centered text in parent coordinates. With getLeft() 100, width
     * 200 and text 80px wide it gives 100 + 100 - 40 = 160. For text with line breaks, the line
     * with the most characters is measured.
     */
    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        String s = "";
        if(getText().toString().contains("\n")){
            String[] ss = getText().toString().split("\\n");
            for (String temp:ss){
               if(temp.length()>s.length()){
                   s = temp;
               }
            }
        }else {
          s = getText().toString();
        }
        getPaint().getTextBounds(s, 0, s.length(), bound);
        int contentWidth = bound.width();
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    /**
     * Top of a font-height band centered vertically, measured from this view's own top: a height
     * of 60 with a font bottom-minus-top of 20 gives 20.
     */
    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    /**
     * Mirror of getContentLeft with the same longest-line measurement; with the same numbers it
     * returns 100 + 100 + 40 = 240.
     */
    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        String s = "";
        if(getText().toString().contains("\n")){
            String[] ss = getText().toString().split("\\n");
            for (String temp:ss){
                if(temp.length()>s.length()){
                    s = temp;
                }
            }
        }else {
            s = getText().toString();
        }
        getPaint().getTextBounds(s, 0, s.length(), bound);
        int contentWidth = bound.width();
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    /**
     * Uses the same centered band as getContentTop: height 60 and font span 20 give 40.
     */
    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + contentHeight / 2);
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public int getmSelectedBg() {
        return mSelectedBg;
    }

    public void setmSelectedBg(int mSelectedBg) {
        this.mSelectedBg = mSelectedBg;
    }

    public int getmNormalBg() {
        return mNormalBg;
    }

    public void setmNormalBg(int mNormalBg) {
        this.mNormalBg = mNormalBg;
    }

    public void setSelectedColor(int mSelectedColor) {
        this.mSelectedColor = mSelectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int mNormalColor) {
        this.mNormalColor = mNormalColor;
    }
}
