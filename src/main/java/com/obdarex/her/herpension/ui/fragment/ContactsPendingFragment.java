/*
 * Shows the list of pending contact requests and lets the user act on each one. Each time the
 * fragment resumes or becomes visible, it asks the presenter for the list with the value 4, and
 * onContactsListResult replaces the adapter's rows. Tapping a row's add or delete button remembers
 * that row's item by position and sends an approval request. onApprovalContactsResult then uses
 * the remembered item to find and remove the row, first calling syncMessage to post and delete the
 * matching friend-request chat message.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.event.ContactsKeyEvent;
import com.obdarex.her.herpension.presenter.ContactsContract;
import com.obdarex.her.herpension.presenter.ContactsPresenter;
import com.obdarex.her.herpension.ui.activity.QyContactsMainActivity;
import com.obdarex.her.herpension.ui.adapter.ContactsPendingListAdapter;
import com.ixrotec.common.bean.ContactResult;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.mvp.BaseFragment;
import com.ixrotec.tencent.tim.TIMKitCallBack;
import com.ixrotec.tencent.tim.chat.C2CChatManagerKit;
import com.ixrotec.tencent.tim.chat.ChatInfo;
import com.ixrotec.tencent.tim.event.MessageSyncEvent;
import com.ixrotec.tencent.tim.message.MessageInfo;
import com.ixrotec.tencent.tim.message.elem.NewFriendElem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContactsPendingFragment extends BaseFragment<ContactsContract.Presenter>
        implements ContactsContract.View, View.OnClickListener {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    ContactsPendingListAdapter adapter;
    private C2CChatManagerKit mChatManagerKit;
    /**
     * Chat id set on the ChatInfo in initChatManagerKit; syncMessage reads messages from this
     * conversation.
     */
    private String toUid = "9999";
    /**
     * Items awaiting an approval reply, keyed by the adapter position at click time. A later click
     * on the same position overwrites the entry, and each reply removes its entry, so a second
     * reply for that position finds null and changes nothing.
     */
    private final SparseArray<ContactResult.ContactInfoBean> mPendingApprovals = new SparseArray<>();

    public static ContactsPendingFragment newInstance() {
        ContactsPendingFragment fragment = new ContactsPendingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ContactsPresenter createPresenter() {
        return new ContactsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pending_list;
    }

    @Override
    public void initView() {
        initRecyclerView();
        initChatManagerKit();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("亲友申请");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is fetched again whenever the fragment comes back
        // to the foreground.
        getPresenter().contactsList(4);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched by show and hide get no onResume, so becoming visible again triggers
        // the same reload here.
        if (!hidden) {
            getPresenter().contactsList(4);
        }
    }

    @Override
    public void onClick(View v) {

    }

    private void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Nested scrolling and focus are turned off so the list does not take focus or drive a
        // scrolling parent; setHasFixedSize tells RecyclerView that item changes do not resize the
        // view itself.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);

        adapter = new ContactsPendingListAdapter();
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter field is reached by qualified name because the listener's own
                // parameter is also called adapter.
                ContactResult.ContactInfoBean item = ContactsPendingFragment.this.adapter.getItem(position);
                // Stored before the request so the reply can still find this item if rows shift
                // meanwhile. For example, with rows A (id 7) and B (id 9), tapping B stores {1:
                // B}; if a reload puts B at position 0, the reply still finds it by id 9 at index
                // 0.
                mPendingApprovals.put(position, item);
                // The add button sends opType 1 and the delete button sends 2, with the clicked
                // position passed through so the reply can be matched to the stored item.
                if (view.getId() == R.id.iv_add) {
                    getPresenter().approvalContacts(item.id, 1, position);
                } else if (view.getId() == R.id.iv_delete) {
                    getPresenter().approvalContacts(item.id, 2, position);
                }
            }
        });
    }

    /**
     * BaseQuickAdapter shows the empty layout only while it holds no rows. On failure, rows loaded
     * earlier stay visible.
     */
    @Override
    public void onContactsListResult(boolean isSuccess, ContactResult result) {
        if (isSuccess && result != null) {
            if (CollectionUtils.isNotEmpty(result.list)) {
                adapter.setNewData(result.list);
            } else {
                adapter.setNewData(new ArrayList<ContactResult.ContactInfoBean>());
                adapter.setEmptyView(R.layout.item_contactslist_empty);
            }
        } else {
            adapter.setEmptyView(R.layout.item_contactslist_empty);
        }
    }

    @OnClick(R.id.tvLeft)
    public void cancelClick() {
        // Back action: posts a ContactsKeyEvent carrying QyContactsMainActivity.CONTACTS_LIST on
        // the default EventBus rather than closing the fragment itself.
        EventBus.getDefault().post(new ContactsKeyEvent(QyContactsMainActivity.CONTACTS_LIST));
    }

    @Override
    public void onApprovalContactsResult(int position, int opType, boolean isSuccess, String errorMsg) {
        // The position only selects the remembered item; the row is located again by id because
        // the list may have changed since the click.
        ContactResult.ContactInfoBean handled = mPendingApprovals.get(position);
        mPendingApprovals.remove(position);
        if (isSuccess) {
            int index = indexOfContact(handled);
            if (index >= 0) {
                // syncMessage reads the contact at this index, so it must run before the row is
                // removed.
                syncMessage(index);
                adapter.getData().remove(index);
                adapter.notifyItemRemoved(index);
                // Rebinds rows from the removed index onward so later rows report their new
                // positions in click callbacks.
                adapter.notifyItemRangeChanged(index, adapter.getItemCount());
            }
        } else {
            showToast(errorMsg);
        }
    }

    /**
     * Linear search by id over the current rows; returns -1 for a null item or when no row has
     * that id, which makes the caller skip removal.
     */
    private int indexOfContact(ContactResult.ContactInfoBean item) {
        if (item == null) {
            return -1;
        }
        List<ContactResult.ContactInfoBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).id == item.id) {
                return i;
            }
        }
        return -1;
    }

    private void initChatManagerKit() {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(toUid);
        chatInfo.setChatName("nickName...");
        mChatManagerKit = new C2CChatManagerKit();
        mChatManagerKit.setCurrentChatInfo(chatInfo);
    }

    private void syncMessage(int position) {
        // The contact is captured now because the callback runs later, after the row has already
        // been removed from the adapter.
        ContactResult.ContactInfoBean contact = adapter.getData().get(position);
        // Loads up to 500 online messages of the toUid conversation and scans them in the
        // callback.
        mChatManagerKit.loadOnLineMessages(null, 500, new TIMKitCallBack<List<MessageInfo>>() {
            @Override
            public void onSuccess(List<MessageInfo> msgInfos) {
                if (CollectionUtils.isEmpty(msgInfos)) {
                    return;
                }
                for (MessageInfo info : msgInfos) {
                    // The NewFriendElem cast below is done only for messages of type 4005.
                    if (4005 != info.getMsgType()) continue;
                    // 监测新好友请求消息
                    NewFriendElem friendElem = (NewFriendElem) info.getElemInfo().getMsg();
                    // The first request message with the same contact id is announced with a
                    // MessageSyncEvent of kind 2 and then deleted; the loop stops there, so any
                    // further matches stay.
                    if (contact.id == friendElem.id) {
                        EventBus.getDefault().post(new MessageSyncEvent(2, info));
                        mChatManagerKit.deleteMessage(info, null);
                        break;
                    }
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Failure only logs; the row has already been removed either way.
                QLogUtil.logD("errCode:" + errCode + " | errMsg:" + errMsg);
            }
        });
    }
}
