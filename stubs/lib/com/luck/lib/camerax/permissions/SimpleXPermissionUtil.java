// Stand-in for SimpleCameraX (io.github.lucksiege:camerax, the camera module of the app's ~v3.10 PictureSelector fork):
// opens the app's system settings page. Written from this app's calls; own code.
package com.luck.lib.camerax.permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** 相机权限工具。 */
public final class SimpleXPermissionUtil {
    private SimpleXPermissionUtil() {
    }

    /** Opens this app's details page in system settings for a result under requestCode. */
    public static void goIntentSetting(Activity activity, int requestCode) {
        if (activity == null) return;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }
}
