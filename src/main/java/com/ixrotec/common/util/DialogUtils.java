/*
 * Builds and shows modal confirmation dialogs from inflated layouts, and reports the user's choice
 * through OnCancleOrOkClickListener. Each public method inflates a layout and fills its text
 * views. It then wraps the layout in a Dialog with the dialog_3 style and a transparent window
 * background, sizes the root to a fraction of the display width, wires the buttons and calls
 * show(). The Style1, Style2 and input variants all go through generalDialogCommonStyle, which
 * hides empty labels and uses a flag to decide whether the buttons dismiss. The other builders
 * always dismiss before calling back.
 */
package com.ixrotec.common.util;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.StringUtils;
import com.ixrotec.common.R;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.view.NumberPickerView;

public class DialogUtils {
    /**
     * Blank fallback for empty titles, content and hints; it is also prefixed to the button labels
     * before setText.
     */
    public static final String emptyStr = "";


    /**
     * 通用确定返回弹窗 (标题 和 内容)
     *
     * @param context
     * @param content
     * @param title
     * @param okLabel
     */

    public static void generalDialogCommon(Context context, String content, String title, String okLabel, OnCancleOrOkClickListener cancleOrOkClickListener) {
        // Inflating with a null parent drops the layout root's own layout params, which is why the
        // width is set by hand further down.
        final LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_general, null);

        View btn_cancel = v.findViewById(R.id.button_cancel);
        TextView tvOk = v.findViewById(R.id.tv_dialog_ok);
        TextView tvCancle = v.findViewById(R.id.tv_dialog_cancle);
        TextView tv_title = v.findViewById(R.id.tv_title);
        TextView tv_content = v.findViewById(R.id.tv_content);


        tv_title.setText(title);
        tv_content.setText(content);
        tvOk.setText(okLabel);

        // The transparent window background removes the default dialog background, so only the
        // inflated layout is drawn.
        final Dialog dialog = new Dialog(context, R.style.dialog_3);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(v);

        // 设置点击外部不可消失
        dialog.setCanceledOnTouchOutside(false);
        // Neither back nor an outside tap closes this dialog, so it ends only through the close
        // control or one of the two text buttons.
        dialog.setCancelable(false);


        //获得窗体的宽高
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        // Width is 75% of the display width in pixels and height wraps the content; for example, a
        // 1080 px wide display gives (int)(1080 * 0.75) = 810 px.
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);

        v.setLayoutParams(frameLayoutParams);


        // This close control dismisses without notifying the listener, unlike the cancel text
        // below, which calls onCancleClick.
        btn_cancel.setOnClickListener(view -> dialog.dismiss());

        // The dialog is dismissed before the callback, so it is already gone when the listener
        // runs; onOkClick gets null because this layout has no input.
        tvOk.setOnClickListener(view -> {
            dialog.dismiss();
            if (cancleOrOkClickListener != null) {
                cancleOrOkClickListener.onOkClick(null);
            }
        });

        tvCancle.setOnClickListener(view -> {
            dialog.dismiss();
            if (cancleOrOkClickListener != null) {
                cancleOrOkClickListener.onCancleClick();
            }
        });

        dialog.show();


    }

    /**
     * Two-button variant with a caller-chosen cancel label, no input row, and buttons that dismiss
     * before calling back; unlike generalDialogCommon it leaves the dialog's cancelable settings
     * unchanged.
     */
    public static void generalDialogCommonStyle2(Context context, String content, final String title, final String okLabel, String cancleLabel, OnCancleOrOkClickListener cancleOrOkClickListener) {
        generalDialogCommonStyle(context, content, title, okLabel, cancleLabel, "", false, true, cancleOrOkClickListener);
    }

    /**
     * 样式1 ，没有输入框， 右边确认，左边取消
     *
     * @param context
     * @param content
     * @param title
     * @param okLabel
     * @param cancleOrOkClickListener
     */
    public static void generalDialogCommonStyle1(Context context, String content, final String title, final String okLabel, OnCancleOrOkClickListener cancleOrOkClickListener) {
        // Same as Style2, except the cancel label is the fixed literal passed here.
        generalDialogCommonStyle(context, content, title, okLabel, "取消", "", false, true, cancleOrOkClickListener);
    }

    /**
     * 样式，有输入框
     *
     * @param context
     * @param inputHint               输入框提示
     * @param title
     * @param okLabel
     * @param cancleLabel
     * @param cancleOrOkClickListener
     */
    public static Dialog generalDialogCommonInputStyle(Context context, String inputHint, final String title, final String okLabel, String cancleLabel, boolean isMessage, OnCancleOrOkClickListener cancleOrOkClickListener) {
        // Content is blank, so only the title and the input row show; isMessage becomes the
        // dismiss flag, so with false the buttons leave the dialog open and the caller must close
        // it through the returned Dialog.
        return generalDialogCommonStyle(context, emptyStr, title, okLabel, cancleLabel, inputHint, true, isMessage, cancleOrOkClickListener);
    }

    /**
     * Shared builder: hasInput shows the input row and makes OK report the trimmed text, and
     * variable decides whether either button dismisses before the listener runs; the shown Dialog
     * is returned so callers can dismiss it themselves.
     */
    public static Dialog generalDialogCommonStyle(Context context, String content, final String title, final String okLabel, String cancleLabel, String inputHint, final boolean hasInput, final boolean variable, OnCancleOrOkClickListener cancleOrOkClickListener) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_generalstyle_layout, null);

        TextView tvCancle = v.findViewById(R.id.tv_left);
        TextView tvOk = v.findViewById(R.id.tv_right);
        TextView tv_title = v.findViewById(R.id.tvTitle);
        TextView tv_content = v.findViewById(R.id.tvContent);
        final EditText et_input_message = v.findViewById(R.id.et_input_message);
        RelativeLayout rel_input = v.findViewById(R.id.rel_input);
        // An empty or null title or content is hidden with GONE, so it takes no space instead of
        // leaving a blank line.
        tv_title.setText(StringUtils.isEmpty(title) ? emptyStr : title);
        tv_title.setVisibility(StringUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tv_content.setText(StringUtils.isEmpty(content) ? emptyStr : content);
        tv_content.setVisibility(StringUtils.isEmpty(content) ? View.GONE : View.VISIBLE);

        rel_input.setVisibility(hasInput ? View.VISIBLE : View.GONE);
        et_input_message.setHint(StringUtils.isEmpty(inputHint) ? emptyStr : inputHint);

        // Concatenation turns a null label into the text "null", but StringUtils.isEmpty treats
        // null as empty, so the checks below hide that button anyway.
        tvOk.setText(emptyStr + okLabel);
        tvCancle.setText(emptyStr + cancleLabel);


        // A missing label removes its button; with both labels empty, only the returned Dialog or
        // the window's default cancel handling can close the dialog.
        if (StringUtils.isEmpty(okLabel)) {
            tvOk.setVisibility(View.GONE);
        }
        if (StringUtils.isEmpty(cancleLabel)) {
            tvCancle.setVisibility(View.GONE);
        }

        final Dialog dialog = new Dialog(context, R.style.dialog_3);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(v);

        //获得窗体的宽高
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        // 88% of the display width; for example, 1080 px gives 950.4, truncated to 950 px.
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.88), ViewGroup.LayoutParams.WRAP_CONTENT);

        v.setLayoutParams(frameLayoutParams);

        // When variable is false the dialog stays open, so a caller can reject the input and let
        // the user try again.
        tvOk.setOnClickListener(view -> {
            if (variable) {
                dialog.dismiss();
            }
            if (cancleOrOkClickListener != null) {
                if (hasInput) {
                    // The input is trimmed, so text made only of spaces reaches the listener as an
                    // empty string.
                    cancleOrOkClickListener.onOkClick(et_input_message.getText().toString().trim());
                } else {
                    cancleOrOkClickListener.onOkClick(null);
                }
            }

        });

        tvCancle.setOnClickListener(view -> {
            if (variable) {
                dialog.dismiss();
            }
            if (cancleOrOkClickListener != null) {
                cancleOrOkClickListener.onCancleClick();
            }
        });

        dialog.show();
        return dialog;

    }

    /**
     * 步数设置 ，没有输入框， 右边确认，左边取消
     *
     * @param context
     * @param content
     * @param title
     * @param okLabel
     * @param cancleOrOkClickListener
     */
    public static void intputStepDialog(Context context, String content, final String title, final String okLabel, final String cancelLabel, OnCancleOrOkClickListener cancleOrOkClickListener) {
        // Shows a number picker for the step target; OK reports the picked value as a string, and
        // back or outside taps cannot close it.
        final LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_inputstep_layout, null);

        TextView tvCancel = v.findViewById(R.id.tv_left);
        TextView tvOk = v.findViewById(R.id.tv_right);
        TextView tv_title = v.findViewById(R.id.tvTitle);
        TextView tv_content = v.findViewById(R.id.tvContent);
        RelativeLayout rel_input = v.findViewById(R.id.rel_input);
        final NumberPickerView pickerView = v.findViewById(R.id.numPick);
        pickerView.setEditable(false);
        // The initial value is the target step from the user info held by UserManager, so the
        // picker opens on the current setting.
        pickerView.setCurrentNum(UserManager.getInstance().getUserInfo().getTargetStep());
        pickerView.setMaxValue(20000);
        pickerView.setMinDefaultNum(1000);
        tv_title.setText(StringUtils.isEmpty(title) ? emptyStr : title);
        tv_title.setVisibility(StringUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tv_content.setText(StringUtils.isEmpty(content) ? emptyStr : content);
        tv_content.setVisibility(StringUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        // Unlike generalDialogCommonStyle, each label is explicitly shown or hidden, and its text
        // is set only when it is non-empty.
        if (StringUtils.isEmpty(okLabel)) {
            tvOk.setVisibility(View.GONE);
        } else {
            tvOk.setVisibility(View.VISIBLE);
            tvOk.setText(okLabel);
        }

        if (StringUtils.isEmpty(cancelLabel)) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(cancelLabel);
        }

        final Dialog dialog = new Dialog(context, R.style.dialog_3);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(v);

        // 设置点击外部不可消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);


        //获得窗体的宽高
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        // 95% of the display width, wider than the other dialogs; for example, 1080 px gives 1026
        // px.
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.95), ViewGroup.LayoutParams.WRAP_CONTENT);

        v.setLayoutParams(frameLayoutParams);


        tvOk.setOnClickListener(view -> {
            dialog.dismiss();
            if (cancleOrOkClickListener != null) {
                // String.valueOf turns whatever getNumText returns into the text passed to
                // onOkClick.
                cancleOrOkClickListener.onOkClick(String.valueOf(pickerView.getNumText()));
            }
        });

        tvCancel.setOnClickListener(view -> {
            dialog.dismiss();
            if (cancleOrOkClickListener != null) {
                cancleOrOkClickListener.onCancleClick();
            }
        });

        dialog.show();


    }


    /**
     * Starts a looping Lottie animation from an asset file, with images taken from assetRootPath;
     * the early return stops a visible, already running animation from restarting on repeated
     * calls.
     */
    private static void startAnimal(LottieAnimationView lottieAnimationView, String assetFileName, String assetRootPath) {
        if (lottieAnimationView.getVisibility() == View.VISIBLE && lottieAnimationView.isAnimating()) {
            return;
        }
        lottieAnimationView.setVisibility(View.VISIBLE);
        // Any previous run is cancelled before the new file is swapped in.
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setAnimation(assetFileName);
        lottieAnimationView.setImageAssetsFolder(assetRootPath);
        // REVERSE with INFINITE plays forward, then backward, repeatedly until stopAnimal cancels
        // it.
        lottieAnimationView.setRepeatMode(ValueAnimator.REVERSE);
        lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        lottieAnimationView.playAnimation();
    }

    /**
     * GONE rather than INVISIBLE, so the view also stops taking layout space, and the next
     * startAnimal check sees it as not visible.
     */
    private static void stopAnimal(LottieAnimationView lottieAnimationView) {
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setVisibility(View.GONE);
    }


    /**
     * 确定返回弹窗 标题
     *
     * @param context
     * @param title
     * @param okLabel
     */

    public static void customDialogGifit(Context context, String title,
                                         String msg, String okLabel, OnCancleOrOkClickListener cancleOrOkClickListener) {
        // An empty title shows nothing and never calls the listener, since the title is spliced
        // into the sentence below.
        if (StringUtils.isEmpty(title))
            return;
        final LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_general, null);

        View btn_cancel = v.findViewById(R.id.button_cancel);
        TextView tvOk = v.findViewById(R.id.tv_dialog_ok);

        TextView tvCancle = v.findViewById(R.id.tv_dialog_cancle);
        TextView tv_title = v.findViewById(R.id.tv_title);
        TextView tv_content = v.findViewById(R.id.tv_content);
        // This layout's title view receives msg, while the title argument goes into the content
        // sentence.
        tv_title.setText(msg);

        // The fixed prefix is 4 characters, so the title starts at index 4; for example, title
        // "abc" gives a span over indices 4 to 7, which colours exactly the title.
        String showTitle = String.format("%s%s%s", "确认要为", title, "购买会员吗？");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(showTitle);
        // SPAN_INCLUSIVE_INCLUSIVE means text inserted later at either edge of the span would also
        // take the highlight colour.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FCC000")), 4, title.length() + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_content.setText(spannableStringBuilder);
        tvOk.setText(okLabel);


        final Dialog dialog = new Dialog(context, R.style.dialog_3);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(v);

        // 设置点击外部不可消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);


        //获得窗体的宽高
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);

        v.setLayoutParams(frameLayoutParams);


        btn_cancel.setOnClickListener(view -> dialog.dismiss());

        tvOk.setOnClickListener(view -> {
            dialog.dismiss();
            if (cancleOrOkClickListener != null) {
                // OK reports an empty string here, not null as in generalDialogCommon, so a
                // listener that tests for null treats the two dialogs differently.
                cancleOrOkClickListener.onOkClick(emptyStr);
            }
        });

        tvCancle.setOnClickListener(view -> {
            dialog.dismiss();
            if (cancleOrOkClickListener != null) {
                cancleOrOkClickListener.onCancleClick();
            }
        });

        dialog.show();


    }

    /**
     * Both callbacks default to no-ops, so implementers override only the one they need; with no
     * abstract method the interface cannot be a lambda target. The message in onOkClick is null,
     * trimmed input, the picker value or an empty string, depending on which builder showed the
     * dialog.
     */
    public interface OnCancleOrOkClickListener {
        default void onOkClick(String message) {

        }

        default void onCancleClick() {

        }

    }

}
