/*
 * Shows and edits one contact's profile card: remark name, sex, birthday, blood type, role tag and
 * membership expiry. A contacts presenter supplies the data. onViewCreated reads the friend id and
 * asks the presenter for the pending-contacts list and the card. getInfoCardResult stores the
 * card, or closes the screen if loading failed, and then renders it and blurs the avatar into the
 * header background. Each edit picker sends editInfoCard with a numeric field code. A successful
 * edit re-requests the card, so the screen is redrawn from the server's copy, and a successful
 * removal posts a contacts-update event and closes the screen.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.manage.ToCameraCustomDataManager;
import com.obdarex.her.herpension.model.bean.Anniversary;
import com.obdarex.her.herpension.model.bean.UserInfoCardBean;
import com.obdarex.her.herpension.presenter.ContactsContract;
import com.obdarex.her.herpension.presenter.ContactsPresenter;
import com.obdarex.her.herpension.ui.activity.EditMemorialDayActivity;
import com.obdarex.her.herpension.ui.activity.VipGiftActivity;
import com.obdarex.her.herpension.ui.dialog.InputTextDialog;
import com.obdarex.her.herpension.ui.dialog.ProfileSelectorDialogFragment;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.Constants;
import com.ixrotec.common.bean.ContactResult;
import com.ixrotec.common.bean.UserInfo;
import com.ixrotec.common.event.UserInfoUpdateEvent;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.mvp.BaseFragment;
import com.ixrotec.common.util.CommonUtils;
import com.ixrotec.common.util.CountlyUtil;
import com.ixrotec.common.util.DialogUtils;
import com.ixrotec.common.util.GlideUtils;
import com.ixrotec.tencent.calling.liteav.trtccalling.TUICalling;
import com.ixrotec.tencent.calling.liteav.trtccalling.TUICallingImpl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view side of ContactsContract: it issues presenter requests and receives their
 * outcomes through the *Result callbacks below.
 */
public class UserRemarkMessageFragment extends BaseFragment<ContactsContract.Presenter> implements ContactsContract.View {

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.bgHead)
    ImageView bgHead;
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
    @BindView(R.id.tvTag)
    TextView tvTag;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.linVoip)
    LinearLayout linVoip;
    @BindView(R.id.linCall)
    LinearLayout linCall;
    @BindView(R.id.relVipTime)
    RelativeLayout relVipTime;
    @BindView(R.id.tvVipTimeDesc)
    TextView tvVipTimeDesc;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.relGener)
    RelativeLayout relGener;
    @BindView(R.id.relBir)
    RelativeLayout relBir;
    @BindView(R.id.relXx)
    RelativeLayout relXx;
    @BindView(R.id.relTag)
    RelativeLayout relTag;
    @BindView(R.id.relEditName)
    RelativeLayout relEditName;

    /**
     * Holds the sex value last shown or picked. It is set from the card when the card's sex is not
     * negative, and again when the gender picker returns.
     */
    private int gender;
    private long birthday;
    /**
     * Obtained in initData and used only by callVoip to place video calls.
     */
    TUICalling callingImpl;
    /**
     * Stays null until getInfoCardResult receives a successful, non-null card; onClick ignores
     * most taps while it is null.
     */
    UserInfoCardBean userInfoCardBean;
    Context mContext;
    private List<Anniversary> anniversaries = new ArrayList<>();
    /**
     * Appended to numbers and objects to turn them into the String arguments the presenter
     * expects, e.g. an id of 42 becomes "42".
     */
    String emptyStr = "";
    /**
     * Set true when a pending contact has role id 3; reset when the view is created and again at
     * the start of each pending-list result.
     */
    boolean isTipsPeiou = false;
    private String friendId;
    @BindView(R.id.tvSendVip)
    TextView tvSendVip;
    private InputTextDialog inputTextDialog;

    /**
     * Passes the friend id through the argument Bundle so it is still there when the fragment is
     * recreated from its arguments.
     */
    public static UserRemarkMessageFragment newInstance(String friendId) {
        UserRemarkMessageFragment fragment = new UserRemarkMessageFragment();
        Bundle args = new Bundle();
        args.putString("friendId", friendId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ContactsContract.Presenter createPresenter() {
        return new ContactsPresenter();
    }


    @Override
    public void initView() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, friendId stays null; with arguments but no key, it becomes "".
        if (getArguments() != null) {
            friendId = getArguments().getString("friendId", "");
        }
        ToCameraCustomDataManager.getInstance().setFromData(ToCameraCustomDataManager.FROMTYPE_NONE);
        mContext = getContext();
        isTipsPeiou = false;
        // Both requests are sent at once without waiting for each other; their outcomes arrive
        // separately in contactsListPending1Result and getInfoCardResult.
        getPresenter().contactsListPending1();
        getPresenter().getInfoCard(friendId);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        callingImpl = TUICallingImpl.sharedInstance(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Copies the loaded card into the text views and avatar; does nothing while the card is null,
     * so calling it before a card arrives is harmless.
     */
    private void updateView() {
        if (userInfoCardBean != null) {
            GlideUtils.setImage(getActivity(), ivAvatar, userInfoCardBean.friendAvatar
                    , R.drawable.transparent);
            tvUserName.setText(StringUtils.isEmpty(userInfoCardBean.friendNick) ? "" : ""
                    + userInfoCardBean.friendNick);
            tvNickName.setText(StringUtils.isEmpty(userInfoCardBean.remark) ? "" : "" + userInfoCardBean.remark);
            int sex = userInfoCardBean.getSex();
            String unknownText = "未填写";
            // A negative sex shows the unknown text; otherwise 1 shows male and every other value,
            // such as 0 or 2, shows female.
            if (sex < 0) {
                tvSex.setText(unknownText);
            } else {
                gender = userInfoCardBean.getSex();
                tvSex.setText(userInfoCardBean.getSex() == 1 ? "男" : "女");
            }
            // The card's birthday is a string of epoch milliseconds, parsed to a long and
            // formatted with a leading space, e.g. " 1990年05月01日".
            tvBir.setText(StringUtils.isEmpty(userInfoCardBean.birthday) ? unknownText : ""
                    + TimeUtils.millis2String(Long.parseLong(userInfoCardBean.birthday)
                    , " yyyy年MM月dd日"));
            tvXx.setText(StringUtils.isEmpty(userInfoCardBean.bloodType) ? unknownText : "" + userInfoCardBean.bloodType);
            tvTag.setText(userInfoCardBean.roleName + emptyStr);
            // Reloads the anniversary list from the signed-in user's stored JSON; when that string
            // is empty, the previous list is kept.
            String anniversarysStr = UserManager.getInstance().getUserInfo().anniversaryDay;
            if (!TextUtils.isEmpty(anniversarysStr)) {
                anniversaries = GsonUtils.fromJson(anniversarysStr, new TypeToken<ArrayList<Anniversary>>() {
                }.getType());
            }
            // A zero expiry means the contact has never been a member. Otherwise getTimeSpanByNow
            // gives whole days from now to the expiry, cut toward zero. Three days past gives -3,
            // so "expired 3 days" is shown. Twelve hours ahead gives 0, which is not negative, so
            // the expiry date is shown.
            if (userInfoCardBean.vipExpireTime == 0) {
                tvVipTimeDesc.setText("Ta还不是会员哦");
            } else {
                long days = TimeUtils.getTimeSpanByNow(userInfoCardBean.vipExpireTime, TimeConstants.DAY);
                if (days < 0) {
                    tvVipTimeDesc.setText("会员已过期" + Math.abs(days) + "天");
                } else {
                    tvVipTimeDesc.setText("会员将于" + TimeUtils.millis2String(userInfoCardBean.vipExpireTime, "yyyy/MM/dd") + "到期");
                }
            }
        }
    }

    @OnClick({R.id.tvLeft, R.id.relXx, R.id.linVoip, R.id.linCall, R.id.relTag, R.id.relGener, R.id.relBir, R.id.tvRight, R.id.relVipTime,
            R.id.tvUserName, R.id.relEditName, R.id.tvSendVip, R.id.ivAvatar})
    public void onClick(View view) {
        // Taps that CommonUtils.checkClick rejects are dropped before the card check or any
        // action.
        if (!CommonUtils.checkClick()) {
            return;
        }
        // Until the card has loaded, only closing the screen and creating an anniversary act.
        if (userInfoCardBean == null && view.getId() != R.id.tvLeft && view.getId() != R.id.tvCreateJn) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvLeft:
                getActivity().finish();
                break;
            case R.id.relEditName:
            case R.id.tvUserName:
                // This and most other cases dereference userInfoCardBean, so they rely on the
                // card having loaded, which the check above ensures.
                showInputMsgDialog(userInfoCardBean.remark, 1);
                break;
            case R.id.relXx:
                // Field code 5 is blood type. Unlike the other pickers, this one also writes the
                // choice into the cached card and posts MSGUPDATE before sending the edit.
                ProfileSelectorDialogFragment.newInstance().setType(ProfileSelectorDialogFragment.TYPE_BLOOD_TYPE)
                        .setOnItemSelectedListener((position, entity) -> {
                            userInfoCardBean.bloodType = entity.getText();
                            updateUserInfo();
                            tvXx.setText(entity.getText());
                            getPresenter().editInfoCard(5, entity.getText() + emptyStr
                                    , userInfoCardBean.id + emptyStr);
                        }).show(getChildFragmentManager());
                break;
            case R.id.relGener:
                ProfileSelectorDialogFragment.newInstance().setType(ProfileSelectorDialogFragment.TYPE_GENDER).setOnItemSelectedListener((position, entity) -> {
                    gender = (int) entity.getValue();
                    tvSex.setText(entity.getText());
                    // Field code 3 is gender, sent as the picked entity's value; the label is
                    // updated at once, before the server replies.
                    getPresenter().editInfoCard(3, entity.getValue() + emptyStr
                            , userInfoCardBean.id + emptyStr);
                }).show(getChildFragmentManager());
                break;
            case R.id.relTag:
                ProfileSelectorDialogFragment.newInstance().setType(ProfileSelectorDialogFragment.TYPE_USERTAG).setOnItemSelectedListener((position, entity) -> {
                    // Role value 3 needs a confirmation dialog first; the edit, field code 2, is
                    // sent only from onOkClick. Every other role is sent straight away.
                    if ((Integer) entity.getValue() == 3) {
                        DialogUtils.generalDialogCommon(mContext, "配偶标签仅能设置一个，确认要更改吗？", "提示", "确认", new DialogUtils.OnCancleOrOkClickListener() {
                            @Override
                            public void onOkClick(String str) {
                                getPresenter().editInfoCard(2, entity.getValue() + emptyStr
                                        , userInfoCardBean.id + emptyStr);
                            }
                        });
                    } else {
                        getPresenter().editInfoCard(2, entity.getValue() + emptyStr
                                , userInfoCardBean.id + emptyStr);
                    }
                }).show(getChildFragmentManager());
                break;
            case R.id.relBir:
                ProfileSelectorDialogFragment.newInstance().setType(ProfileSelectorDialogFragment.TYPE_BIRTHDAY).setOnItemSelectedListener((position, entity) -> {
                    birthday = (long) entity.getValue();
                    tvBir.setText(entity.getText());
                    // Field code 4 is birthday, sent as the picked entity's long value in string
                    // form.
                    getPresenter().editInfoCard(4, entity.getValue() + emptyStr
                            , userInfoCardBean.id + emptyStr);
                }).show(getChildFragmentManager());
                break;
            case R.id.tvCreateJn:
                EditMemorialDayActivity.launch(getActivity(), -1);
                break;
            case R.id.ivEditAvatar:
            case R.id.ivAvatar:
                break;
            case R.id.tvRight:
                // Asks for confirmation, then asks the presenter to remove this friend; the
                // outcome arrives in onDelContactsResult.
                if (userInfoCardBean != null) {
                    DialogUtils.generalDialogCommon(mContext, "确认要将Ta移出通讯录吗？", "提示", "确定",
                            new DialogUtils.OnCancleOrOkClickListener() {
                                @Override
                                public void onOkClick(String str) {
                                    getPresenter().delContacts(userInfoCardBean.friendId);
                                }
                            });
                }
                break;
            case R.id.linVoip:
                callVoip(userInfoCardBean);
                break;
            case R.id.linCall:
                callPhone(userInfoCardBean);
                break;
            case R.id.relVipTime:
            case R.id.tvSendVip:
                // The membership row and the send-membership button both open the gift screen for
                // the contact's mobile number.
                VipGiftActivity.jumpTo(getActivity(), userInfoCardBean.mobile);
                break;
        }
    }


    /**
     * Opens a text dialog pre-filled with the current remark. An empty entry only shows a toast; a
     * non-empty one is sent as an edit.
     */
    private void showInputMsgDialog(String editText, int inputTypeTeg) {
        inputTextDialog = new InputTextDialog(getActivity(), InputTextDialog.MESSAGE_TYPE_NAME);
        inputTextDialog.setEditContent(editText);
        inputTextDialog.setSendMessageListener(new InputTextDialog.SendMessageListener() {
            @Override
            public void onMessageConfirm(String msg) {
                if (StringUtils.isEmpty(msg)) {
                    ToastUtils.showShortToast("请输入名称");
                } else {
                    // Field code 1 is the remark name, keyed by the card's id.
                    getPresenter().editInfoCard(1, msg, userInfoCardBean.id + emptyStr);
                }
            }

            @Override
            public void onCancle() {

            }
        });
        inputTextDialog.show();
    }

    /**
     * After a successful edit the whole card is fetched again, so every view, not only the edited
     * one, is redrawn from the returned data.
     */
    @Override
    public void editInfoCardResult(boolean flag) {
        if (flag) {
            ToastUtils.showShortToast("修改成功");
            getPresenter().getInfoCard(friendId);
        } else {
            ToastUtils.showShortToast("修改失败，请重新修改");
        }
    }


    private void updateUserInfo() {
        EventBus.getDefault().post(UserInfoUpdateEvent.MSGUPDATE);
    }

    /**
     * When the presenter reports a successful user-info update, posts MSGUPDATE for other
     * listeners and re-renders from the cached card.
     */
    @Override
    public void updateUserMsgResult(boolean flag) {
        if (flag) {
            EventBus.getDefault().post(UserInfoUpdateEvent.MSGUPDATE);
            updateView();
        }
    }

    @Override
    public void getInfoCardResult(boolean flag, UserInfoCardBean userInfoCardBean, String msg) {
        String tips = "你还不是Ta的亲友";
        // A failed request or a null card shows the server message, or a default "not a relative"
        // text when that is empty, and closes the host activity.
        if (!flag || userInfoCardBean == null) {
            showToast(StringUtils.isEmpty(msg) ? tips : "" + msg);
            getActivity().finish();
        } else {
            this.userInfoCardBean = userInfoCardBean;
            updateView();
            if (this.userInfoCardBean != null) {
                blurImage(this.userInfoCardBean.friendAvatar);
            }
        }
    }

    /**
     * Loads the avatar as a Bitmap, then fastBlur scales it to 30% before blurring with radius 20,
     * so the blur runs on a smaller image; the result fills the header background.
     */
    private void blurImage(String url) {
        Glide.with(bgHead.getContext())
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        //设置背景
                        float radius = 20;
                        Bitmap bitmap = ImageUtils.fastBlur(resource, 0.3f, radius);
                        bgHead.setImageBitmap(bitmap);
                    }
                });

    }

    /**
     * Logs a video-call analytics event, sets the caller's own avatar when one exists (the
     * callback result is ignored), then places a video call to the single friend id.
     */
    private void callVoip(UserInfoCardBean modle) {
        CountlyUtil.videoCallClick(1, modle.friendId + "");
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        String[] user = {String.valueOf(modle.friendId)};
        if (!StringUtils.isEmpty(userInfo.avatar)) {
            callingImpl.setUserAvatar(userInfo.avatar, new TUICalling.TUICallingCallback() {
                @Override
                public void onCallback(int code, String msg) {

                }
            });
        }
        callingImpl.call(user, TUICalling.Type.VIDEO);
    }


    /**
     * Dials only when a SIM card is ready and the call-phone permission is granted; without a SIM
     * a toast is shown, and a permission error does nothing.
     */
    private void callPhone(UserInfoCardBean modle) {
        if (PhoneUtils.isSimCardReady()) {
            CommonUtils.checkPermission(false, Constants.PREMISSIONS_CALL_PHONE, "电话权限使用说明：", "用于拨打客服电话,给好友拨打电话等场景", new CommonCallBack() {
                @Override
                public void onSuccess(Object object) {
                    PhoneUtils.call(modle.mobile);
                }

                @Override
                public void onError(int code, String msg) {

                }
            });

        } else {
            ToastUtils.showShortToast(getString(R.string.sim_err_tips));
        }
    }

    @Override
    public void onDelContactsResult(boolean flag, long friendId) {
        if (flag) {
            EventBus.getDefault().post(UserInfoUpdateEvent.CONTACTS_UPDATE);
            showToast("删除成功");
            getActivity().finish();
        } else {
            showToast("删除失败");
        }
    }

    @Override
    public void initImmersionBar() {
        // Keeps light status-bar icons and adds top margin to the title bar so it sits below the
        // status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(false).titleBarMarginTop(R.id.relTitle)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_userremarkmessage;
    }

    /**
     * Scans the whole pending list; any entry with role id 3 sets the flag, and a failed or empty
     * result leaves it false.
     */
    @Override
    public void contactsListPending1Result(boolean flag, ContactResult pendingList, ContactResult backList) {
        isTipsPeiou = false;
        if (flag && pendingList != null && !CollectionUtils.isEmpty(pendingList.list)) {
            for (int i = 0; i < pendingList.list.size(); i++) {
                if (pendingList.list.get(i).getRoleId() == 3) {
                    isTipsPeiou = true;
                }
            }
        }
    }
}
