// Stand-in for artplayer (org.salient.artvideoplayer:artplayer-java 0.6.x): the TextureView the
// picture is drawn on; it measures itself to the video's aspect ratio, or fills its parent for
// ScaleType.SCALE_MATCH_PARENT.
package org.salient.artplayer;

import android.content.Context;
import android.view.TextureView;

/** 按视频比例（或铺满）测量的 TextureView。 */
class ResizeTextureView extends TextureView {

    ResizeTextureView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        MediaPlayerManager manager = MediaPlayerManager.instance();
        int videoWidth = manager.getVideoWidth();
        int videoHeight = manager.getVideoHeight();
        if (manager.getScaleType() == ScaleType.SCALE_MATCH_PARENT || videoWidth <= 0 || videoHeight <= 0
                || width <= 0 || height <= 0) {
            setMeasuredDimension(width, height);
            return;
        }
        if ((long) videoWidth * height > (long) width * videoHeight) {
            height = (int) ((long) width * videoHeight / videoWidth);
        } else {
            width = (int) ((long) height * videoWidth / videoHeight);
        }
        setMeasuredDimension(width, height);
    }
}
