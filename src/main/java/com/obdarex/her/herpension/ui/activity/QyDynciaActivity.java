package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.ui.fragment.CircleFriendsFragment;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.mvp.IPresent;

/**
 * 亲友圈：the family circle (CircleFriendsFragment) on a screen of its own, opened from MY, the VIP
 * centre and the gift cards.
 */
public class QyDynciaActivity extends BaseActivity {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, QyDynciaActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public IPresent createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qy_container;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        // After recreation the fragment manager restores the fragment under "CIRCLE"; this check
        // keeps a second copy from being added.
        if (getSupportFragmentManager().findFragmentByTag("CIRCLE") == null) {
            CircleFriendsFragment fragment = new CircleFriendsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("tag", "CIRCLE");
            fragment.setArguments(bundle);
            // Does not throw after state is saved, though the add may then be lost.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment, "CIRCLE").commitAllowingStateLoss();
        }
    }
}
