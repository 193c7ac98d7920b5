// Stand-in for SimpleCameraX (io.github.lucksiege:camerax, the camera module of the app's ~v3.10 PictureSelector fork):
// the image loader of the camera's preview of a taken picture. Written from this app's calls; own code.
package com.luck.lib.camerax;

import android.content.Context;
import android.widget.ImageView;

/** 相机预览图加载。 */
public interface CameraImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
