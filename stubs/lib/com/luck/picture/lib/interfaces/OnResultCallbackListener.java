// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// the result callback of forResult. Written from this app's calls; own code.
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

/** 选择结果回调：选中的媒体，或取消。 */
public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
