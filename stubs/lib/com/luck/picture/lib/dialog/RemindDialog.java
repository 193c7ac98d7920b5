// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// a one-button reminder dialog (the app uses it for "permission missing, go to settings"). Written
// from this app's calls; own code.
package com.luck.picture.lib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** 提醒对话框：一段内容和一个按钮；未设置点击监听时按钮关闭对话框。 */
public class RemindDialog extends Dialog implements View.OnClickListener {

    private final TextView tvContent;
    private final TextView btnOk;
    private OnDialogClickListener listener;

    public RemindDialog(Context context, String tips) {
        super(context);
        float d = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = (int) (20 * d);
        root.setPadding(pad, pad, pad, pad / 2);
        tvContent = new TextView(context);
        tvContent.setText(tips);
        tvContent.setGravity(Gravity.CENTER);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        root.addView(tvContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        btnOk = new TextView(context);
        btnOk.setText(android.R.string.ok);
        btnOk.setGravity(Gravity.CENTER);
        btnOk.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        btnOk.setPadding(0, pad / 2, 0, pad / 2);
        btnOk.setOnClickListener(this);
        root.addView(btnOk, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setCancelable(true);
    }

    public static RemindDialog buildDialog(Context context, String tips) {
        return new RemindDialog(context, tips);
    }

    public void setButtonText(String text) {
        btnOk.setText(text);
    }

    public void setButtonTextColor(int color) {
        btnOk.setTextColor(color);
    }

    public void setContent(String text) {
        tvContent.setText(text);
    }

    public void setContentTextColor(int color) {
        tvContent.setTextColor(color);
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        } else {
            dismiss();
        }
    }

    /** 按钮点击。 */
    public interface OnDialogClickListener {
        void onClick(View view);
    }
}
