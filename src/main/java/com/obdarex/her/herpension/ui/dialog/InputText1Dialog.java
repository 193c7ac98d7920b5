/*
 * Centered text-input dialog whose message type sets the length cap: 70 characters for notes, 10
 * for names. The caller may fill the title, description and starting text and registers a
 * SendMessageListener. A TextWatcher on the field enforces the cap and shows or hides the clear
 * icon as the user types. Confirm passes the trimmed text, or an empty string when the input is
 * blank, to the listener, then clears the field and dismisses. Cancel only clears and dismisses,
 * and every dismissal hides the soft keyboard first.
 */
package com.obdarex.her.herpension.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.obdarex.her.herpension.R;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;

public class InputText1Dialog extends Dialog {
    public static final int MESSAGE_TYPE_NOTE = 0;
    public static final int MESSAGE_TYPE_NAME = 1;
    private static int NOTE_MAX_LENGTH = 70;
    private static int NAME_MAX_LENGTH = 10;
    private EditText etInput;
    private ImageView ivClean;
    private TextView tvTitle, tvContent;
    private Context mContext;
    private SendMessageListener mListener;
    private int messageType;
    /**
     * Holds the note cap at first because initView installs the watcher before the constructor
     * reads the type. The watcher reads this field on every change, so the value the constructor
     * assigns later is the one that applies.
     */
    private int maxLimit = NOTE_MAX_LENGTH;

    // Rejects input consisting of a single space
    private InputFilter filter = (source, start, end, dest, dstart, dend) -> {
        if (source.equals(" ")) {
            return "";
        }
        return null;

    };

    public InputText1Dialog(Context context, int messageType) {
        this(context, R.style.dialog_Input_message, messageType, "");
    }

    public InputText1Dialog(Context context, int theme, int messageType) {
        this(context, theme, messageType, "");

    }

    public InputText1Dialog(Context context, int messageType, String draft) {
        this(context, R.style.dialog_Input_message, messageType, draft);
    }


    /**
     * Views exist before the type is checked, so the name hint can be set on etInput here. A type
     * other than 0 or 1 keeps the 70-character default.
     */
    public InputText1Dialog(Context context, int theme, int messageType, String draft) {
        super(context, theme);
        mContext = context;
        initView();
        setLayout();
        this.messageType = messageType;
        if (messageType == MESSAGE_TYPE_NOTE) {

            maxLimit = NOTE_MAX_LENGTH;
        } else if (messageType == MESSAGE_TYPE_NAME) {
            etInput.setHint("请输入名称");
            maxLimit = NAME_MAX_LENGTH;
        }

    }


    private void initView() {
        setContentView(R.layout.dialog_inputtext1_layout);
        etInput = this.findViewById(R.id.et_input_message);
        ivClean = this.findViewById(R.id.iv_clean);
        tvTitle = this.findViewById(R.id.tvTitle);
        tvContent = this.findViewById(R.id.tvContent);
        TextView btnConfirm = this.findViewById(R.id.iv_confirm);
        TextView btnCancle = this.findViewById(R.id.tv_cancle);
        KeyboardUtils.showSoftInput(etInput);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Example with the name cap of 10: typing an 11th character gives length 11 >
                    // 10. A toast reports the limit, the text is cut to its first 10 characters
                    // and the cursor goes to 10. The setText call fires this watcher again, but
                    // that pass sees exactly 10 characters and skips this branch.
                    if (s.toString().length() > maxLimit) {
                        ToastUtils.showShortToast(String.format(mContext.getString(R.string.lm_remind), maxLimit));
                        // Truncate to the limit and put the cursor at the end
                        CharSequence etInputNewStr = s.subSequence(0, maxLimit);
                        etInput.setText(etInputNewStr);
                        etInput.setSelection(maxLimit);
                    }
                    // Reads the field rather than s, so the icon matches the text after any
                    // truncation.
                    if (TextUtils.isEmpty(etInput.getText())) {
                        ivClean.setVisibility(View.INVISIBLE);
                    } else {
                        ivClean.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Both branches act only when a listener is set; with none, confirm leaves the text and
        // the dialog as they are. Blank input still reaches the listener as an empty string.
        btnConfirm.setOnClickListener(v -> {
            if (checkSendMessage(this.etInput.getText().toString())) {
                if (null != mListener) {
                    String messageContent = this.etInput.getText().toString().trim();
                    mListener.onMessageConfirm(messageContent);
                    etInput.setText("");
                    dismiss();
                }
            } else {
                if (null != mListener) {
                    mListener.onMessageConfirm("");
                    etInput.setText("");
                    dismiss();
                }
            }
        });
        ivClean.setOnClickListener(v -> etInput.setText(""));
        btnCancle.setOnClickListener(v -> {
            etInput.setText("");
            dismiss();
        });

    }

    @Override
    public void dismiss() {
        // Runs for confirm, cancel and every other path that ends in dismiss, so the keyboard
        // never outlives the dialog.
        KeyboardUtils.hideSoftInput(etInput);
        super.dismiss();
    }

    /**
     * 设置宽高适应地区大小
     */
    private void setLayout() {
        // Keeps the window centered and sized to its content, with no decor padding and a
        // transparent background, so only the layout's own drawing shows.
        Window win = this.getWindow();
        if (win == null) {
            return;
        }
        win.setGravity(Gravity.CENTER);
        win.getDecorView().setPadding(0, 0, 0, 0);
        win.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }


    /**
     * Returns true at the first character that Character.isSpaceChar does not class as a space.
     * For example, "  a" passes at its third character, while "   " or an empty string fails.
     */
    private boolean checkSendMessage(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        char[] contentChars = content.toCharArray();
        for (char contentChar : contentChars) {
            if (!Character.isSpaceChar(contentChar)) {
                return true;
            }
        }
        return false;
    }


    public interface SendMessageListener {
        void onMessageConfirm(String messageContent);

        default void onCancle() {
        }
    }

    /**
     * The watcher runs inside setText, so content longer than the cap is cut before the cursor is
     * placed. The cursor goes to the trimmed length, so "abc  " leaves it at 3, before the
     * trailing spaces.
     */
    public void setEditContent(String content) {
        if (etInput != null) {

            etInput.setText(content);
            String trimmedContent = etInput.getText().toString().trim();

            if (!StringUtils.isEmpty(trimmedContent))
                etInput.setSelection(trimmedContent.length());
        }
    }

    public void setTitleContent(String content) {
        if (tvTitle != null) {

            tvTitle.setText(content);
            tvTitle.setVisibility(StringUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        }
    }

    public void setDesContent(String content) {
        if (tvContent != null) {

            tvContent.setText(content);
            tvContent.setVisibility(StringUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Destructive read: returns the trimmed text and empties the field, so a second call returns
     * "".
     */
    public String getMessageContent() {
        if (null != etInput) {
            String messageContent = etInput.getText().toString().trim();
            etInput.setText("");
            return messageContent;
        }
        return "";
    }

    public void setSendMessageListener(SendMessageListener listener) {
        mListener = listener;

    }
}
