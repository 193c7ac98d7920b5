package com.ixrotec.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数量选择器："-"、数字、"+"。数值限定在 [最小值, 最大值] 内；最小值大于 1 时每次加减一个最小值
 * （例如步数 1000 起，每次 ±1000）。
 */
public class NumberPickerView extends LinearLayout {

    private final TextView mSub;
    private final EditText mNum;
    private final TextView mAdd;
    private int mMin = 1;
    private int mMax = Integer.MAX_VALUE;
    /**
     * May hold a typed value outside min..max; getNumText and updateButtons read it as it is.
     */
    private int mCurrent = 1;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);

        mSub = new TextView(context);
        mSub.setText("-");
        mSub.setGravity(Gravity.CENTER);
        mSub.setPadding(pad, pad / 2, pad, pad / 2);
        addView(mSub);

        mNum = new EditText(context);
        mNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        mNum.setGravity(Gravity.CENTER);
        mNum.setMinEms(3);
        addView(mNum);

        mAdd = new TextView(context);
        mAdd.setText("+");
        mAdd.setGravity(Gravity.CENTER);
        mAdd.setPadding(pad, pad / 2, pad, pad / 2);
        addView(mAdd);

        // The step equals the minimum when that is above 1. With min 1000, minus from 3000 gives
        // 2000; from 1500 it gives 500, clamped to 1000.
        mSub.setOnClickListener(v -> setCurrentNum(getNumText() - step()));
        mAdd.setOnClickListener(v -> setCurrentNum(getNumText() + step()));
        mNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typed values are kept as they are while typing; getNumText clamps them.
                if (!TextUtils.isEmpty(s)) {
                    try {
                        // An empty field leaves mCurrent unchanged, so getNumText keeps the last
                        // value.
                        mCurrent = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        // Only a digit string too large for an int lands here.
                        mCurrent = mMax;
                    }
                }
                updateButtons();
            }
        });
        show();
    }

    /** false：只能用 "-"、"+" 改变数值，不能直接输入。 */
    public void setEditable(boolean editable) {
        mNum.setFocusable(editable);
        mNum.setFocusableInTouchMode(editable);
        mNum.setCursorVisible(editable);
        // TYPE_NULL stops the soft keyboard from opening for the field.
        mNum.setInputType(editable ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_NULL);
    }

    public void setCurrentNum(int num) {
        mCurrent = clamp(num);
        show();
    }

    public void setMaxValue(int max) {
        // Max is never below min, so clamp always has a non-empty range.
        mMax = Math.max(max, mMin);
        setCurrentNum(mCurrent);
    }

    /** 最小值；当前值小于它时改为它。 */
    public void setMinDefaultNum(int min) {
        mMin = min;
        // Raising min above max pulls max up with it.
        if (mMax < mMin) {
            mMax = mMin;
        }
        setCurrentNum(mCurrent);
    }

    /** 当前数值，已限定在最小值与最大值之间。 */
    public int getNumText() {
        return clamp(mCurrent);
    }

    private int step() {
        return mMin > 1 ? mMin : 1;
    }

    private int clamp(int value) {
        return Math.max(mMin, Math.min(mMax, value));
    }

    private void show() {
        String text = String.valueOf(mCurrent);
        // Skips setText when the text already matches. Otherwise the caret would jump and the
        // watcher would run again for nothing.
        if (!text.contentEquals(mNum.getText())) {
            mNum.setText(text);
            mNum.setSelection(mNum.getText().length());
        }
        updateButtons();
    }

    private void updateButtons() {
        // A typed value outside the range disables the button that would move further out.
        mSub.setEnabled(mCurrent > mMin);
        mAdd.setEnabled(mCurrent < mMax);
    }
}
