/*
 * Adds a new anniversary or edits an existing one in the user's anniversary list, which is stored
 * as a JSON array string in the anniversaryDay field of the current user's profile. The screen
 * parses that JSON into a list. A position extra chooses between appending a new entry (-1) and
 * overwriting the entry at that index. On confirm, the whole list is serialized back into the
 * profile. The profile is then saved locally, an update event is posted, and the same JSON goes to
 * the presenter's updateUserMsg along with the unchanged name, avatar, gender, birthday and blood
 * type.
 */
package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.Anniversary;
import com.obdarex.her.herpension.presenter.MainContract;
import com.obdarex.her.herpension.presenter.MainPresenter;
import com.obdarex.her.herpension.ui.dialog.ProfileSelectorDialogFragment;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.ToastUtils;
import com.ixrotec.common.bean.UserInfo;
import com.ixrotec.common.event.UserInfoUpdateEvent;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditMemorialDayActivity extends BaseActivity<MainContract.Presenter> implements View.OnClickListener, MainContract.View {
    private EditText titleTv;
    private TextView timeTv;
    /**
     * Picked date as a timestamp; 0 means no date has been chosen yet, and confirm refuses to save
     * in that state.
     */
    private long mtime = 0L;
    /**
     * Replaced by the parsed stored list in initView when the profile has anniversary JSON, so
     * without stored data it stays empty and a new entry becomes its only element.
     */
    private List<Anniversary> list = new ArrayList<>();
    /**
     * Index of the entry being edited, or -1 when adding.
     */
    private int position;
    UserInfo userInfo;

    /**
     * Pass -1 to add a new anniversary, or an index into the stored list to edit that entry.
     */
    public static void launch(Context context, int position) {
        Intent intent = new Intent(context, EditMemorialDayActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtils.checkClick()) {
            return;
        }
        if (v.getId() == R.id.back_tv) {
            onBackPressed();
        } else if (v.getId() == R.id.conform_tv) {
            String title = titleTv.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                ToastUtils.showToast(v.getContext(), "请输入您的纪念日名称");
                return;
            }
            if (mtime == 0) {
                ToastUtils.showToast(v.getContext(), "请输入您的纪念日时间");
                return;
            }


            // Add mode checks for duplicates against a fresh parse of the stored JSON rather than
            // against list, though both come from the same profile field.
            if (position == -1) {
                List<Anniversary> temp = null;
                String anniversaryDay = UserManager.getInstance().getUserInfo().anniversaryDay;
                if (!TextUtils.isEmpty(anniversaryDay)) {
                    temp = GsonUtils.fromJson(anniversaryDay, new TypeToken<ArrayList<Anniversary>>() {
                    }.getType());
                }
                if (!CollectionUtils.isEmpty(temp)) {
                    for (int i = 0; i < temp.size(); i++) {
                        Anniversary bean = temp.get(i);
                        // An entry is a duplicate only when both name and time match, so "Wedding"
                        // on two different dates is accepted, while the same name on the same date
                        // is rejected.
                        if (StringUtils.equals(bean.getAnniversaryName(), title) && mtime == bean.getAnniversaryTime()) {
                            ToastUtils.showToast(v.getContext(), "已有相同的纪念日");
                            return;
                        }
                    }
                }

                Anniversary anniversary = new Anniversary();
                anniversary.setAnniversaryName(title);
                anniversary.setAnniversaryTime(mtime);
                list.add(anniversary);
            } else {
                // Edit mode changes the entry in place, so no duplicate check is made and the list
                // keeps its length.
                if (list.get(position) != null) {
                    Anniversary bean = list.get(position);
                    bean.setAnniversaryName(title);
                    bean.setAnniversaryTime(mtime);
                }
            }

            // The full list is sent, not just the changed entry, so the stored JSON is always the
            // whole set of anniversaries.
            updateDeviceInfo(GsonUtils.toJson(list));
            onBackPressed();
        } else if (v.getId() == R.id.time_ly) {
            KeyboardUtils.hideSoftInput(this);
            // The chosen value is cast to Long, stored in mtime and shown as a year-month-day
            // string; mtime is what confirm validates and saves.
            ProfileSelectorDialogFragment.newInstance().setType(ProfileSelectorDialogFragment.TYPE_BIRTHDAY).setOnItemSelectedListener((select, entity) -> {
                mtime = (Long) entity.getValue();
                timeTv.setText(DateUtils.formartYearMouthDayDate(mtime));
            }).show(getSupportFragmentManager());


        }
    }

    /**
     * The JSON is written into userInfo and saved through UserManager before the server request,
     * so local state and the update event reflect the change even if the request fails.
     */
    private void updateDeviceInfo(Object anniversaryJson) {
        userInfo.anniversaryDay = anniversaryJson.toString();
        updateUserInfo();
        getPresenter()
        .updateUserMsg(userInfo.name, userInfo.avatar, userInfo.gender,
        userInfo.birthday, userInfo.bloodType, anniversaryJson.toString());
    }


    /**
     * Presenter callback for updateUserMsg; on success it closes the screen and posts another
     * profile update event.
     */
    @Override
    public void updateUserMsgResult(boolean success) {
        if (success) {
            onBackPressed();
            EventBus.getDefault().post(UserInfoUpdateEvent.MSGUPDATE);
        }
    }

    private void updateUserInfo() {
        UserManager.getInstance().setUserInfo(userInfo);
        EventBus.getDefault().post(UserInfoUpdateEvent.MSGUPDATE);
    }


    @Override
    public MainContract.Presenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public void initView() {
        findViewById(R.id.back_tv).setOnClickListener(this);
        findViewById(R.id.conform_tv).setOnClickListener(this);
        findViewById(R.id.time_ly).setOnClickListener(this);
        timeTv = findViewById(R.id.time_tv);
        titleTv = findViewById(R.id.title_tv);
        String anniversaryDay = UserManager.getInstance().getUserInfo().anniversaryDay;


        if (!TextUtils.isEmpty(anniversaryDay)) {
            list = GsonUtils.fromJson(anniversaryDay, new TypeToken<ArrayList<Anniversary>>() {
            }.getType());
        }
        // With no extra the default -1 selects add mode, and the fields start empty with mtime at
        // 0.
        position = getIntent().getIntExtra("position", -1);
        if (position != -1) {
            titleTv.setText(list.get(position).getAnniversaryName());
            mtime = list.get(position).getAnniversaryTime();
            timeTv.setText(DateUtils.formartYearMouthDayDate(list.get(position).getAnniversaryTime()));
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Keeps the UserManager's user object, which updateDeviceInfo changes and saves back.
        userInfo = UserManager.getInstance().getUserInfo();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).titleBarMarginTop(R.id.search_header_ll).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_memorial_day;
    }
}
