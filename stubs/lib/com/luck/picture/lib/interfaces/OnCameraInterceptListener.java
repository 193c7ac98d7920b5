// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// replaces the picker's own camera (the app opens SimpleCameraX here). Written from this app's
// calls; own code.
package com.luck.picture.lib.interfaces;

import androidx.fragment.app.Fragment;

/** 拦截拍照：由应用自己启动相机，结果以 requestCode 回到 fragment。 */
public interface OnCameraInterceptListener {
    void openCamera(Fragment fragment, int cameraMode, int requestCode);
}
