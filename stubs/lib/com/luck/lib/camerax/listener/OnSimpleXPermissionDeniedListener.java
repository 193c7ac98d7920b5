// Stand-in for SimpleCameraX (io.github.lucksiege:camerax, the camera module of the app's ~v3.10 PictureSelector fork):
// told when the camera or microphone permission is refused. Written from this app's calls; own code.
package com.luck.lib.camerax.listener;

import android.content.Context;

/** 相机 / 麦克风权限被拒。 */
public interface OnSimpleXPermissionDeniedListener {
    void onDenied(Context context, String permission, int requestCode);
}
