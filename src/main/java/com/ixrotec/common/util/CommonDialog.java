/*
 * Builds a centered modal dialog with an optional title, optional body text and, in the
 * four-argument constructor, an optional head image loaded by Glide. Each of its two buttons
 * dismisses the dialog and then reports which one was pressed to one optional listener. The static
 * showDialog helpers build and show the dialog at once. The setters return this, so button text
 * and the listener can be chained onto the returned dialog even after it is shown, because onClick
 * reads the listener only at click time.
 */
package com.ixrotec.common.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixrotec.common.R;

public class CommonDialog extends Dialog implements View.OnClickListener {


    /**
     * Only onClick calls these, and always after dismiss(), so cancelling with the back key
     * reaches neither of them.
     */
    public interface OnDialogEventListener{
        void onLeft();
        void onRight();
    }

    /**
     * Passes a null title, and isEmpty(null) is true, so the title view is hidden.
     */
    public static CommonDialog showDialog(Context context, String content) {
        return showDialog(context, null, content);
    }

    /**
     * The dialog is already visible when it is returned.
     */
    public static CommonDialog showDialog(Context context, String title, String content) {
        CommonDialog dialog = new CommonDialog(context, title, content);
        dialog.show();
        return dialog;
    }

    /**
     * Stays null until setOnDialogEventListener is called; while it is null, both buttons only
     * dismiss.
     */
    private OnDialogEventListener eventListener;

    public CommonDialog(Context context, String title, String content) {
        super(context, R.style.Picture_Theme_Dialog);
        setContentView(R.layout.common_dialog_layout);

        TextView btn_left = findViewById(R.id.btn_left);
        TextView btn_right = findViewById(R.id.btn_right);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tv_content = findViewById(R.id.tv_content);
        ImageView tvHead = findViewById(R.id.tvHead);

        // This constructor has no image argument, so the head view always stays hidden.
        tvHead.setVisibility(View.GONE);

        // TextUtils.isEmpty treats null and "" the same way, so either one hides the view instead
        // of showing empty text.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        if (TextUtils.isEmpty(content)) {
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(content);
        }
        btn_left.setOnClickListener(this);
        btn_right.setOnClickListener(this);
        // The back key cancels the dialog, but a touch outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setDialogSize();
    }


    /**
     * The tvHead string is the source handed to Glide. The placeholder colour shows until it
     * loads, and a null or empty string hides the image view.
     */
    public CommonDialog(Context context, String title, String content, String tvHead) {
        super(context, R.style.Picture_Theme_Dialog);
        setContentView(R.layout.common_dialog_layout);

        TextView btn_left = findViewById(R.id.btn_left);
        TextView btn_right = findViewById(R.id.btn_right);
        TextView tvTitle = findViewById(R.id.tvTitle);
        ShapeableImageView tvHead_iv = findViewById(R.id.tvHead);

        if(StringUtils.isEmpty(tvHead)){
            tvHead_iv.setVisibility(View.GONE);
        }else{
            tvHead_iv.setVisibility(View.VISIBLE);
            Glide.with(tvHead_iv).load(tvHead).placeholder(R.color.color_photo_placeholder).into(tvHead_iv);
        }

        TextView tv_content = findViewById(R.id.tv_content);

        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        if (TextUtils.isEmpty(content)) {
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(content);
        }
        btn_left.setOnClickListener(this);
        btn_right.setOnClickListener(this);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setDialogSize();
    }

    /**
     * Null or empty text hides the left button, and with it the only way to trigger onLeft.
     */
    public CommonDialog setLeftBtnText(String text) {
        TextView btnLeft = findViewById(R.id.btn_left);
        btnLeft.setText(text);
        btnLeft.setVisibility(StringUtils.isEmpty(text)?View.GONE:View.VISIBLE);
        return this;
    }

    /**
     * Null or empty text hides the right button, and with it the only way to trigger onRight.
     */
    public CommonDialog setRightBtnText(String text) {
        TextView btnRight = findViewById(R.id.btn_right);
        btnRight.setText(text);
        btnRight.setVisibility(StringUtils.isEmpty(text)?View.GONE:View.VISIBLE);
        return this;
    }


    /**
     * Sizes the window to its content, centers it and applies the dialog window animation style.
     */
    private void setDialogSize() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setWindowAnimations(R.style.PictureThemeDialogWindowStyle);
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        // Dismissing before the callback means a callback can safely open another dialog.
        int i = view.getId();
        if (i == R.id.btn_left) {
            dismiss();
            if(eventListener!=null)eventListener.onLeft();
        } else if (i == R.id.btn_right) {
            dismiss();
            if(eventListener!=null)eventListener.onRight();
        }
    }

    /**
     * Replaces any earlier listener; passing null turns the callbacks off again.
     */
    public CommonDialog setOnDialogEventListener(OnDialogEventListener eventListener){
        this.eventListener=eventListener;
        return this;
    }
}
