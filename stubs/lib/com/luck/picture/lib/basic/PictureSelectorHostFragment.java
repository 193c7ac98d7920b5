// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// an invisible fragment the stand-in picker adds to the activity, so that the camera and crop
// engines get the Fragment they start from and their results come back to the picker. Own code.
package com.luck.picture.lib.basic;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** 选择器的无界面宿主 fragment：相机 / 裁剪的结果经 onActivityResult 回到当前选择流程。 */
public class PictureSelectorHostFragment extends Fragment {
    public static final String TAG = "PictureSelectorHostFragment";

    private SelectionRunner runner;

    /** The host of this activity (added when missing), now serving the given run. */
    static PictureSelectorHostFragment attach(FragmentActivity activity, SelectionRunner runner) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment f = fm.findFragmentByTag(TAG);
        PictureSelectorHostFragment host;
        if (f instanceof PictureSelectorHostFragment) {
            host = (PictureSelectorHostFragment) f;
        } else {
            host = new PictureSelectorHostFragment();
            fm.beginTransaction().add(host, TAG).commitNowAllowingStateLoss();
        }
        host.runner = runner;
        return host;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (runner != null) {
            runner.onActivityResult(requestCode, resultCode, data);
        }
    }
}
