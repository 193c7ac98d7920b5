// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// opens the app's system settings page for a refused permission. Written from this app's calls;
// own code.
package com.luck.picture.lib.permissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/** 权限工具。 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    /** Opens this app's details page in system settings; the result returns to the fragment. */
    public static void goIntentSetting(Fragment fragment, int requestCode) {
        Context context = fragment.requireContext();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        fragment.startActivityForResult(intent, requestCode);
    }

    /** true when at least one of the permissions is granted. */
    public static boolean isAnyGranted(Context context, String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
