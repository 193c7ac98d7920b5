package com.ixrotec.common.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrotec.common.R;

/**
 * Common part of the quantity pickers: a minus button, the number (typed or stepped by one), an
 * optional unit text and a plus button. The number stays within min..max: the buttons stop there
 * and a typed value above max is cut back to max. Every change of the text reaches the
 * OnInputNumberListener.
 */
public abstract class AbsNumberPickerView extends LinearLayout {
    protected final ImageView subView;
    protected final EditText numView;
    protected final TextView middleDescView;
    protected final ImageView addView;
    protected int minValue = 1;
    protected int maxValue = Integer.MAX_VALUE;
    private OnInputNumberListener onInputNumberListener;

    public AbsNumberPickerView(Context context) {
        this(context, null);
    }

    public AbsNumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        // Button side is 28 dp in pixels; at density 2.0 it is 56 px.
        int button = (int) (28 * density);

        subView = new ImageView(context);
        subView.setImageResource(R.mipmap.minus_circle_fill);
        subView.setContentDescription("减少");
        addView(subView, new LayoutParams(button, button));

        numView = new EditText(context);
        numView.setInputType(InputType.TYPE_CLASS_NUMBER);
        numView.setGravity(Gravity.CENTER);
        numView.setMinEms(2);
        numView.setBackground(null);
        numView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // The field starts at the minimum as it stands at construction time.
        numView.setText(String.valueOf(minValue));
        addView(numView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        middleDescView = new TextView(context);
        middleDescView.setTextColor(Color.parseColor("#999999"));
        middleDescView.setVisibility(GONE);
        addView(middleDescView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        addView = new ImageView(context);
        addView.setImageResource(R.mipmap.plus_circle_fill);
        addView.setContentDescription("增加");
        addView(addView, new LayoutParams(button, button));

        subView.setOnClickListener(v -> step(-1));
        addView.setOnClickListener(v -> step(1));
        numView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (onInputNumberListener != null) {
                    onInputNumberListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onInputNumberListener != null) {
                    onInputNumberListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field reads 0. Only the upper bound is enforced while typing, so an
                // empty or below-minimum value stays as typed.
                int value = parsed();
                if (value > maxValue) {
                    // Setting the text again runs this watcher once more with the cut value.
                    show(maxValue);
                    // The over-max text is not passed on. The listener hears the cut value when
                    // the watcher runs again.
                    return;
                }
                if (onInputNumberListener != null) {
                    onInputNumberListener.afterTextChanged(s);
                }
            }
        });
    }

    private void step(int delta) {
        // An empty field counts as 0, so plus gives 1 and minus gives -1.
        int value = parsed() + delta;
        // A step past either bound is dropped, not clamped. At the minimum, minus does nothing.
        if (value < minValue || value > maxValue) {
            return;
        }
        show(value);
    }

    /**
     * The typed number, 0 when the field is empty; too long a number counts as max.
     */
    protected int parsed() {
        String text = numView.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // Only a digit string too large for an int gets here. The watcher then cuts the text
            // to max.
            return maxValue;
        }
    }

    private void show(int value) {
        numView.setText(String.valueOf(value));
        // Keeps the caret at the end so further typing appends.
        numView.setSelection(numView.getText().length());
    }

    public void setOnInputNumberListener(OnInputNumberListener listener) {
        this.onInputNumberListener = listener;
    }

    /**
     * Shows the number (clamped to min..max); the listener hears of it.
     */
    public void setCurrentNum(int num) {
        // Goes through the text watcher, so the listener is told as if the user had typed.
        show(Math.max(minValue, Math.min(maxValue, num)));
    }

    public void setMaxValue(int max) {
        // The shown number is not cut here. A lower max applies from the next step or edit.
        maxValue = max;
    }

    /**
     * Picture of the minus button (e.g. a grey one at the minimum).
     */
    public void setSubBg(int resId) {
        subView.setImageResource(resId);
    }

    /**
     * Picture of the plus button (e.g. a grey one at the maximum).
     */
    public void setAddBg(int resId) {
        addView.setImageResource(resId);
    }

    /**
     * Hears every change of the number's text.
     */
    public interface OnInputNumberListener extends TextWatcher {
    }
}
