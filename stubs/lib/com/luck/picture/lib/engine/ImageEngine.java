// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// the image loader the picker shows pictures with (the app gives GlideEngine). Written from this
// app's calls; own code.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/** 图片加载引擎。 */
public interface ImageEngine {
    /**
     * The library's interface also has a sized loadImage, loadAlbumCover, pauseRequests and
     * resumeRequests. This stub declares only these two.
     */
    void loadImage(Context context, String url, ImageView imageView);

    void loadGridImage(Context context, String url, ImageView imageView);
}
