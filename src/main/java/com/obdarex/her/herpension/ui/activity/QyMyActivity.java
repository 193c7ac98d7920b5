package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.ui.fragment.MergeJyAccountFragment;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.mvp.IPresent;

/**
 * 关联家圆视窗账号：hosts MergeJyAccountFragment, opened from MY and from the device switcher.
 */
public class QyMyActivity extends BaseActivity {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, QyMyActivity.class);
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
        // After recreation the restored fragment is found under "MERGE", so no second copy is
        // added.
        if (getSupportFragmentManager().findFragmentByTag("MERGE") == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, MergeJyAccountFragment.newInstance(), "MERGE").commitAllowingStateLoss();
        }
    }
}
