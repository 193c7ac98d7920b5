/*
 * A contact search screen: the user types a query, the search button sends it with a type code to
 * the presenter, and the presenter answers through contactsQueryUserResult. A single match fills a
 * result card and is kept in userInfo so the card's add button can request that user's uid, while
 * several matches fill a two-column grid whose item button requests the clicked row's uid. Both
 * add paths report back through onAddContactsResult, which shows a toast with the outcome. The
 * left button hides the keyboard and posts an event on the default EventBus carrying the
 * contacts-list key.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.event.ContactsKeyEvent;
import com.obdarex.her.herpension.model.bean.DeviceInfoBean;
import com.obdarex.her.herpension.presenter.ContactsContract;
import com.obdarex.her.herpension.presenter.ContactsPresenter;
import com.obdarex.her.herpension.ui.activity.QyContactsMainActivity;
import com.obdarex.her.herpension.ui.adapter.AddDevicesAdapter;
import com.ixrotec.common.bean.UserInfo;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.mvp.BaseFragment;
import com.ixrotec.common.util.CountlyUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe:添加联系人
 */

public class AddContactsFragment extends BaseFragment<ContactsContract.Presenter> implements ContactsContract.View, View.OnClickListener {


    /**
     * These views are assigned by AddContactsFragment_ViewBinding from the inflated layout and set
     * to null on unbind, so they are only usable while the view exists.
     */
    @BindView(R.id.search_bind_device_et)
    EditText search_bind_device_et;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.search_et_clear_iv)
    ImageView search_et_clear_iv;
    @BindView(R.id.search_bind_device_search_tv)
    TextView search_bind_device_search_tv;
    @BindView(R.id.search_bind_device_result_ll)
    LinearLayout search_bind_device_result_ll;
    @BindView(R.id.search_bind_device_avatar_iv)
    ImageView search_bind_device_avatar_iv;
    @BindView(R.id.search_bind_device_nick_tv)
    TextView search_bind_device_nick_tv;
    @BindView(R.id.search_bind_device_id_iv)
    TextView search_bind_device_id_iv;
    @BindView(R.id.search_bind_device_bind_tv)
    TextView search_bind_device_bind_tv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private String etStr;
    private List<DeviceInfoBean> bindDeveceList;
    /**
     * The match from the last search that returned exactly one user; the card's add button reads
     * its uid, and it stays null until such a search has completed.
     */
    private UserInfo userInfo = null;

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * The argument bundle is empty; nothing in this class reads arguments.
     */
    public static AddContactsFragment newInstance() {
        AddContactsFragment fragment = new AddContactsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ContactsPresenter createPresenter() {
        return new ContactsPresenter();
    }


    @Override
    public void initView() {
        initRecy();

        search_bind_device_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The clear icon is shown only while the field holds text; INVISIBLE rather than GONE
            // keeps its layout space, so the field does not shift as text appears.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(search_bind_device_et.getText())) {
                    search_et_clear_iv.setVisibility(View.INVISIBLE);
                } else {
                    search_et_clear_iv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Created in initRecy and filled by contactsQueryUserResult only when more than one user
     * matches.
     */
    AddDevicesAdapter adapter;

    private void initRecy() {
        adapter = new AddDevicesAdapter();
        // Two columns, so six results occupy three rows.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        recyclerview.setLayoutManager(manager);
        adapter.bindToRecyclerView(recyclerview);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the clicked row's UserInfo by adapter position; its uid goes to
                // addContacts as a string.
                UserInfo userInfo = AddContactsFragment.this.adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.item_adddevice:
                        CountlyUtil.addFriendsEvent(1);
                        KeyboardUtils.hideSoftInput(search_bind_device_et);
                        getPresenter().addContacts(String.valueOf(userInfo.uid));
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the keyboard on every resume, so the search field is ready for typing each time
        // the screen returns.
        KeyboardUtils.showSoftInput(search_bind_device_et);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Shared handler for the four views wired in the binding class; each branch is chosen by the
     * clicked view's id.
     */
    @Override
    @OnClick({R.id.tvLeft, R.id.search_et_clear_iv, R.id.search_bind_device_search_tv,R.id.search_bind_device_bind_tv})
    public void onClick(View v) {
        if (v.getId() == R.id.tvLeft) {
            KeyboardUtils.hideSoftInput(getActivity());
            EventBus.getDefault().post(new ContactsKeyEvent(QyContactsMainActivity.CONTACTS_LIST));
        } else if (v.getId() == R.id.search_bind_device_search_tv) {
            // The text is trimmed before both the empty check and the length test, so surrounding
            // spaces do not change the type.
            etStr = search_bind_device_et.getText().toString().trim();
            if (StringUtils.isEmpty(etStr)) {
                ToastUtils.showShortToast("请输入设备号或手机号");
                return;
            }
            // 11 characters is treated as a phone number, anything else as a device id
            int type = 1;
            // An 11-character query gives type 0; a 10- or 12-character one gives type 1.
            if (etStr.length() == 11) {
                type = 0;
            } else {
                type = 1;
            }
            // The result arrives asynchronously in contactsQueryUserResult.
            getPresenter().contactsQueryUser(type, etStr);
        } else if (v.getId() == R.id.search_et_clear_iv) {
            // Clearing the text also fires afterTextChanged, which would hide the icon as well.
            search_bind_device_et.setText("");
            search_et_clear_iv.setVisibility(View.INVISIBLE);
        } else if (v.getId() == R.id.search_bind_device_bind_tv) {
            CountlyUtil.addFriendsEvent(1);
            KeyboardUtils.hideSoftInput(search_bind_device_et);
            // Relies on userInfo from the last single-match search, since the card holding this
            // button is only shown after one.
            getPresenter().addContacts(String.valueOf(userInfo.uid));
        }
    }

    /**
     * On failure, a null list or an empty list, only a toast appears and the previous card or grid
     * stays on screen. Exactly one match shows the card and hides the grid; two or more do the
     * reverse and replace the grid's data.
     */
    @Override
    public void contactsQueryUserResult(boolean success, List<UserInfo> userInfoList, String errorMsg) {
        if (success) {
            if (userInfoList == null || CollectionUtils.isEmpty(userInfoList)) {
                ToastUtils.showShortToast("没有搜索到设备");
                return;
            }else if (userInfoList.size() == 1) {
                // Kept in the field so a later tap on the card's add button knows which uid to
                // send.
                userInfo = userInfoList.get(0);
                search_bind_device_result_ll.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
                showUserInfo(userInfo);
            }else {
                search_bind_device_result_ll.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                adapter.setNewData(userInfoList);
            }
        } else {
            ToastUtils.showShortToast("没有搜索到设备");
        }
    }

    private void showUserInfo(UserInfo userInfo) {
        search_bind_device_result_ll.setVisibility(View.VISIBLE);
        // DiskCacheStrategy.ALL caches both the source and the resized image; the transparent
        // placeholder shows while loading, and the colour resource shows if loading fails.
        Glide.with(mContext).load(userInfo.worldAvatar).
                diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent)
                .error(R.color.color_f92)
                .into(search_bind_device_avatar_iv);
        search_bind_device_nick_tv.setText(userInfo.name);
        // The id line is cleared, and the button label is reset in case an earlier result changed
        // it.
        search_bind_device_id_iv.setText("");
        search_bind_device_bind_tv.setText("立即添加");
    }

    @Override
    public void onAddContactsResult(boolean success, String result) {
        if (success) {
            ToastUtils.showShortToast("添加申请已发送");
            search_bind_device_bind_tv.setText(("立即添加"));
        }else {
            ToastUtils.showShortToast(""+result);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the list reference together with the view, so it is not kept while the fragment
        // outlives its view.
        this.bindDeveceList = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_contacts;
    }
}
