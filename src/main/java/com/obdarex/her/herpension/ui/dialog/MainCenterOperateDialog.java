/*
 * Centered image popup that the caller opens through showDialog with an image URL and a listener.
 * Tapping the image closes the popup and then notifies the listener, while the close icon only
 * closes it. A back press cancels the popup, but a tap outside it does not.
 */
package com.obdarex.her.herpension.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.obdarex.her.herpension.R;
import com.ixrotec.common.util.GlideUtils;

public class MainCenterOperateDialog extends Dialog implements View.OnClickListener {
    private OnDialogEventListener eventListener;
    private String imgUrl = "";
    private final ImageView ivClose;
    private final ImageView ivContent;

    /**
     * Attaches the listener before showing, so a tap on the image always has a callback to reach.
     */
    public static MainCenterOperateDialog showDialog(Context context, String imgUrl, OnDialogEventListener listener) {
        MainCenterOperateDialog dialog = new MainCenterOperateDialog(context);
        dialog.setOnDialogEventListener(listener);
        dialog.setImgUrl(imgUrl);
        dialog.show();
        return dialog;
    }

    public MainCenterOperateDialog(Context context) {
        super(context, R.style.Picture_Theme_Dialog);
        setContentView(R.layout.maincenter_operate_dialog_layout);
        ivClose = findViewById(R.id.ivClose);
        ivContent = findViewById(R.id.ivContent);

        ivClose.setOnClickListener(this);
        ivContent.setOnClickListener(this);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setDialogSize();
    }


    /**
     * Sizes the window to its content, centers it and sets its animation style, then applies the
     * changed attributes.
     */
    private void setDialogSize() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setWindowAnimations(R.style.PictureThemeDialogWindowStyle);
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ivContent) {
            dismiss();
            eventListener.onClick();
        } else if (viewId == R.id.ivClose) {
            dismiss();
        }
    }


    public MainCenterOperateDialog setOnDialogEventListener(OnDialogEventListener listener) {
        this.eventListener = listener;
        return this;
    }

    /**
     * The null check lets this run even if the layout lacks ivContent. The URL is handed to
     * GlideUtils.setImage with the transparent drawable resource.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        if (ivContent != null) {
            GlideUtils.setImage(ivContent.getContext(), ivContent, imgUrl, R.drawable.transparent);
        }

    }


    public interface OnDialogEventListener {
        void onClick();
    }
}
