/*
 * Stand-in for MNPasswordEditText (maning0303)'s MNPasswordEditText, written from this app's calls: a
 * code-entry EditText drawn as one box per character (as many boxes as android:maxLength, 6 without it)
 * that tells its OnTextChangeListener the text after every change and whether all boxes are filled.
 */
package com.maning.pswedittextlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** Verification-code input: fixed number of character boxes. */
public class MNPasswordEditText extends AppCompatEditText {
    private static final int DEFAULT_LENGTH = 6;

    private OnTextChangeListener mListener;
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBox = new RectF();

    public MNPasswordEditText(Context context) {
        this(context, null);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (maxLength() == Integer.MAX_VALUE) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(DEFAULT_LENGTH)});
        }
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        float density = getResources().getDisplayMetrics().density;
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(density);
        mBoxPaint.setColor(Color.GRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener != null) {
                    mListener.onTextChange(s.toString(), s.length() == maxLength());
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mListener = listener;
    }

    /** Number of boxes: the length filter's limit. */
    private int maxLength() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return Integer.MAX_VALUE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int boxes = maxLength();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float gap = width / boxes / 6;
        float boxWidth = (width - gap * (boxes - 1)) / boxes;
        CharSequence text = getText() == null ? "" : getText();
        mTextPaint.setTextSize(getTextSize());
        mTextPaint.setColor(getCurrentTextColor());
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (int i = 0; i < boxes; i++) {
            float left = getPaddingLeft() + i * (boxWidth + gap);
            mBox.set(left, getPaddingTop(), left + boxWidth, getPaddingTop() + height);
            canvas.drawRect(mBox, mBoxPaint);
            if (i < text.length()) {
                canvas.drawText(String.valueOf(text.charAt(i)), mBox.centerX(),
                        mBox.centerY() - (fm.ascent + fm.descent) / 2, mTextPaint);
            }
        }
    }

    /** Text after each change; {@code isComplete} once every box holds a character. */
    public interface OnTextChangeListener {
        void onTextChange(String text, boolean isComplete);
    }
}
