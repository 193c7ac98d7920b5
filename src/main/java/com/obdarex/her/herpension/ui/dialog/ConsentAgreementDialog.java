/*
 * Shows a centred confirmation dialog whose body is a sentence with a tappable agreement title,
 * chosen by the integer id passed in. Tapping the title opens WebViewActivity with the matching
 * document type. The confirm button dismisses the dialog and then calls the registered
 * OnDialogEventListener, while cancel only dismisses. showDialog sets the listener and shows the
 * dialog in one step.
 */
package com.obdarex.her.herpension.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.ui.activity.WebViewActivity;
import com.obdarex.her.herpension.util.SpannableStringUtils;

public class ConsentAgreementDialog extends Dialog implements View.OnClickListener {

    private int type;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_dialog_cancle, tv_dialog_ok;
    private OnDialogEventListener eventListener;

    /**
     * The listener is set before show, so a dialog built here always has one when confirm is
     * tapped.
     */
    public static ConsentAgreementDialog showDialog(Context context, int dialogId, OnDialogEventListener eventListener) {
        ConsentAgreementDialog dialog = new ConsentAgreementDialog(context, dialogId);
        dialog.setOnDialogEventListener(eventListener).show();
        return dialog;
    }

    /**
     * dialogId picks the body text, confirm label and link target; ids with no case keep the text
     * the layout defines.
     */
    public ConsentAgreementDialog(Context context, int dialogId) {
        super(context, R.style.Picture_Theme_Dialog);
        this.type = dialogId;
        setContentView(R.layout.consent_agreement_dialog_layout);

        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_dialog_cancle = findViewById(R.id.tv_dialog_cancle);
        tv_dialog_ok = findViewById(R.id.tv_dialog_ok);

        tv_dialog_cancle.setOnClickListener(this);
        tv_dialog_ok.setOnClickListener(this);
        tv_title.setText("温馨提示");

        //拦截长按
        tv_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        //开启链接的点击
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        switch (dialogId) {
            // Ids 1, 4 and 5 share the membership agreement text and the agree-and-pay label.
            case 1:
            case 4:
            case 5:
                SpannableStringUtils.getInstance()
                        .setString("阅读并同意《示例养老会员服务协议》")
                        .addClickSpan(5, 17, new InnerClickableSpan(WebViewActivity.TYPE_VIP))
                        .loadView(tv_content);
                tv_dialog_ok.setText("同意并支付");
                this.setCancelable(true);
                // The back key cancels but outside taps do not, so the dialog closes only through
                // the back key or a button.
                this.setCanceledOnTouchOutside(false);
                setDialogSize();
                break;
            case 3:
                SpannableStringUtils.getInstance()
                        .setString("阅读并同意《个人信息保护政策》")
                        .addClickSpan(5, 15, new InnerClickableSpan(WebViewActivity.TYPE_PRIVACY))
                        .loadView(tv_content);
                tv_dialog_ok.setText("同意");
                this.setCancelable(true);
                this.setCanceledOnTouchOutside(false);
                setDialogSize();
                break;
            case 7:
                SpannableStringUtils.getInstance()
                        .setString("阅读并同意《视频问诊知情同意书》")
                        .addClickSpan(5, 16, new InnerClickableSpan(WebViewActivity.TYPE_CONSULT))
                        .loadView(tv_content);
                tv_dialog_ok.setText("同意");
                this.setCancelable(true);
                this.setCanceledOnTouchOutside(false);
                setDialogSize();
                break;
            case 6:
                SpannableStringUtils.getInstance()
                        .setString("阅读并同意《示例养老服务协议》")
                        .addClickSpan(5, 15, new InnerClickableSpan(WebViewActivity.TYPE_SERVICE))
                        .loadView(tv_content);
                tv_dialog_ok.setText("同意");
                this.setCancelable(true);
                this.setCanceledOnTouchOutside(false);
                setDialogSize();
                break;
            default:
                this.setCancelable(true);
                this.setCanceledOnTouchOutside(false);
                setDialogSize();
                break;
        }
    }


    private void setDialogSize(){
        // Centres the window at its content size and sets the animation, then setAttributes
        // applies the changed params to the window.
        WindowManager.LayoutParams dialogWindowParams = getWindow().getAttributes();
        dialogWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindowParams.gravity = Gravity.CENTER;
        getWindow().setWindowAnimations(R.style.PictureThemeDialogWindowStyle); //添加动画
        getWindow().setAttributes(dialogWindowParams);
    }
    public interface OnDialogEventListener {
        void onClick();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_ok:
                dismiss();
                // Dismisses before notifying, so eventListener must already be set when confirm is
                // tapped.
                eventListener.onClick();
                break;
            case R.id.tv_dialog_cancle:
                dismiss();
                break;
        }
    }

    public ConsentAgreementDialog setOnDialogEventListener(OnDialogEventListener eventListener) {
        this.eventListener = eventListener;

        return this;
    }

    /**
     * Static, so each span holds only its document type and no reference to the dialog; onClick
     * starts WebViewActivity from the tapped view's context.
     */
    static class InnerClickableSpan extends ClickableSpan {
        private int type;

        public InnerClickableSpan(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View widget) {
            WebViewActivity.actionStart(widget.getContext(), type);
        }

        /**
         * 设置显示样式
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Draws the link in a fixed colour with no underline, after the base class applies its
            // default link styling.
            ds.setColor(ColorUtils.string2Int("#FFC000"));
            ds.setUnderlineText(false);
        }
    }
}
