// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// replaces the picker's preview screen (the app injects CustomPreviewFragment). Written from this
// app's calls; own code.
package com.luck.picture.lib.interfaces;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/** 拦截预览：由应用自己打开预览页。 */
public interface OnPreviewInterceptListener {
    void onPreview(Context context, int position, int totalNum, long bucketId, String albumName, int mode,
                   boolean isDisplayDelete, boolean isExternalPreview, ArrayList<LocalMedia> data,
                   boolean isOriginalControl);
}
