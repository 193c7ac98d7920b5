package com.obdarex.her.herpension.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.event.ContactsKeyEvent;
import com.obdarex.her.herpension.model.section.ContactsSectionEntity;
import com.obdarex.her.herpension.presenter.ContactsContract;
import com.obdarex.her.herpension.presenter.ContactsPresenter;
import com.obdarex.her.herpension.ui.activity.QyContactsMainActivity;
import com.obdarex.her.herpension.ui.activity.UserRemarkMessageActivity;
import com.obdarex.her.herpension.ui.adapter.ContactsNewListAdapter;
import com.obdarex.her.herpension.ui.dialog.InputTextDialog;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.Constants;
import com.ixrotec.common.bean.ContactResult;
import com.ixrotec.common.event.UserInfoUpdateEvent;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.mvp.BaseFragment;
import com.ixrotec.common.util.CommonUtils;
import com.ixrotec.common.util.DialogUtils;
import com.ixrotec.tencent.calling.liteav.trtccalling.TUICalling;
import com.ixrotec.tencent.calling.liteav.trtccalling.TUICallingImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的亲友：圈子第三页与通讯录页的亲友列表。先列出待处理的亲友申请（同意/拒绝），再列出已添加的亲友
 * （名片、视频、电话、备注、删除）。
 */
public class ContactsNewListFragment extends BaseFragment<ContactsContract.Presenter> implements ContactsContract.View {

    RecyclerView mRecyclerView;
    TextView tvPending;
    ContactsNewListAdapter adapter;

    public static ContactsNewListFragment newInstanceSingle() {
        ContactsNewListFragment fragment = new ContactsNewListFragment();
        // Empty arguments are set so getArguments() is never null for this fragment.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public ContactsContract.Presenter createPresenter() {
        return new ContactsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contacts_new_list;
    }

    @Override
    public void initView() {
        mRecyclerView = mRootView.findViewById(R.id.recyclerview);
        tvPending = mRootView.findViewById(R.id.tvPending);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new ContactsNewListAdapter();
        adapter.bindToRecyclerView(mRecyclerView);
        // Every child view in a row goes through onRowClick, which dispatches by view id.
        adapter.setOnItemChildClickListener((a, view, position) -> onRowClick(view, position));
        // 长按进入编辑（备注/删除）
        adapter.setOnItemLongClickListener((a, view, position) -> {
            ContactsSectionEntity entity = adapter.getItem(position);
            // Only added contacts (template 1) enter edit mode. Pending requests and headers
            // ignore long press.
            if (entity != null && !entity.isHeader && entity.getItemType() == ContactsSectionEntity.TEMPLATE_TYPE_1) {
                adapter.notifyAdapterEdit(position);
            }
            // The long press is always consumed, even when nothing happens, so it never also acts
            // as a click.
            return true;
        });
        tvPending.setOnClickListener(v -> {
            // Inside QyContactsMainActivity the event switches its own page to pending requests.
            // Anywhere else a new QyContactsMainActivity opens on that page.
            if (getActivity() instanceof QyContactsMainActivity) {
                EventBus.getDefault().post(new ContactsKeyEvent(QyContactsMainActivity.CONTACTS_PENDING));
            } else {
                QyContactsMainActivity.actionStart(getActivity(), QyContactsMainActivity.CONTACTS_PENDING);
            }
        });
        // Registered once per view and unregistered in onDestroyView; registering twice without
        // that would throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume and every time the fragment is shown again, so changes made
        // elsewhere appear.
        getPresenter().contactsListPending1();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not call onResume, so this covers tab switches.
        if (!hidden) getPresenter().contactsListPending1();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdate(UserInfoUpdateEvent event) {
        // Only CONTACTS_UPDATE reloads the list; other user-info events are ignored.
        if (event == UserInfoUpdateEvent.CONTACTS_UPDATE) getPresenter().contactsListPending1();
    }

    private void onRowClick(View view, int position) {
        ContactsSectionEntity entity = adapter.getItem(position);
        // Header rows carry no contact. checkClick also drops rapid repeat taps.
        if (entity == null || entity.isHeader || !CommonUtils.checkClick()) return;
        ContactResult.ContactInfoBean item = entity.t;
        int id = view.getId();
        if (id == R.id.tv_add) {
            // The request is addressed by item.id, not friendId; 1 approves and 2 rejects.
            getPresenter().approvalContacts(item.id, 1, position);
        } else if (id == R.id.tv_delete) {
            getPresenter().approvalContacts(item.id, 2, position);
        } else if (id == R.id.iv_head || id == R.id.bl_content) {
            // Card, call and remark actions all use friendId.
            UserRemarkMessageActivity.actionStart(getActivity(), String.valueOf(item.friendId));
        } else if (id == R.id.iv_voip) {
            TUICallingImpl.sharedInstance(getActivity()).call(new String[]{String.valueOf(item.friendId)}, TUICalling.Type.VIDEO);
        } else if (id == R.id.iv_phone || id == R.id.tvCall) {
            callPhone(item.mobile);
        } else if (id == R.id.it_remark) {
            InputTextDialog dialog = new InputTextDialog(getActivity(), InputTextDialog.MESSAGE_TYPE_NAME);
            // Prefilled with the remark, or with the nickname when there is no remark.
            dialog.setEditContent(StringUtils.isEmpty(item.remark) ? item.nick : item.remark);
            dialog.setSendMessageListener(new InputTextDialog.SendMessageListener() {
                @Override
                public void onMessageConfirm(String msg) {
                    // An empty name is refused here, and the presenter is not called.
                    if (StringUtils.isEmpty(msg)) {
                        ToastUtils.showShortToast("请输入名称");
                    } else {
                        getPresenter().updateRemark(item.friendId, msg, position);
                    }
                }

                @Override
                public void onCancle() {
                }
            });
            dialog.show();
        } else if (id == R.id.it_delete) {
            DialogUtils.generalDialogCommon(getActivity(), "确认要将Ta移出通讯录吗？", "提示", "确定",
                    new DialogUtils.OnCancleOrOkClickListener() {
                        @Override
                        public void onOkClick(String str) {
                            // Only runs after the user confirms. The list is reloaded in
                            // onDelContactsResult.
                            getPresenter().delContacts(item.friendId);
                        }
                    });
        }
    }

    private void callPhone(String mobile) {
        // Without a ready SIM card only the tip is shown, and no permission is asked for.
        if (PhoneUtils.isSimCardReady()) {
            CommonUtils.checkPermission(false, Constants.PREMISSIONS_CALL_PHONE, "电话权限使用说明：", "用于拨打客服电话,给好友拨打电话等场景", new CommonCallBack() {
                @Override
                public void onSuccess(Object object) {
                    // Dials only after the call permission is granted; a denial does nothing.
                    PhoneUtils.call(mobile);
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
    public void contactsListPending1Result(boolean flag, ContactResult contacts, ContactResult pending) {
        // On failure the current list stays as it is.
        if (!flag) {
            showToast("网络错误，请重试");
            return;
        }
        List<ContactsSectionEntity> data = new ArrayList<>();
        // For example, 3 pending requests give a "亲友申请" header, 3 template-2 rows, and "新的亲友申请(3)"
        // on tvPending.
        int pendingCount = pending == null || pending.list == null ? 0 : pending.list.size();
        if (pendingCount > 0) {
            // Pending requests always come before friends. Each header is added only when its
            // section has rows.
            data.add(new ContactsSectionEntity(true, "亲友申请"));
            for (ContactResult.ContactInfoBean b : pending.list) {
                data.add(new ContactsSectionEntity(b, ContactsSectionEntity.TEMPLATE_TYPE_2));
            }
        }
        if (contacts != null && CollectionUtils.isNotEmpty(contacts.list)) {
            data.add(new ContactsSectionEntity(true, "我的亲友"));
            for (ContactResult.ContactInfoBean b : contacts.list) {
                data.add(new ContactsSectionEntity(b, ContactsSectionEntity.TEMPLATE_TYPE_1));
            }
        }
        tvPending.setText(pendingCount > 0 ? "新的亲友申请(" + pendingCount + ")" : "亲友申请");
        adapter.setNewData(data);
        // The empty layout is set only when both sections are empty.
        if (data.isEmpty()) adapter.setEmptyView(R.layout.item_contactslist_empty);
    }

    @Override
    public void onApprovalContactsResult(int position, int action, boolean result, String errorMsg) {
        if (result) {
            // The whole list is reloaded and position is not used. An approved request moves from
            // the pending section to the friends section.
            getPresenter().contactsListPending1();
        } else {
            showToast(errorMsg);
        }
    }

    @Override
    public void updateRemarkResult(String remark, int position, boolean result) {
        if (result) {
            ToastUtils.showShortToast("修改成功");
            // The list is reloaded rather than the row being patched; the remark and position are
            // not used.
            getPresenter().contactsListPending1();
        } else {
            ToastUtils.showShortToast("修改失败，请重新修改");
        }
    }

    @Override
    public void onDelContactsResult(boolean result, long friendId) {
        if (result) {
            showToast("删除成功");
            getPresenter().contactsListPending1();
        } else {
            showToast("删除失败");
        }
    }
}
