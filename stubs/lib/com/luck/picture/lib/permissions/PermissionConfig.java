// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// the permission groups the picker asks for. Written from this app's calls (PermissionConfig.CAMERA);
// own code.
package com.luck.picture.lib.permissions;

import android.Manifest;

/** 选择器用到的权限组。 */
public final class PermissionConfig {
    public static final String[] CAMERA = {Manifest.permission.CAMERA};
    /** Reading the device's media: any one of these suffices. */
    public static final String[] READ_MEDIA = {Manifest.permission.READ_EXTERNAL_STORAGE,
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};

    private PermissionConfig() {
    }
}
