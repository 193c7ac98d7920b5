// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// shows / removes a permission explanation while the system prompt is up. Written from this app's
// calls; own code.
package com.luck.picture.lib.interfaces;

import androidx.fragment.app.Fragment;

/** 申请权限时显示 / 移除说明。 */
public interface OnPermissionDescriptionListener {
    void onPermissionDescription(Fragment fragment, String[] permissionArray);

    void onDismiss(Fragment fragment);
}
