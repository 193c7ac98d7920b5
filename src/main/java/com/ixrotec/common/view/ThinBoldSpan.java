package com.ixrotec.common.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * A span that thickens text by stroking its outline, for weights between normal and bold.
 */
public class ThinBoldSpan extends CharacterStyle {
    private final float strokeWidth;

    public ThinBoldSpan(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        // FILL_AND_STROKE adds half the stroke width on each side of every glyph outline.
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        // Width is in pixels, so the same value looks thinner on denser screens.
        tp.setStrokeWidth(strokeWidth);
    }

    /**
     * The whole text with the outline stroked strokeWidth pixels wide (0.3 slightly bold, 0.8
     * nearly bold).
     */
    public static SpannableString getSpanString(Context context, String text, float strokeWidth) {
        // A null text becomes an empty span.
        SpannableString span = new SpannableString(text == null ? "" : text);
        // EXCLUSIVE_EXCLUSIVE: text later inserted at either end is not thickened.
        span.setSpan(new ThinBoldSpan(strokeWidth), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
