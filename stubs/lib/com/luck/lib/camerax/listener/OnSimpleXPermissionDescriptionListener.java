// Stand-in for SimpleCameraX (io.github.lucksiege:camerax, the camera module of the app's ~v3.10 PictureSelector fork):
// shows / removes a permission explanation over the camera screen. Written from this app's calls;
// own code.
package com.luck.lib.camerax.listener;

import android.content.Context;
import android.view.ViewGroup;

/** 申请权限时显示 / 移除说明。 */
public interface OnSimpleXPermissionDescriptionListener {
    void onPermissionDescription(Context context, ViewGroup permissionLayout, String permission);

    void onDismiss(ViewGroup permissionLayout);
}
