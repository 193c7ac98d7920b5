// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// the entry point: PictureSelector.create(context | fragment).openGallery(type) / .openCamera(type).
// Written from this app's calls (SelectMediaClient.kt, PictureSelectorUtils.kt); own code.
// What the stand-in gallery and camera do is described in PictureSelectionModel and
// PictureSelectionCameraModel.
package com.luck.picture.lib.basic;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** 图片选择器入口。 */
public final class PictureSelector {

    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireActivity());
    }

    /** Opens the gallery for the given SelectMimeType. */
    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(context, selectMimeType);
    }

    /** Opens the camera alone for the given SelectMimeType. */
    public PictureSelectionCameraModel openCamera(int selectMimeType) {
        return new PictureSelectionCameraModel(context, selectMimeType);
    }
}
