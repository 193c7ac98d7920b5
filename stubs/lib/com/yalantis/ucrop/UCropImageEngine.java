// Stand-in for uCrop (io.github.lucksiege:ucrop, the crop module of the app's ~v3.10 PictureSelector fork):
// the image loader uCrop is given. Written from this app's calls (PictureSelectorUtils.kt); own code.
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/** 裁剪页的图片加载引擎。 */
public interface UCropImageEngine {
    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    /** 异步结果回调。 */
    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
