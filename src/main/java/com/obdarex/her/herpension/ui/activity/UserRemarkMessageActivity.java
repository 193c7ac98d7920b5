/*
 * Hosts a UserRemarkMessageFragment for the friend id passed in the intent, inside main_container.
 * initData reads friendId and adopts a fragment the container already holds, as after recreation,
 * under the MY_USERMESSAGE tag. It then calls showFragment. showFragment hides every other visible
 * cached fragment and either shows the cached one or creates and adds a new one. mFragments caches
 * fragments by tag, and showFragment records the one on screen.
 */
package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.ui.fragment.UserRemarkMessageFragment;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.mvp.IPresent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 设置备注信息
 */
public class UserRemarkMessageActivity extends BaseActivity {
    /**
     * Used both as the key in mFragments and as the "tag" argument given to the fragment.
     */
    public static final String MY_USERMESSAGE = "UserRemarkMessageActivity";

    Map<String, Fragment> mFragments = new HashMap<>();

    Fragment showFragment;

    String friendId;

    public static void actionStart(Context context, String friendId) {
        Intent intent = new Intent(context, UserRemarkMessageActivity.class);
        intent.putExtra("friendId", friendId);
        // NEW_TASK lets the screen be started from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private void showFragment(String tag) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Null means no fragment has been cached for this tag yet.
            Fragment currentFragment = mFragments.get(tag);

            Set<String> keySets = mFragments.keySet();
            for (String key : keySets) {
                if (!TextUtils.equals(key, tag)) {
                    Fragment fragment = mFragments.get(key);
                    if (fragment != null && fragment.isVisible()) {
                        transaction.hide(fragment);
                    }
                }
            }

            if (currentFragment == null) {
                // Only MY_USERMESSAGE creates a fragment; for any other tag currentFragment stays
                // null, nothing is added and showFragment is set to null.
                switch (tag) {
                    case MY_USERMESSAGE:
                        currentFragment = UserRemarkMessageFragment.newInstance(friendId);
                        break;
                }
                if (currentFragment != null) {
                    mFragments.put(tag, currentFragment);
                    // The fragment receives tag and friendId as arguments through this bundle.
                    Bundle bundle = new Bundle();
                    bundle.putString("tag", tag);
                    bundle.putString("friendId", friendId);
                    currentFragment.setArguments(bundle);
                    transaction.add(R.id.main_container, currentFragment);
                }
            } else {
                transaction.show(currentFragment);
            }
            showFragment = currentFragment;
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public IPresent createPresenter() {
        // No presenter is used, so the base activity receives null.
        return null;
    }
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myactivity;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        friendId = getIntent().getStringExtra("friendId");
        // After recreation the fragment manager puts the old fragment back in main_container;
        // caching it here makes showFragment show it instead of adding a second copy.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.main_container);
        if (restored != null) mFragments.put(MY_USERMESSAGE, restored);
        showFragment(MY_USERMESSAGE);
    }

    @Override
    protected void initImmersionBar() {

    }

}
