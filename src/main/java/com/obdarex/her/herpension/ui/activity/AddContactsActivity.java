package com.obdarex.her.herpension.ui.activity;

import android.os.Bundle;

import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.event.ContactsKeyEvent;
import com.obdarex.her.herpension.ui.fragment.AddContactsFragment;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.mvp.IPresent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加亲友：承载 AddContactsFragment（按手机号或设备号查找并发送好友申请），其返回键发出的
 * "contacts_list" 事件关闭本页。
 */
public class AddContactsActivity extends BaseActivity {

    @Override
    public IPresent createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myactivity;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // After recreation the FragmentManager has already restored the fragment into the
        // container. Adding it again would stack a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.main_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_container, AddContactsFragment.newInstance()).commitAllowingStateLoss();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContactsKeyEvent(ContactsKeyEvent event) {
        // The same key also reaches QyContactsMainActivity while it is registered, and that
        // activity switches to or closes its list page.
        if (QyContactsMainActivity.CONTACTS_LIST.equals(event.getKey())) finish();
    }

    @Override
    protected void onDestroy() {
        // This pairs with the register in initView. A destroyed activity left registered would
        // keep getting events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
