// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// called when a permission the picker needs was refused. Written from this app's calls; own code.
package com.luck.picture.lib.interfaces;

import androidx.fragment.app.Fragment;

/** 权限被拒时回调（应用弹出“去设置”对话框）。 */
public interface OnPermissionDeniedListener {
    void onDenied(Fragment fragment, String[] permissionArray, int requestCode, OnCallbackListener<Boolean> call);
}
