/*
 * Shows a centered modal dialog that collects a real name and an ID card number, checks them
 * locally, then submits them through ApiUtil's setUserReal request. The constructor inflates the
 * layout, wires a clear icon to each field that shows only while the field holds text, and sizes
 * the window. showDialog builds the dialog, attaches the listener and shows it in one step. On a
 * response with code 0 it refreshes user info through UserManager, dismisses and calls onSuccess;
 * the left button dismisses and calls onCancle. The isNetRequst flag stops a second submission
 * while one request is pending.
 */
package com.obdarex.her.herpension.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.http.ApiUtil;
import com.ixrotec.common.manager.UserManager;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NameAndIdCardDialog extends Dialog implements View.OnClickListener {
    /**
     * Set just before the request starts and cleared in both the result and the error callback, so
     * repeated taps on the right button send at most one request at a time.
     */
    private boolean isNetRequst = false;
    private final EditText editNameEt;
    private final EditText editIdCard;
    /**
     * Not null-checked: onClick calls it on cancel and on success, so it must be set before the
     * user can press those buttons, as showDialog does.
     */
    private OnDialogEventListener eventListener;

    public interface OnDialogEventListener {
        public void onSuccess();

        public void onCancle();
    }

    public NameAndIdCardDialog(Context context) {
        super(context, R.style.Picture_Theme_Dialog);
        this.setContentView(R.layout.name_and_id_card_dialog_layout);
        editNameEt = findViewById(R.id.edit_name_et);
        editIdCard = findViewById(R.id.edit_id_card);
        ImageView iv_clean2 = findViewById(R.id.iv_clean2);
        ImageView iv_clean = findViewById(R.id.iv_clean);
        TextView btnLeft = findViewById(R.id.btn_left);
        TextView btnRight = findViewById(R.id.btn_right);
        editIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // INVISIBLE rather than GONE keeps the icon's space, so the field does not shift as
            // text appears or disappears.
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editIdCard.getText())) {
                    iv_clean.setVisibility(View.INVISIBLE);
                } else {
                    iv_clean.setVisibility(View.VISIBLE);
                }
            }
        });
        editNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editNameEt.getText())) {
                    iv_clean2.setVisibility(View.INVISIBLE);
                } else {
                    iv_clean2.setVisibility(View.VISIBLE);
                }
            }
        });
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        iv_clean2.setOnClickListener(this);
        iv_clean.setOnClickListener(this);
        // Back can cancel the dialog, but touches outside cannot; cancelling with back does not
        // call onCancle, which only the left button triggers.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setDialogSize();
    }

    public static NameAndIdCardDialog showDialog(Context context,
                                                OnDialogEventListener listener) {
        NameAndIdCardDialog dialog = new NameAndIdCardDialog(context);
        dialog.setOnDialogEventListener(listener);
        dialog.show();
        return dialog;
    }

    /**
     * Wraps the window around the layout content, centers it and applies the window animation
     * style.
     */
    private void setDialogSize() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setWindowAnimations(R.style.PictureThemeDialogWindowStyle);
        getWindow().setAttributes(params);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_left) {
            this.dismiss();
            // The dialog is dismissed before the callback runs, so the listener sees it already
            // closed.
            eventListener.onCancle();
        } else if (id == R.id.btn_right) {
            // Both values are trimmed, so whitespace-only input counts as empty and the submitted
            // values carry no surrounding spaces.
            String idCard = editIdCard.getText().toString().trim();
            String name = editNameEt.getText().toString().trim();
            if (StringUtils.isEmpty(name)) {
                ToastUtils.showShort("请输入您的真实姓名");
                return;
            }
            if (StringUtils.isEmpty(idCard)) {
                ToastUtils.showShort("请输入身份证号");
                return;
            }
            // Checks run in order (name present, ID present, ID in exact 18-character form), and
            // the first failure shows a toast and stops.
            if (!RegexUtils.isIDCard18Exact(idCard)) {
                ToastUtils.showShort("请输入正确的身份证号");
                return;
            }
            // This check comes after validation, so invalid input still gets its toast while a
            // request is pending.
            if (isNetRequst) {
                return;
            }
            isNetRequst = true;
            // The call runs on the io scheduler, and results are delivered on the main thread so
            // the callbacks can touch views and show toasts.
            ApiUtil.getApiInstance().setUserReal(name, idCard).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseResult -> {
                isNetRequst = false;
                // Code 0 means success; any other code shows the server's message from getM, and a
                // null result only clears the flag and leaves the dialog open.
                if (baseResult != null && baseResult.getC() == 0) {
                    // 刷新用户信息
                    UserManager.getInstance().getUserInfoData();
                    this.dismiss();
                    eventListener.onSuccess();
                } else if (baseResult != null) {
                    ToastUtils.showShort(baseResult.getM());
                }
            }, throwable -> {
                // Clearing the flag here lets the user retry after a network or parsing error.
                isNetRequst = false;
                ToastUtils.showShort(throwable.getMessage());
            });

        } else if (id == R.id.iv_clean) {
            // Setting empty text fires the watcher, which hides this clear icon.
            editIdCard.setText("");
        } else if (id == R.id.iv_clean2) {
            editNameEt.setText("");
        }
    }

    /**
     * Replaces any earlier listener and returns this for chaining.
     */
    public NameAndIdCardDialog setOnDialogEventListener(OnDialogEventListener eventListener) {
        this.eventListener = eventListener;
        return this;
    }

}
