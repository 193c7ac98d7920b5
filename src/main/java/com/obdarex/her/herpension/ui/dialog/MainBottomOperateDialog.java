/*
 * Bottom-anchored, full-width promotional dialog showing an image, two titles, a description and
 * one action button. The showDialog factory builds it, stores the listener, fills every view and
 * shows it in one call. The setters write straight into views bound in the constructor, so they
 * work only after construction. Tapping the action button closes the dialog and then notifies the
 * listener; the close icon only closes it.
 */
package com.obdarex.her.herpension.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdarex.her.herpension.R;
import com.ixrotec.common.util.GlideUtils;

public class MainBottomOperateDialog extends Dialog {
    private OnDialogEventListener eventListener;
    private String imgUrl = "";
    private String title = "";
    private String title1 = "";
    private String desc = "";
    private String buttonStr = "";

    private ImageView ivClose;
    private TextView tvTitle;
    private TextView tvTitle1;
    private TextView tvContent;
    private ImageView ivContent;
    private TextView buttonTv;

    /**
     * Sets the listener before show, so the action button has a callback by the time the user can
     * tap it.
     */
    public static MainBottomOperateDialog showDialog(Context context, String title, String title1, String desc,
                                                     String imgUrl, String button_str, OnDialogEventListener listener) {
        MainBottomOperateDialog dialog = new MainBottomOperateDialog(context);
        dialog.setOnDialogEventListener(listener);
        dialog.setImgUrl(imgUrl);
        dialog.setDesc(desc);
        dialog.setTitle(title);
        dialog.setTitle1(title1);
        dialog.setButtonTv(button_str);
        dialog.show();
        return dialog;
    }

    /**
     * Adjusts the window's attribute object to bottom gravity and full width before binding the
     * views the setters depend on.
     */
    public MainBottomOperateDialog(Context context) {
        super(context, R.style.AppTheme_PopupDialogTheme);
        setContentView(R.layout.dialog_mainbottom_operate_layout);
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        init();

        ivClose = findViewById(R.id.ivClose);
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle1 = findViewById(R.id.tvTitle1);
        tvContent = findViewById(R.id.tvContent);
        ivContent = findViewById(R.id.ivContent);
        buttonTv = findViewById(R.id.button_tv);
        // Dismisses before calling the listener, so anything the listener opens appears after this
        // dialog is gone. A listener must be set before this is tapped.
        buttonTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                eventListener.onClick();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Makes an outside tap close the dialog and sets the window animation style.
     */
    private void init() {
        getWindow().setWindowAnimations(R.style.BottomMenuAnimation);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.PictureThemeDialogFragmentAnim);
    }

    public MainBottomOperateDialog setOnDialogEventListener(OnDialogEventListener listener) {
        this.eventListener = listener;
        return this;
    }

    /**
     * Keeps the URL and passes it, together with the transparent drawable resource, to
     * GlideUtils.setImage for ivContent.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        GlideUtils.setImage(ivContent.getContext(), ivContent, imgUrl, R.drawable.transparent);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        // Concatenates with "" so the argument reaches setText as a String.
        tvContent.setText("" + desc);
    }

    public void setTitle(String title) {
        this.title = title;
        tvTitle.setText("" + title);
    }

    public void setTitle1(String title) {
        this.title1 = title;
        tvTitle1.setText("" + title);
    }


    public void setButtonTv(String button_str) {
        this.buttonStr = button_str;
        buttonTv.setText(button_str);
    }


    public interface OnDialogEventListener {
        void onClick();
    }
}
