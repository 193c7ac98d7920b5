// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// shows a fragment over the current screen (the app injects its CustomPreviewFragment). Written
// from this app's calls; own code.
package com.luck.picture.lib.basic;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** 把 fragment 加到 activity 的内容区之上，可按返回键退出。 */
public final class FragmentInjectManager {
    private FragmentInjectManager() {
    }

    public static void injectFragment(FragmentActivity activity, String tag, Fragment fragment) {
        if (activity == null || activity.isFinishing() || fragment == null) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment old = fm.findFragmentByTag(tag);
        if (old != null) {
            fm.beginTransaction().remove(old).commitAllowingStateLoss();
        }
        fm.beginTransaction()
                .add(android.R.id.content, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }
}
