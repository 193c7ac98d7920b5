package com.obdarex.her.herpension.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * 富文本构建：setString 给出文字，再按 [start, end) 区间加点击、颜色、字号样式，loadView 写入 TextView。
 * 每次 getInstance 得到一个新的构建器。
 */
public class SpannableStringUtils {

    /**
     * Starts empty, so valid() skips any span added before setString.
     */
    private SpannableString mSpannable = new SpannableString("");
    private boolean mHasClickSpan;

    private SpannableStringUtils() {
    }

    public static SpannableStringUtils getInstance() {
        return new SpannableStringUtils();
    }

    /** 新的文字，之前加的样式全部丢弃；null 当作空串。 */
    public SpannableStringUtils setString(String text) {
        mSpannable = new SpannableString(text == null ? "" : text);
        // The old spans went with the old text, so links are no longer needed.
        mHasClickSpan = false;
        return this;
    }

    /** 区间可点击；loadView 时给 TextView 设上 LinkMovementMethod 让点击生效。 */
    public SpannableStringUtils addClickSpan(int start, int end, ClickableSpan span) {
        if (span != null && valid(start, end)) {
            mSpannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Only a click span makes loadView install LinkMovementMethod.
            mHasClickSpan = true;
        }
        return this;
    }

    public SpannableStringUtils addForeColorSpan(int start, int end, int color) {
        if (valid(start, end)) {
            mSpannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /** 字号，单位 px。 */
    public SpannableStringUtils addSizeSpan(int start, int end, int sizePx) {
        if (valid(start, end)) {
            mSpannable.setSpan(new AbsoluteSizeSpan(sizePx), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public void loadView(TextView textView) {
        if (textView == null) {
            return;
        }
        if (mHasClickSpan) {
            // Without a movement method, ClickableSpans get no taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // No grey block behind a tapped link.
            textView.setHighlightColor(Color.TRANSPARENT);
        }
        textView.setText(mSpannable);
    }

    /** Ranges outside the text are skipped rather than throwing. */
    private boolean valid(int start, int end) {
        // For "abc", (0,3) is kept, (1,1) is skipped as empty, and (2,4) is skipped as out of
        // range.
        return start >= 0 && end <= mSpannable.length() && start < end;
    }
}
