// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// the media-type choices for openGallery / openCamera (ofVideoAndImage is a fork addition, used by
// the camera for combined photo-and-video capture). Written from this app's calls; own code.
package com.luck.picture.lib.config;

/** 选择器可选的媒体类型。 */
public final class SelectMimeType {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_VIDEO_AND_IMAGE = 4;

    private SelectMimeType() {
    }

    public static int ofAll() { return TYPE_ALL; }
    public static int ofImage() { return TYPE_IMAGE; }
    public static int ofVideo() { return TYPE_VIDEO; }
    public static int ofVideoAndImage() { return TYPE_VIDEO_AND_IMAGE; }
}
