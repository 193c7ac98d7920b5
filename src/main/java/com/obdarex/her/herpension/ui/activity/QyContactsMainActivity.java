package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.event.ContactsKeyEvent;
import com.obdarex.her.herpension.ui.fragment.ContactsNewListFragment;
import com.obdarex.her.herpension.ui.fragment.ContactsPendingFragment;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.mvp.IPresent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * 通讯录：亲友列表（"contacts_list"）与亲友申请（"contacts_pending"）两页，页面间由 ContactsKeyEvent 切换。
 */
public class QyContactsMainActivity extends BaseActivity {
    public static final String CONTACTS_LIST = "contacts_list";
    public static final String CONTACTS_PENDING = "contacts_pending";

    private final Map<String, Fragment> mFragments = new HashMap<>();
    private View relTitle;

    public static void actionStart(Context context, String key) {
        Intent intent = new Intent(context, QyContactsMainActivity.class);
        intent.putExtra("key", key);
        // Starting from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, or Android
        // refuses the start.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public IPresent createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qy_contacts_main;
    }

    @Override
    public void initView() {
        relTitle = findViewById(R.id.relTitle);
        findViewById(R.id.tvLeft).setOnClickListener(v -> finish());
        findViewById(R.id.tvRight).setOnClickListener(v -> ActivityUtils.startActivity(AddContactsActivity.class));
        EventBus.getDefault().register(this);
        // After recreation the FragmentManager restores the pages under their tags. Picking them
        // up here keeps showFragment from adding duplicates.
        for (String t : new String[]{CONTACTS_LIST, CONTACTS_PENDING}) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag(t);
            if (restored != null) mFragments.put(t, restored);
        }
        String key = getIntent().getStringExtra("key");
        // No key opens the list. Any key other than contacts_pending gets a list page kept under
        // that key.
        showFragment(TextUtils.isEmpty(key) ? CONTACTS_LIST : key);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContactsKeyEvent(ContactsKeyEvent event) {
        // When the activity opens straight on the pending page, the list is never built. Going
        // back then closes the activity instead of building the list.
        if (CONTACTS_LIST.equals(event.getKey()) && mFragments.get(CONTACTS_LIST) == null) {
            // 直接打开的申请页，返回即关闭
            finish();
            return;
        }
        showFragment(event.getKey());
    }

    private void showFragment(String tag) {
        Fragment current = mFragments.get(tag);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every other known page is hidden, so only the requested one is visible.
        for (Map.Entry<String, Fragment> e : mFragments.entrySet()) {
            if (!e.getKey().equals(tag)) transaction.hide(e.getValue());
        }
        if (current == null) {
            // Pages are built on first show and kept, so switching back finds the same fragment
            // with its state.
            current = CONTACTS_PENDING.equals(tag) ? ContactsPendingFragment.newInstance() : ContactsNewListFragment.newInstanceSingle();
            mFragments.put(tag, current);
            transaction.add(R.id.main_container, current, tag);
        } else {
            transaction.show(current);
        }
        // An event can arrive after the state is saved. commit would throw there; this call does
        // not, and the change may be lost on restore.
        transaction.commitAllowingStateLoss();
        // 申请页自带标题栏
        relTitle.setVisibility(CONTACTS_PENDING.equals(tag) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
