// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// makes a thumbnail file for a video and answers (video path, thumbnail path). Written from this
// app's calls; own code.
package com.luck.picture.lib.interfaces;

import android.content.Context;

/** 生成视频缩略图。 */
public interface OnVideoThumbnailEventListener {
    void onVideoThumbnail(Context context, String videoPath, OnKeyValueResultCallbackListener call);
}
