// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// copies a picked file into the app's own storage (the sandbox). Written from this app's calls
// (copyPathToSandbox); own code.
package com.luck.picture.lib.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/** 把外部文件复制进应用私有目录（Android/data/&lt;包名&gt;/files/Sandbox）。 */
public final class SandboxTransformUtils {
    private SandboxTransformUtils() {
    }

    /**
     * Copies srcPath (a file path or content:// Uri) to files/Sandbox under the app's external
     * files dir (or internal files dir). Returns the copy's path, or null when it cannot be read.
     */
    public static String copyPathToSandbox(Context context, String srcPath, String mimeType) {
        if (context == null || TextUtils.isEmpty(srcPath)) {
            return null;
        }
        try {
            InputStream in;
            String name;
            if (PictureMimeType.isContent(srcPath)) {
                Uri uri = Uri.parse(srcPath);
                in = context.getContentResolver().openInputStream(uri);
                name = uri.getLastPathSegment();
            } else {
                File src = new File(srcPath);
                in = new FileInputStream(src);
                name = src.getName();
            }
            File base = context.getExternalFilesDir("Sandbox");
            if (base == null) {
                base = new File(context.getFilesDir(), "Sandbox");
            }
            if (name == null || name.indexOf('.') < 0) {
                name = (name == null ? "" : name) + (PictureMimeType.isHasVideo(mimeType) ? ".mp4" : ".jpg");
            }
            File dest = new File(base, DateUtils.getCreateFileName("SB_") + "_" + name);
            return PictureFileUtils.writeFileFromIS(in, dest) ? dest.getAbsolutePath() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
