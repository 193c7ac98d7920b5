package com.ixrotec.common.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Modal loading indicator: a spinner with an optional line of text.
 */
public class LoadingDialog extends Dialog {

    private final TextView mText;

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // 24 dp of padding in pixels; at density 3.0 it is 72 px.
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        root.addView(new ProgressBar(context));
        mText = new TextView(context);
        root.addView(mText);
        setContentView(root);
        // Touches outside do not close the dialog, but it stays cancelable by the back key.
        setCanceledOnTouchOutside(false);
    }

    /**
     * The text view is always present; left unset, only the spinner shows.
     */
    public void showTxt(String txt) {
        mText.setText(txt);
    }
}
