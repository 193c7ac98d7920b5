/*
 * Lists the devices tied to the account, marks the one belonging to the logged-in user, and lets
 * the user switch to another. initData sets up the title bar and adapter, then asks the presenter
 * for the device list. The presenter answers through deviceListResult and switchDeviceResult. Rows
 * are shown at once, then given an online status from V2TIMManager, matched by uid as a string. A
 * successful switch clears audio state and history, passes the new LoginInfo to LoginHelper,
 * closes every activity and returns to the launcher after a short delay.
 */
package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.audio.manager.AppActiveTimeManager;
import com.obdarex.her.audio.manager.AudioHistoryManager;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.manage.LoginHelper;
import com.obdarex.her.herpension.presenter.ContactsContract;
import com.obdarex.her.herpension.presenter.ContactsPresenter;
import com.obdarex.her.herpension.ui.adapter.DevicesAdapter;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserStatus;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.ixrotec.common.bean.LoginInfo;
import com.ixrotec.common.bean.UserInfo;
import com.ixrotec.common.bean.UserInfoBs;
import com.ixrotec.common.event.AudioEvent;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SwitchDeviceActivity extends BaseActivity<ContactsContract.Presenter> implements ContactsContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;

    /**
     * Holds one UserInfoBs per device; created in initRecy, which initData runs before the list
     * request so the result callbacks always find it set.
     */
    DevicesAdapter adapter;

    /**
     * Starts the screen with no extras; nothing is read back from the intent.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SwitchDeviceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ContactsContract.Presenter createPresenter() {
        return new ContactsPresenter();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("切换设备");
        tvRight.setText("关联设备");
        initRecy();
        getPresenter().deviceList();
    }

    private void initRecy() {
        adapter = new DevicesAdapter();
        // A span count of 1 lays the rows out in a single column, like a vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        recyclerview.setLayoutManager(layoutManager);
        adapter.bindToRecyclerView(recyclerview);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row already marked selected only shows a toast; any other row asks
                // the presenter to switch, using that row's uid as a string and its deviceId.
                if(SwitchDeviceActivity.this.adapter.getItem(position).isSelect){
                    ToastUtils.showShortToast("\ufe0f当前设备已选中");
                }else {
                    UserInfo userInfo = SwitchDeviceActivity.this.adapter.getItem(position).user;
                    getPresenter().switchDevice(String.valueOf(userInfo.uid), userInfo.deviceId);
                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_switchdevice;
    }

    @Override
    public void deviceListResult(boolean isOk, List<UserInfo> resultBean, String msg) {
        // A failed request, a null list and an empty list all end in the else branch, which shows
        // the empty layout instead of rows.
        if (isOk && !CollectionUtils.isEmpty(resultBean)) {
            List<UserInfoBs> listData = new ArrayList<>();
            UserInfo curUser = UserManager.getInstance().getUserInfo();
            for (int i = 0; i < resultBean.size(); i++) {
                UserInfoBs userInfoBs = new UserInfoBs();
                userInfoBs.user = resultBean.get(i);
                // Exactly the rows whose uid equals the current user's uid are selected, so
                // normally one row; every other row is explicitly set unselected.
                if (userInfoBs.user.uid == curUser.uid) {
                    userInfoBs.isSelect = true;
                }else {
                    userInfoBs.isSelect = false;
                }
                listData.add(userInfoBs);
            }

            // IM user IDs are the uids written as decimal strings, e.g. uid 1024 becomes "1024",
            // the same form used to match the status results below.
            List<String> imUids = new ArrayList<>();
            for (int i = 0; i < listData.size(); i++) {
                imUids.add(String.valueOf(listData.get(i).user.uid));
            }
            // Rows appear before any status arrives; the status callback fills it in afterwards.
            adapter.setNewData(listData);

            // On error the callback does nothing, so rows keep no status value.
            V2TIMManager.getInstance().getUserStatus(imUids, new V2TIMValueCallback<List<V2TIMUserStatus>>() {
                @Override
                public void onError(int code, String desc) {

                }

                @Override
                public void onSuccess(List<V2TIMUserStatus> result) {
                    if (!CollectionUtils.isEmpty(result)) {
                        // Matches against the adapter's data at the moment the callback runs, not
                        // against the local listData.
                        List<UserInfoBs> data = adapter.getData();
                        if (!CollectionUtils.isEmpty(data)) {
                            // Every status is compared with every row; each row whose uid string
                            // equals the status user ID takes that status type.
                            for (int i = 0; i < result.size(); i++) {
                                V2TIMUserStatus userStatus = result.get(i);
                                for (int j = 0; j < data.size(); j++) {
                                    UserInfoBs userInfoBs = data.get(j);
                                    if (StringUtils.equals(String.valueOf(userInfoBs.user.uid), userStatus.getUserID())) {
                                        userInfoBs.userStatus = userStatus.getStatusType();
                                    }
                                }
                            }
                        }
                        // A single refresh after all rows are updated; skipped when the status
                        // list is empty.
                        adapter.notifyDataSetChanged();

                    }
                }
            });
        } else {
            adapter.setEmptyView(R.layout.item_device_empty);
        }
    }

    @Override
    public void switchDeviceResult(boolean isOk, LoginInfo resultBean, String msg) {
        // Success needs both the flag and a non-null LoginInfo; otherwise the message is toasted,
        // and "" + msg turns a null message into the text "null".
        if (isOk && resultBean != null) {
            // Sticky events are dropped so subscribers registering after the switch do not receive
            // events left from the previous session.
            EventBus.getDefault().post(new AudioEvent(false));
            EventBus.getDefault().removeAllStickyEvents();
            // Deletes every entry the audio history manager currently lists.
            AudioHistoryManager.getInstance().deleteByList(AudioHistoryManager.getInstance().getHistoryList());

            LoginHelper.getInstance().switchDevice(resultBean);

            // Closes all activities ActivityUtils tracks; 300 ms later the runnable finishes this
            // one, ends active-time tracking and goes to the launcher.
            ActivityUtils.finishAllActivities();
            ThreadUtils.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    AppActiveTimeManager.getInstance().endActiveTime();
                    CommonUtils.toLauncher();
                }
            }, 300);

        } else {
            ToastUtils.showShortToast("" + msg);
        }
    }

    /**
     * Both title-bar views reach this method through the binding class: left closes the screen,
     * right opens QyMyActivity.
     */
    @OnClick({R.id.tvLeft, R.id.tvRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tvRight:
                QyMyActivity.actionStart(this);
                break;
        }
    }
}
