// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// adds a watermark to a picked image (the app passes null: no watermark). Written from this app's
// calls; own code.
package com.luck.picture.lib.interfaces;

import android.content.Context;

/** 给图片加水印，回报 (源路径, 水印图路径)。 */
public interface OnBitmapWatermarkEventListener {
    void onAddBitmapWatermark(Context context, String srcPath, String mimeType, OnKeyValueResultCallbackListener call);
}
