/*
 * A bottom dialog with a time picker that reports a chosen length in seconds. The close icon, the
 * cancel area and the root background dismiss it. The confirm area reads getCustomSecondsTime,
 * shows a toast and stays open on zero, and otherwise calls ConfirmTimeListener.onTime and
 * dismisses. InputSleepTimeDialog uses it for its custom length.
 */
package com.obdarex.her.audio.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.ui.view.TimeHMCustomPickerView;

public class SelectTimeHourDialog extends AppCompatDialog implements View.OnClickListener {

    private Context context;

    private RelativeLayout rl_real_cert_root;

    private LinearLayout lin_select_ok_time, lin_cancle_custom;

    private TimeHMCustomPickerView timePickerView;

    private ConfirmTimeListener mSendListener;

    String money;

    public SelectTimeHourDialog(Context context, ConfirmTimeListener l) {
        this(context, R.style.dialog_operate_message, l);
    }

    /**
     * The listener is null here, so confirming a length only closes the dialog.
     */
    public SelectTimeHourDialog(Context context, int themeResId) {
        this(context, themeResId, null);
    }

    public SelectTimeHourDialog(Context context, int themeResId, ConfirmTimeListener l) {
        super(context, themeResId);
        this.context = context;
        this.mSendListener = l;

        initView();
        setLayout();
    }

    /**
     * 初始化视图UI
     */
    private void initView() {

        setContentView(R.layout.dialog_wen_selectimehour);
        ImageView iv_close = this.findViewById(R.id.iv_close);
        timePickerView = this.findViewById(R.id.timepicker);
        lin_select_ok_time = this.findViewById(R.id.lin_select_ok_time);
        lin_cancle_custom = this.findViewById(R.id.lin_cancle_custom);
        rl_real_cert_root = this.findViewById(R.id.rl_real_cert_root);
        iv_close.setOnClickListener(this);
        lin_select_ok_time.setOnClickListener(this);
        lin_cancle_custom.setOnClickListener(this);
        rl_real_cert_root.setOnClickListener(this);
        // initDefault runs from a post 300 ms later on the picker's own queue, not during
        // construction.
        timePickerView.postDelayed(() -> timePickerView.initDefault(), 300);

    }

    /**
     * 设置布局属性
     */
    private void setLayout() {
        Window win = this.getWindow();
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // rl_real_cert_root is in this group, so a tap on the root background closes the dialog
        // like cancel does.
        if (id == R.id.iv_close || id == R.id.lin_cancle_custom || id == R.id.rl_real_cert_root) {
            dismiss();
        } else if (id == R.id.lin_select_ok_time) {
            long customSecondsTime = timePickerView.getCustomSecondsTime();
            // Zero is taken as nothing chosen: the toast shows, and the dialog stays open so the
            // user can pick again.
            if (customSecondsTime == 0) {
                ToastUtils.showShort("请选择时长");
                return;
            }
            if (null != mSendListener) {
                // The listener runs before dismiss. InputSleepTimeDialog's listener closes that
                // dialog too.
                mSendListener.onTime(customSecondsTime);
            }
            dismiss();
        }
    }

    /**
     * @name 时间选择事件监听
     */
    public interface ConfirmTimeListener {
        /**
         * time is in the same seconds unit that InputSleepTimeDialog compares with its 600, 1200
         * and 1800 entries.
         */
        public void onTime(long time);

    }
}
