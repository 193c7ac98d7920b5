package com.ixrotec.common.view.yc.ycbannerlib.marquee;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line text banner that rolls through its texts from bottom to top, one every three
 * seconds; a tap reports the text shown and its position.
 */
public class MarqueeView extends ViewFlipper {
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;
    private final List<String> texts = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // The new text slides in from one own height below; the old one slides up by one height.
        // Both take half a second.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Replaces the texts and starts rolling (a single text stays still).
     */
    public void startWithList(List<String> list) {
        // Stops first so no flip runs while the children are being replaced.
        stopFlipping();
        removeAllViews();
        texts.clear();
        if (list != null) {
            for (String text : list) {
                // Null and empty texts are dropped, and positions count only kept texts: ["a", "",
                // "b"] puts "b" at 1.
                if (!TextUtils.isEmpty(text)) {
                    texts.add(text);
                }
            }
        }
        for (int i = 0; i < texts.size(); i++) {
            addView(createTextView(texts.get(i), i));
        }
        if (texts.size() > 1) {
            startFlipping();
        }
    }

    private TextView createTextView(String text, int position) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.parseColor("#99FFFFFF"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The position is read back from the tag on a tap.
        textView.setTag(position);
        textView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick((Integer) v.getTag(), (TextView) v);
            }
        });
        return textView;
    }

    @Override
    public void startFlipping() {
        // Nothing to roll with fewer than two texts.
        if (getChildCount() > 1) {
            super.startFlipping();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
