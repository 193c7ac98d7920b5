/*
 * Hosts GiftCardTypeListFragment in main_container, and the record button opens
 * BuyGiftCardListActivity. Fragments are cached in mFragments by tag. showFragment hides the other
 * visible cached fragments, then either adds the fragment the first time it is needed or shows the
 * cached one. initData first caches any fragment the system has already restored into the
 * container, so showing it does not add a second copy. The screen has no presenter.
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
import com.obdarex.her.herpension.ui.fragment.GiftCardTypeListFragment;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.mvp.IPresent;

import java.util.HashMap;
import java.util.Map;

public class GiftCardTypeListActivity extends BaseActivity {
    /**
     * The fragment from the most recent showFragment call.
     */
    Fragment showFragment;
    Map<String, Fragment> mFragments = new HashMap<>();

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, GiftCardTypeListActivity.class);
        // NEW_TASK lets this screen be started from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The tag for the card-type list fragment, used as its cache key.
     */
    public final static String giftCardTypeList ="giftCardTypeList";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private void showFragment(String tag) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            Fragment fragment = mFragments.get(tag);

            // Hides every other cached fragment that is visible. With the single tag used here,
            // the loop finds nothing to hide.
            for (String key : mFragments.keySet()) {
                if (!TextUtils.equals(key, tag)) {
                    Fragment tempFragment = mFragments.get(key);
                    if (tempFragment != null && tempFragment.isVisible()) {
                        fragmentTransaction.hide(tempFragment);
                    }
                }
            }

            if (fragment == null) {
                // Only "giftCardTypeList" is recognized. Any other tag leaves fragment null, so
                // nothing is added and showFragment becomes null.
                switch (tag) {
                    case "giftCardTypeList":
                        fragment = GiftCardTypeListFragment.newInstance();
                        break;
                }
                if (fragment != null) {
                    mFragments.put(tag, fragment);
                    Bundle bundle = new Bundle();
                    // Passes the tag to the fragment as an argument.
                    bundle.putString("tag", tag);
                    fragment.setArguments(bundle);
                    fragmentTransaction.add(R.id.main_container, fragment);
                }
            } else {
                fragmentTransaction.show(fragment);
            }
            showFragment = fragment;
            // The commit runs asynchronously. Failures are caught and printed, for example the
            // IllegalStateException thrown by a commit after the state has been saved.
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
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
    public void initView() {
        // 买赠记录：已买的礼品卡订单
        findViewById(R.id.tvBuyRecord).setOnClickListener(v -> startActivity(new Intent(this, BuyGiftCardListActivity.class)));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // After the activity is recreated, the FragmentManager has already put the old fragment
        // back in the container. Caching it here makes showFragment show it instead of adding
        // another.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.main_container);
        if (restored != null) mFragments.put(giftCardTypeList, restored);
        showFragment(giftCardTypeList);
    }

    @Override
    public IPresent createPresenter() {
        // No presenter is needed, so this returns null.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_giftcardtypelist;
    }
}
