/*
 * Switches the main screen between four tab fragments that share one container. Each call finds
 * every tab by its tag in the given FragmentManager, then creates and adds any tab that is
 * missing. It hides all four tabs in one transaction, shows only the tab named by tag, and reports
 * that tab's menu index to CountlyUtil. The static fields hold the instances found or created by
 * the latest call, so getCircleFragment returns null until setPageSelector has run once.
 */
package com.obdarex.her.herpension.util;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obdarex.her.audio.ui.fragment.AudioMainFragment;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.ui.fragment.CircleFriendsFragment;
import com.obdarex.her.herpension.ui.fragment.MyFragment;
import com.obdarex.her.herpension.ui.fragment.ServiceFragment;
import com.ixrotec.common.util.CountlyUtil;

public class FragmentHelper {
    private static Fragment myFragment;
    private static Fragment serviceFragment;
    private static CircleFriendsFragment mCircleFriendsFragment;
    private static Fragment audioFragment;

    /**
     * 设置当前显示的Fragment，显示Fragment，隐藏其他Fragment
     */
    public static void setPageSelector(FragmentManager fragmentManager, String tag,String childKey) {
        try {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Looking up by tag first reuses a fragment the FragmentManager already holds, such as
            // one restored after the activity is recreated, so repeated calls do not add a second
            // copy.
            audioFragment = fragmentManager.findFragmentByTag("AUDIO");
            if (audioFragment == null) {
                audioFragment = new AudioMainFragment();
                Bundle bundle = new Bundle();
                bundle.putString("tag", "AUDIO");
                audioFragment.setArguments(bundle);

                fragmentTransaction.add(R.id.main_container, audioFragment, "AUDIO");
            }
            // Every tab is hidden here without condition, and the switch below reshows just one,
            // so the hide and the show land in the same commit.
            fragmentTransaction.hide(audioFragment);

            mCircleFriendsFragment = (CircleFriendsFragment) fragmentManager.findFragmentByTag("CIRCLE");
            if (mCircleFriendsFragment == null) {
                mCircleFriendsFragment = new CircleFriendsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("tag", "CIRCLE");
                // A null or empty childKey leaves the fragment's key as it is. A non-empty key is
                // passed to a new fragment here and to an existing one in the else branch.
                if (!TextUtils.isEmpty(childKey)) {
                    mCircleFriendsFragment.setChildKey(childKey);
                }
                mCircleFriendsFragment.setArguments(bundle);

                fragmentTransaction.add(R.id.main_container, mCircleFriendsFragment, "CIRCLE");
            } else {
                if (!TextUtils.isEmpty(childKey)) {
                    mCircleFriendsFragment.setChildKey(childKey);
                }
            }
            fragmentTransaction.hide(mCircleFriendsFragment);

            serviceFragment = fragmentManager.findFragmentByTag("SERVICE");
            if (serviceFragment == null) {
                serviceFragment = new ServiceFragment();
                Bundle bundle = new Bundle();
                bundle.putString("tag", "SERVICE");
                serviceFragment.setArguments(bundle);

                fragmentTransaction.add(R.id.main_container, serviceFragment, "SERVICE");
            }
            fragmentTransaction.hide(serviceFragment);

            myFragment = fragmentManager.findFragmentByTag("MY");
            if (myFragment == null) {
                myFragment = new MyFragment();
                Bundle bundle = new Bundle();
                bundle.putString("tag", "MY");
                myFragment.setArguments(bundle);

                fragmentTransaction.add(R.id.main_container, myFragment, "MY");
            }
            fragmentTransaction.hide(myFragment);

            // Each case maps a tag to a menu index: AUDIO 1, CIRCLE 2, SERVICE 3, MY 4. A tag that
            // matches none of the cases leaves all four tabs hidden and reports nothing.
            switch (tag) {
                case "AUDIO":
                    fragmentTransaction.show(audioFragment);
                    CountlyUtil.clickMenu(1);
                    break;
                case "CIRCLE":
                    fragmentTransaction.show(mCircleFriendsFragment);
                    CountlyUtil.clickMenu(2);
                    break;
                case "SERVICE":
                    fragmentTransaction.show(serviceFragment);
                    CountlyUtil.clickMenu(3);
                    break;
                case "MY":
                    fragmentTransaction.show(myFragment);
                    CountlyUtil.clickMenu(4);
                    break;
            }
            // Commits even after the activity has saved its state, so this change may not be
            // restored with that state.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            // An exception thrown before the commit drops the whole transaction, so no fragment is
            // added, hidden or shown.
            e.printStackTrace();

        }
    }

    public static CircleFriendsFragment getCircleFragment(){
        return mCircleFriendsFragment;
    }
}
