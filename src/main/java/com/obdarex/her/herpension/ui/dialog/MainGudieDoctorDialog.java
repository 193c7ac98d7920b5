/*
 * Centered image popup that offers to send a membership benefit. It uses the same layout as the
 * operate popup and also binds a send_tv button. Any tap on the image, the close icon or the send
 * button first dismisses the popup. Closing logs event 1 and shows a follow-up notice about where
 * the transfer can be done later. Sending logs event 2 and opens VipBestowActivity.
 */
package com.obdarex.her.herpension.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.ui.activity.VipBestowActivity;
import com.ixrotec.common.util.CountlyUtil;
import com.ixrotec.common.util.DialogUtils;
import com.ixrotec.common.util.GlideUtils;

public class MainGudieDoctorDialog extends Dialog implements View.OnClickListener {
    private String imgUrl = "";
    private final ImageView ivContent;
    private ImageView ivClose;
    private TextView sendTv;

    /**
     * Builds the popup, loads the image and shows it; no listener is involved because the click
     * handling is fixed inside the class.
     */
    public static MainGudieDoctorDialog showDialog(Context context, String imgUrl) {
        MainGudieDoctorDialog dialog = new MainGudieDoctorDialog(context);
        dialog.setImgUrl(imgUrl);
        dialog.show();
        return dialog;
    }

    public MainGudieDoctorDialog(Context context) {
        super(context, R.style.Picture_Theme_Dialog);
        setContentView(R.layout.maincenter_operate_dialog_layout);
        ivContent = findViewById(R.id.ivContent);
        sendTv = findViewById(R.id.send_tv);
        ivClose = findViewById(R.id.ivClose);
        sendTv.setOnClickListener(this);
        ivClose.setOnClickListener(this);

        ivContent.setOnClickListener(this);
        // The back key can cancel the popup, but taps outside it are ignored, so the user must
        // choose close, send or the image.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setDialogSize();
    }


    /**
     * Applies content-size width and height, center gravity and the dialog animation style to the
     * window.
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
        // Dismissal comes before the branch, so a tap on ivContent, which matches neither id
        // below, simply closes the popup.
        dismiss();
        if (viewId == R.id.ivClose) {
            CountlyUtil.clickYdDialogClick(1);
            // The notice tells the user that the benefit can later be passed to their parents from
            // the member centre's transfer page. It has a single acknowledge button and no
            // callbacks.
            DialogUtils.generalDialogCommonStyle(getContext(), "后续如果您想把权益转送给爸妈使用，请在【会员中心-会员转赠】处操作",
                    "提示", "我知道了", null,
                    null, false, true, null);
        } else if (viewId == R.id.send_tv) {
            CountlyUtil.clickYdDialogClick(2);
            ActivityUtils.startActivity(VipBestowActivity.class);
        }
    }

    /**
     * The URL is kept and passed to GlideUtils.setImage with the transparent drawable resource
     * once ivContent is bound.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        if (ivContent != null) {
            GlideUtils.setImage(ivContent.getContext(), ivContent, imgUrl, R.drawable.transparent);
        }

    }
}
