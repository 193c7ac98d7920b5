package com.obdarex.her.herpension.ui.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.presenter.MainContract;
import com.obdarex.her.herpension.presenter.MainPresenter;
import com.obdarex.her.herpension.ui.dialog.NameAndIdCardDialog;
import com.ixrotec.common.bean.UserInfo;
import com.ixrotec.common.event.UserInfoUpdateEvent;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.mvp.BaseFragment;
import com.ixrotec.common.util.DialogUtils;
import com.ixrotec.common.util.GlideUtils;
import com.ixrotec.common.util.CommonDialog;
import com.ixrotec.common.cos.MediaStoreData;
import com.ixrotec.common.cos.UploadManager;
import com.obdarex.her.herpension.manage.LoginHelper;
import com.obdarex.her.herpension.model.bean.Anniversary;
import com.obdarex.her.herpension.ui.activity.EditMemorialDayActivity;
import com.obdarex.her.herpension.ui.activity.LoginActivity;
import com.obdarex.her.herpension.util.PictureSelectorUtilsKt;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.TransferState;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 个人信息（MyActivity 里）：头像、名字、性别、生日、血型、纪念日、用户码与实名认证；名字、性别、生日、血型改动后用
 * updateUserMsg 保存，并更新本地用户信息（UserInfoUpdateEvent.MSGUPDATE 通知 MY 页）。
 */
public class MyMessageFragment extends BaseFragment<MainContract.Presenter> implements MainContract.View {
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.ivEditAvatar)
    ImageView ivEditAvatar;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvBir)
    TextView tvBir;
    @BindView(R.id.tvXx)
    TextView tvXx;
    @BindView(R.id.tvUserCode)
    TextView tvUserCode;
    @BindView(R.id.relEditName)
    RelativeLayout relEditName;
    @BindView(R.id.relGener)
    RelativeLayout relGener;
    @BindView(R.id.relBir)
    RelativeLayout relBir;
    @BindView(R.id.relXx)
    RelativeLayout relXx;
    @BindView(R.id.tvCreateJn)
    TextView tvCreateJn;
    @BindView(R.id.memorial_day_ly)
    LinearLayout memorialDayLy;
    @BindView(R.id.rcy_show_view)
    View rcyShowView;
    @BindView(R.id.smrzTv)
    TextView smrzTv;
    @BindView(R.id.login_out_rl)
    View login_out_rl;

    /**
     * The array index is the stored gender value: 0 is "女" and 1 is "男". showUser shows any other
     * value, or null, as "保密", and the gender dialog stores the picked index directly.
     */
    static final String[] GENDERS = {"女", "男"};
    /**
     * The stored blood-type code is the array index plus one. Picking "AB型" (index 2) stores "3",
     * and bloodName turns "3" back into BLOOD_TYPES[2].
     */
    static final String[] BLOOD_TYPES = {"A型", "B型", "AB型", "O型"};

    /** 正在保存的用户信息，保存成功后才写回 UserManager */
    private UserInfo editing;

    public static MyMessageFragment newInstance(boolean noLogout) {
        MyMessageFragment f = new MyMessageFragment();
        Bundle b = new Bundle();
        b.putBoolean("noLogout", noLogout);
        f.setArguments(b);
        return f;
    }

    @Override
    public MainContract.Presenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        // Missing arguments count as noLogout == false, so the logout row stays visible.
        login_out_rl.setVisibility(getArguments() != null && getArguments().getBoolean("noLogout") ? View.GONE : View.VISIBLE);
        showUser();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up changes made elsewhere, such as anniversaries edited
        // in EditMemorialDayActivity.
        showUser();
    }

    private void showUser() {
        UserInfo u = UserManager.getInstance().getUserInfo();
        // The view null check covers calls made before the views are bound.
        if (u == null || tvUserName == null) {
            return;
        }
        GlideUtils.setImage(getContext(), ivAvatar, u.avatar, R.drawable.transparent);
        tvUserName.setText(u.name);
        tvNickName.setText(u.name);
        tvSex.setText(u.gender == null || u.gender < 0 || u.gender > 1 ? "保密" : GENDERS[u.gender]);
        tvBir.setText(TextUtils.isEmpty(u.birthday) ? "未设置" : u.birthday);
        tvXx.setText(bloodName(u.bloodType));
        tvUserCode.setText(u.userCode);
        smrzTv.setText(TextUtils.isEmpty(u.idCard) ? "未认证" : "已认证");
        showAnniversaries(u.anniversaryDay);
    }

    /** 纪念日列表（anniversaryDay 里的 JSON）排在"纪念日"下面，点一条进 EditMemorialDayActivity 修改 */
    private void showAnniversaries(String json) {
        // The first two children are fixed and always kept. Earlier rows are removed so that
        // repeated calls from onResume don't stack duplicates.
        while (memorialDayLy.getChildCount() > 2) {
            memorialDayLy.removeViewAt(2);
        }
        List<Anniversary> list = null;
        try {
            // Null, empty or malformed JSON leaves list null, so only the fixed children remain.
            list = GsonUtils.fromJson(json, new TypeToken<ArrayList<Anniversary>>() {
            }.getType());
        } catch (Exception ignored) {
        }
        if (list == null) {
            return;
        }
        // anniversaryTime is read as epoch milliseconds and formatted in the device's time zone.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (int i = 0; i < list.size(); i++) {
            Anniversary a = list.get(i);
            TextView row = new TextView(getContext());
            row.setPadding(0, 24, 0, 24);
            row.setText(a.getAnniversaryName() + "  " + (a.getAnniversaryTime() == null ? "" : fmt.format(new Date(a.getAnniversaryTime()))));
            // The position is the row's index in the parsed list. A value of -1 opens
            // EditMemorialDayActivity for a new entry instead.
            final int position = i;
            row.setOnClickListener(v -> EditMemorialDayActivity.launch(getContext(), position));
            memorialDayLy.addView(row);
        }
    }

    static String bloodName(String bloodType) {
        try {
            int i = Integer.parseInt(bloodType);
            if (i >= UserInfo.BLOODTYPE_A && i <= UserInfo.BLOODTYPE_O) {
                return BLOOD_TYPES[i - 1];
            }
        } catch (Exception ignored) {
        }
        return "未设置";
    }

    @OnClick({R.id.tvLeft, R.id.ivAvatar, R.id.ivEditAvatar, R.id.tvUserName, R.id.relEditName, R.id.relGener, R.id.relBir,
            R.id.relXx, R.id.tvCreateJn, R.id.login_out_rl, R.id.relSmrz})
    public void onClick(View v) {
        // Every action, including back, requires a logged-in user.
        UserInfo u = UserManager.getInstance().getUserInfo();
        if (u == null) {
            ToastUtils.showShortToast("请先登录");
            return;
        }
        int id = v.getId();
        if (id == R.id.tvLeft) {
            getActivity().finish();
        } else if (id == R.id.tvUserName || id == R.id.relEditName) {
            DialogUtils.generalDialogCommonInputStyle(getContext(), u.name, "修改名字", "确定", "取消", true,
                    new DialogUtils.OnCancleOrOkClickListener() {
                        @Override
                        public void onOkClick(String value) {
                            // length() counts UTF-16 units, so a 10-character limit can reject
                            // fewer visible characters when surrogate pairs are used.
                            if (TextUtils.isEmpty(value) || value.length() > 10) {
                                ToastUtils.showShortToast("名字为1-10个字");
                                return;
                            }
                            // Edits go to a copy, so UserManager keeps the old values until the
                            // server confirms the save.
                            UserInfo n = copy(u);
                            n.name = value;
                            save(n);
                        }
                    });
        } else if (id == R.id.relGener) {
            new AlertDialog.Builder(getContext()).setTitle("性别").setItems(GENDERS, (d, which) -> {
                UserInfo n = copy(u);
                n.gender = which;
                save(n);
            }).show();
        } else if (id == R.id.relBir) {
            Calendar c = Calendar.getInstance();
            // The picker opens on 1 January, sixty years before the current year.
            new DatePickerDialog(getContext(), (view, y, m, day) -> {
                UserInfo n = copy(u);
                // DatePicker months are zero-based. Year 1964, month 2, day 5 becomes
                // "1964-03-05".
                n.birthday = String.format(Locale.CHINA, "%04d-%02d-%02d", y, m + 1, day);
                save(n);
            }, c.get(Calendar.YEAR) - 60, 0, 1).show();
        } else if (id == R.id.relXx) {
            new AlertDialog.Builder(getContext()).setTitle("血型").setItems(BLOOD_TYPES, (d, which) -> {
                UserInfo n = copy(u);
                n.bloodType = String.valueOf(which + 1);
                save(n);
            }).show();
        } else if (id == R.id.tvCreateJn) {
            EditMemorialDayActivity.launch(getContext(), -1);
        } else if (id == R.id.relSmrz) {
            // A non-empty idCard is what this screen treats as verified.
            if (!TextUtils.isEmpty(u.idCard)) {
                ToastUtils.showShortToast("已完成实名认证");
                return;
            }
            NameAndIdCardDialog.showDialog(getContext(), new NameAndIdCardDialog.OnDialogEventListener() {
                @Override
                public void onSuccess() {
                    // Only the label changes here; UserManager's copy is not updated by this
                    // callback.
                    smrzTv.setText("已认证");
                }

                @Override
                public void onCancle() {
                }
            });
        } else if (id == R.id.ivAvatar || id == R.id.ivEditAvatar || id == R.id.login_out_rl) {
            onAccountClick(id);
        }
    }

    /** 头像：相册选一张（1:1 裁剪）经 COS 上传后保存；退出登录：确认后 LoginHelper.pageClickLogout，回到登录页 */
    protected void onAccountClick(int id) {
        if (id == R.id.login_out_rl) {
            new CommonDialog(getActivity(), "退出登录", "确定要退出当前账号吗？").setRightBtnText("退出")
                    .setOnDialogEventListener(new CommonDialog.OnDialogEventListener() {
                        @Override
                        public void onRight() {
                            LoginHelper.getInstance().pageClickLogout();
                            ActivityUtils.startActivity(LoginActivity.class);
                        }

                        @Override
                        public void onLeft() {
                        }
                    }).show();
            return;
        }
        PictureSelectorUtilsKt.captureFromAlbum(getActivity(), 1f, 1f, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (!result.isEmpty()) {
                    LocalMedia m = result.get(0);
                    // Prefers the compressed file, then the cropped one, then the original.
                    uploadAvatar(!TextUtils.isEmpty(m.getCompressPath()) ? m.getCompressPath()
                            : !TextUtils.isEmpty(m.getCutPath()) ? m.getCutPath() : m.getRealPath());
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void uploadAvatar(String path) {
        UserInfo u = UserManager.getInstance().getUserInfo();
        showLoading("");
        UploadManager upload = UploadManager.createUploadManage();
        upload.initUpload(getContext());
        // The file is committed under the user's deviceId in string form.
        upload.commitsFils(String.valueOf(u.deviceId), Collections.singletonList(new MediaStoreData(path)));
        upload.setUpLoadListener(new UploadManager.UpLoadListener() {
            @Override
            public void onProgress(int id, long complete, long target) {
            }

            @Override
            public void onStateChanged(int id, TransferState state) {
            }

            @Override
            public void onSuccess(int id, CosXmlRequest request, CosXmlResult result, MediaStoreData data) {
            }

            @Override
            public void onFail(int id, CosXmlRequest request, CosXmlClientException e, CosXmlServiceException se) {
            }

            @Override
            public void onAllSuccess(List<MediaStoreData> list) {
                // Only one file is committed, so the first entry is the avatar. An empty URL is
                // treated as a failed upload.
                String url = list.get(0).url;
                ThreadUtils.runOnUiThread(() -> {
                    // The callback can arrive after the fragment is detached, in which case
                    // nothing is touched.
                    if (!isAdded()) {
                        return;
                    }
                    if (TextUtils.isEmpty(url)) {
                        dismissLoading();
                        ToastUtils.showShortToast("上传失败，请检查网络");
                        return;
                    }
                    UserInfo n = copy(u);
                    n.avatar = url;
                    save(n);
                });
            }
        });
    }

    /**
     * Deep copy by Gson round trip. Fields that Gson does not serialize come back with their
     * default values.
     */
    private static UserInfo copy(UserInfo u) {
        return com.blankj.utilcode.util.GsonUtils.fromJson(com.blankj.utilcode.util.GsonUtils.toJson(u), UserInfo.class);
    }

    private void save(UserInfo n) {
        // Only one pending save is tracked; starting another before the result arrives replaces
        // it.
        editing = n;
        showLoading("");
        // Every field is sent, not just the one that changed.
        getPresenter().updateUserMsg(n.name, n.avatar, n.gender, n.birthday, n.bloodType, n.anniversaryDay);
    }

    @Override
    public void updateUserMsgResult(boolean success) {
        dismissLoading();
        // editing is cleared after every result, so a late duplicate result does nothing.
        if (success && editing != null) {
            UserManager.getInstance().setUserInfo(editing);
            EventBus.getDefault().post(UserInfoUpdateEvent.MSGUPDATE);
            showUser();
        } else {
            ToastUtils.showShortToast("保存失败，请重试");
        }
        editing = null;
    }
}
