package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.ui.fragment.MyMessageFragment;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.mvp.IPresent;

/**
 * 个人信息页：承载 MyMessageFragment。从 MY 页进入时可退出登录；从动态里点自己的头像进入（actionStartNoLogout）时不显示退出登录。
 */
public class MyActivity extends BaseActivity<IPresent> {

    public static void actionStartNoLogout(Context context) {
        Intent intent = new Intent(context, MyActivity.class).putExtra("noLogout", true);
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
        return R.layout.activity_myactivity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // After recreation the fragment manager restores the fragment itself; adding again would
        // stack a second copy. A missing noLogout extra means logout is shown.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_container, MyMessageFragment.newInstance(getIntent().getBooleanExtra("noLogout", false)))
                    .commitNow();
        }
    }

    @Override
    public void initView() {
    }
}
