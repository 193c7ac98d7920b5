package com.obdarex.her.herpension.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.event.FeedUpdateEvent;
import com.obdarex.her.herpension.http.ApiUtil;
import com.obdarex.her.herpension.ui.dialog.DemandSelectTimeDialog;
import com.obdarex.her.herpension.ui.dialog.DemandSelectUserDialog;
import com.ixrotec.common.bean.ContactResult;
import com.ixrotec.common.bean.SetReminderParam;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.mvp.IPresent;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 为亲友设置提醒：选亲友、选时间、选重复方式（0 不重复 1 每天 2 每周 3 每月）并填写内容，提交 setReminder。
 */
public class AddReminderActivity extends BaseActivity {

    private TextView tvUser;
    private TextView tvTime;
    private EditText edtContent;
    private RadioGroup rgRate;

    private ContactResult.ContactInfoBean toUser;
    /**
     * 0 means no time has been picked yet. submit refuses to send while it is still 0.
     */
    private long remindTime;

    @Override
    public IPresent createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_reminder;
    }

    @Override
    public void initView() {
        tvUser = findViewById(R.id.tvUser);
        tvTime = findViewById(R.id.tvTime);
        edtContent = findViewById(R.id.edtContent);
        rgRate = findViewById(R.id.rgRate);
        findViewById(R.id.tvLeft).setOnClickListener(v -> finish());
        findViewById(R.id.relUser).setOnClickListener(v -> selectUser());
        findViewById(R.id.relTime).setOnClickListener(v -> selectTime());
        findViewById(R.id.tvSubmit).setOnClickListener(v -> submit());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    private void selectUser() {
        DemandSelectUserDialog dialog = new DemandSelectUserDialog(this);
        dialog.setTitle("选择提醒的亲友");
        dialog.setGoneInvite();
        dialog.setDialogClickListner(new DemandSelectUserDialog.DialogClickListner() {
            @Override
            public void goInvite() {
            }

            @Override
            public void forDamandUser(ContactResult.ContactInfoBean bean) {
                toUser = bean;
                tvUser.setText(StringUtils.isEmpty(bean.remark) ? bean.nick : bean.remark);
            }
        });
        dialog.show();
    }

    private void selectTime() {
        DemandSelectTimeDialog dialog = new DemandSelectTimeDialog(this, "选择提醒时间", 0);
        dialog.setDialogClickListner(time -> {
            // Only a positive pick is kept. A result of 0 or less leaves the earlier choice and
            // its label as they were.
            if (time > 0) {
                remindTime = time;
                tvTime.setText(TimeUtils.millis2String(time, "MM月dd HH点mm分"));
            }
        });
        dialog.show();
    }

    /**
     * Maps the checked button to the repeat code: day 1, week 2, month 3. If no button is checked,
     * or any other button is, the code is 0 (no repeat).
     */
    private int rate() {
        int id = rgRate.getCheckedRadioButtonId();
        return id == R.id.rbDay ? 1 : id == R.id.rbWeek ? 2 : id == R.id.rbMonth ? 3 : 0;
    }

    /**
     * The checks run in order: friend, then time, then content. The first one missing shows its
     * toast and stops the submit.
     */
    private void submit() {
        if (toUser == null) {
            ToastUtils.showShort("请选择一个亲友");
            return;
        }
        if (remindTime == 0) {
            ToastUtils.showShort("请选择提醒时间");
            return;
        }
        // Content is trimmed before the empty check, so text made only of spaces counts as empty.
        SetReminderParam param = new SetReminderParam(String.valueOf(remindTime), rate(), edtContent.getText().toString().trim());
        if (StringUtils.isEmpty(param.getRemindContent())) {
            ToastUtils.showShort("请输入提醒内容");
            return;
        }
        showLoading("");
        // The request sends remindTime as a long, and takes only the rate and content from param.
        ApiUtil.getApiInstance().setReminder(toUser.friendId, remindTime, param.getRemindRate(), param.getRemindContent())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    dismissLoading();
                    // Code 0 is success. Any other code shows the server's message, and a null
                    // result shows a generic retry hint.
                    if (result != null && result.getC() == 0) {
                        ToastUtils.showShort("提醒设置成功");
                        // Posting DATA_REFRESH lets FeedUpdateEvent subscribers reload before this
                        // page closes.
                        EventBus.getDefault().post(FeedUpdateEvent.DATA_REFRESH);
                        finish();
                    } else {
                        ToastUtils.showShort(result == null ? "设置失败，请重试" : result.getM());
                    }
                }, e -> {
                    dismissLoading();
                    ToastUtils.showShort("设置失败，请检查网络");
                });
    }
}
