/*
 * Lets the user type an identifier, look up a matching user through the contacts presenter, see
 * that user's avatar, name and code, and then ask for a merge with that user. Taps on the back,
 * search, clear and bind views all go to onClick. Search calls contactsQueryUser, and its callback
 * contactsQueryUserResult stores the first returned user in userInfo and fills the result panel.
 * Bind sends userInfo.uid to merageDevice, and merageDeviceResult shows the returned message, so a
 * search that finds a user has to come before a bind. A text watcher keeps the clear icon visible
 * only while the field holds text.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.presenter.ContactsContract;
import com.obdarex.her.herpension.presenter.ContactsPresenter;
import com.ixrotec.common.bean.UserInfo;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.mvp.BaseFragment;

import java.util.List;

public class MergeJyAccountFragment extends BaseFragment<ContactsContract.Presenter> implements ContactsContract.View, View.OnClickListener {

    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.search_bind_device_et)
    EditText search_bind_device_et;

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

    /**
     * Holds the user found by the last search. It stays null until contactsQueryUserResult gets a
     * usable first entry, and each later successful search replaces it.
     */
    private UserInfo userInfo = null;

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static MergeJyAccountFragment newInstance() {
        MergeJyAccountFragment fragment = new MergeJyAccountFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public ContactsPresenter createPresenter() {
        return new ContactsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_merge_jyaccount;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        search_bind_device_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including the setText("") done by the clear icon.
                // INVISIBLE hides the icon but keeps its layout space, so the field does not
                // shift.
                if (TextUtils.isEmpty(search_bind_device_et.getText())) {
                    search_et_clear_iv.setVisibility(View.INVISIBLE);
                } else {
                    search_et_clear_iv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the soft keyboard on the search field each time the fragment resumes.
        KeyboardUtils.showSoftInput(search_bind_device_et);
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    @OnClick({R.id.tvLeft, R.id.search_bind_device_search_tv, R.id.search_et_clear_iv, R.id.search_bind_device_bind_tv})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvLeft) {
            // Hides the keyboard and then finishes the whole host activity rather than only
            // removing this fragment.
            KeyboardUtils.hideSoftInput(getActivity());
            getActivity().finish();
        } else if (id == R.id.search_bind_device_search_tv) {
            String id_str = search_bind_device_et.getText().toString().trim();
            // Input that is empty or only whitespace shows a toast and sends no query.
            if (StringUtils.isEmpty(id_str)) {
                ToastUtils.showShortToast("请输入设备号");
            } else {
                // Chooses the query type from the trimmed length alone. Exactly 11 characters
                // gives type 0 and any other length gives type 1. For example, "12345678901" gives
                // 0 and "A1234" gives 1.
                int type = 0;
                if (id_str.length() == 11) { //手机号
                    type = 0;
                } else {
                    type = 1;
                }
                getPresenter().contactsQueryUser(type, id_str);
            }
        } else if (id == R.id.search_et_clear_iv) {
            // Clearing the text also triggers afterTextChanged, which hides the icon as well. The
            // explicit call below sets the same state.
            search_bind_device_et.setText("");
            search_et_clear_iv.setVisibility(View.INVISIBLE);
        } else if (id == R.id.search_bind_device_bind_tv) {
            KeyboardUtils.hideSoftInput(search_bind_device_et);
            // Sends the uid of the user from the last successful search, converted to a string.
            getPresenter().merageDevice(String.valueOf(userInfo.uid));
        }

    }

    @Override
    public void merageDeviceResult(boolean result, String data) {
        // Shows the message from the merge request whether result is true or false.
        ToastUtils.showShortToast(data);
    }

    @Override
    public void contactsQueryUserResult(boolean result, List<UserInfo> data, String msg) {
        if (result) {
            // Only the first list entry is used. A null list, an empty list or a null first entry
            // shows the same not-found toast as a failed query and leaves userInfo unchanged.
            if (data != null && !CollectionUtils.isEmpty(data) && data.get(0) != null) {
                userInfo = data.get(0);
                showUserInfo(userInfo);
            } else {
                ToastUtils.showShortToast("没有搜索到设备");
            }
        } else {
            ToastUtils.showShortToast("没有搜索到设备");
        }
    }

    /**
     * Makes the result panel visible and fills it. Glide shows a transparent placeholder while
     * loading and a color resource if the load fails. DiskCacheStrategy.ALL caches both the source
     * and the transformed image on disk.
     */
    private void showUserInfo(UserInfo userInfo) {
        search_bind_device_result_ll.setVisibility(View.VISIBLE);
        Glide.with(mContext)
                .load(userInfo.worldAvatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.transparent)
                .error(R.color.color_f92)
                .into(search_bind_device_avatar_iv);
        search_bind_device_nick_tv.setText(userInfo.worldName);
        search_bind_device_id_iv.setText(userInfo.userCode);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
